/*
 * Holds the home tab's views, each looked up once by id under the root inflated from fragment_home
 * through require. The recent-transactions list is also exposed as transactionList, pointing to
 * the same RecyclerView. Construction is private, so inflate is the only entry point, and a
 * fragment typically returns getRoot from its view creation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the home tab (layout fragment_home).
 */
public final class HomeBinding {
    /**
     * The inflated layout's top view. Every other field is a descendant found under it.
     */
    public final ConstraintLayout root;
    public final ViewPager imageSlider;
    public final RecyclerView rvRecentTransactions;
    /** The same view under the name the dispatchers read. */
    public final RecyclerView transactionList;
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
    public final LinearLayout llReferAndEarn;
    /** The cardless cash shortcut. */
    public final LinearLayout llCardless;
    public final Button btnViewBalance;
    public final TextView tvBalance;
    /**
     * Typed as a plain View because only its presence on screen is handled here, while the count
     * text sits in badgeCount.
     */
    public final View badgeView;
    public final TextView badgeCount;

    /**
     * Runs every lookup eagerly, so each field is set before inflate returns.
     */
    private HomeBinding(ConstraintLayout root) {
        this.root = root;
        this.imageSlider = require(root, R.id.home_image_slider);
        this.rvRecentTransactions = require(root, R.id.home_rv_recent_transactions);
        // Reuses the reference from the line above. A second lookup would find the same view, so
        // the aliasing is only about the field name.
        this.transactionList = this.rvRecentTransactions;
        this.tvCustomerName = require(root, R.id.home_tv_customer_name);
        this.ivProfile = require(root, R.id.home_iv_profile);
        this.ivNotification = require(root, R.id.home_iv_notification);
        this.ivServices = require(root, R.id.home_iv_services);
        this.llLoadWallet = require(root, R.id.home_ll_load_wallet);
        this.llBillPayment = require(root, R.id.home_ll_bill_payment);
        this.llPaymentMenu = require(root, R.id.home_ll_payment_menu);
        this.llPaymentShortcut = require(root, R.id.home_ll_payment_shortcut);
        this.llStatementMenu = require(root, R.id.home_ll_statement_menu);
        this.llStatementShortcut = require(root, R.id.home_ll_statement_shortcut);
        this.llServicesMenu = require(root, R.id.home_ll_services_menu);
        this.llServicesShortcut = require(root, R.id.home_ll_services_shortcut);
        this.llReferAndEarn = require(root, R.id.home_ll_refer_and_earn);
        // Looked up like the other shortcut rows. The cardless cash shortcut has no alias field.
        this.llCardless = require(root, R.id.home_ll_cardless);
        this.btnViewBalance = require(root, R.id.home_btn_view_balance);
        this.tvBalance = require(root, R.id.home_tv_balance);
        this.badgeView = require(root, R.id.home_badge_view);
        this.badgeCount = require(root, R.id.home_badge_count);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent container. The cast requires fragment_home's
        // root element to be a ConstraintLayout, or it throws ClassCastException.
        return new HomeBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_home, null, false));
    }
}
