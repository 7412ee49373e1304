package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavavia.bnbwallet.R;

/**
 * Views of the home tab: banner slider, balance, shortcuts, recent transactions and the money-request badge.
 */
public final class HomeBinding {
    public final LinearLayout root;
    public final ViewPager imageSlider;
    public final RecyclerView rvRecentTransactions;
    public final TextView tvCustomerName;
    public final ImageView ivProfile;
    public final ImageView ivNotification;
    public final ImageView ivServices;
    public final LinearLayout llLoadWallet;
    public final LinearLayout llBillPayment;
    public final LinearLayout llPaymentMenu;
    public final LinearLayout llPaymentShortcut;
    public final LinearLayout llStatementMenu;
    public final LinearLayout llStatementShortcut;
    public final LinearLayout llServicesMenu;
    public final LinearLayout llServicesShortcut;
    public final Button btnViewBalance;
    public final TextView tvBalance;
    public final View badgeView;
    public final TextView badgeCount;

    private HomeBinding(LinearLayout root, ViewPager imageSlider, RecyclerView rvRecentTransactions, TextView tvCustomerName, ImageView ivProfile, ImageView ivNotification, ImageView ivServices, LinearLayout llLoadWallet, LinearLayout llBillPayment, LinearLayout llPaymentMenu, LinearLayout llPaymentShortcut, LinearLayout llStatementMenu, LinearLayout llStatementShortcut, LinearLayout llServicesMenu, LinearLayout llServicesShortcut, Button btnViewBalance, TextView tvBalance, View badgeView, TextView badgeCount) {
        this.root = root;
        this.imageSlider = imageSlider;
        this.rvRecentTransactions = rvRecentTransactions;
        this.tvCustomerName = tvCustomerName;
        this.ivProfile = ivProfile;
        this.ivNotification = ivNotification;
        this.ivServices = ivServices;
        this.llLoadWallet = llLoadWallet;
        this.llBillPayment = llBillPayment;
        this.llPaymentMenu = llPaymentMenu;
        this.llPaymentShortcut = llPaymentShortcut;
        this.llStatementMenu = llStatementMenu;
        this.llStatementShortcut = llStatementShortcut;
        this.llServicesMenu = llServicesMenu;
        this.llServicesShortcut = llServicesShortcut;
        this.btnViewBalance = btnViewBalance;
        this.tvBalance = tvBalance;
        this.badgeView = badgeView;
        this.badgeCount = badgeCount;
    }

    /** Inflates layout/fragment_home, not attached to a parent. */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false));
    }

    /** Binds the views of an inflated layout/fragment_home; throws if one is missing. */
    public static HomeBinding bind(View root) {
        ViewPager imageSlider = find(root, R.id.image_slider);
        RecyclerView rvRecentTransactions = find(root, R.id.rv_recent_transactions);
        TextView tvCustomerName = find(root, R.id.tv_customer_name);
        ImageView ivProfile = find(root, R.id.iv_profile);
        ImageView ivNotification = find(root, R.id.iv_notification);
        ImageView ivServices = find(root, R.id.iv_services);
        LinearLayout llLoadWallet = find(root, R.id.ll_load_wallet);
        LinearLayout llBillPayment = find(root, R.id.ll_bill_payment);
        LinearLayout llPaymentMenu = find(root, R.id.ll_payment_menu);
        LinearLayout llPaymentShortcut = find(root, R.id.ll_payment_shortcut);
        LinearLayout llStatementMenu = find(root, R.id.ll_statement_menu);
        LinearLayout llStatementShortcut = find(root, R.id.ll_statement_shortcut);
        LinearLayout llServicesMenu = find(root, R.id.ll_services_menu);
        LinearLayout llServicesShortcut = find(root, R.id.ll_services_shortcut);
        Button btnViewBalance = find(root, R.id.btn_view_balance);
        TextView tvBalance = find(root, R.id.tv_balance);
        View badgeView = find(root, R.id.badge_view);
        TextView badgeCount = find(root, R.id.badge_count);
        return new HomeBinding((LinearLayout) root, imageSlider, rvRecentTransactions, tvCustomerName, ivProfile, ivNotification, ivServices, llLoadWallet, llBillPayment, llPaymentMenu, llPaymentShortcut, llStatementMenu, llStatementShortcut, llServicesMenu, llServicesShortcut, btnViewBalance, tvBalance, badgeView, badgeCount);
    }

    private static <T extends View> T find(View root, int id) {
        T view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
