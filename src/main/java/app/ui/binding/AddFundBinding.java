package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.quavavia.bnbwallet.R;

/**
 * Views of the load-wallet-from-bank form: account, remitter name, amount with its quick amounts and +/-100, balance, submit.
 */
public final class AddFundBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final EditText etAccountNumber;
    public final TextView tvAccountName;
    public final EditText etCardlessAmount;
    public final TextView tvHundread;
    public final TextView tvFivehundread;
    public final TextView tvThousand;
    public final TextView tvFifthousand;
    public final TextView tvTwothousand;
    public final TextView tvThreethousand;
    public final TextView tvBalance;
    public final Button btnShowBalance;
    public final Button btnSubmit;
    public final TextView tvExtraAction;
    public final TextView tvSecondaryAction;

    private AddFundBinding(LinearLayout root, ImageView ivBack, EditText etAccountNumber, TextView tvAccountName, EditText etCardlessAmount, TextView tvHundread, TextView tvFivehundread, TextView tvThousand, TextView tvFifthousand, TextView tvTwothousand, TextView tvThreethousand, TextView tvBalance, Button btnShowBalance, Button btnSubmit, TextView tvExtraAction, TextView tvSecondaryAction) {
        this.root = root;
        this.ivBack = ivBack;
        this.etAccountNumber = etAccountNumber;
        this.tvAccountName = tvAccountName;
        this.etCardlessAmount = etCardlessAmount;
        this.tvHundread = tvHundread;
        this.tvFivehundread = tvFivehundread;
        this.tvThousand = tvThousand;
        this.tvFifthousand = tvFifthousand;
        this.tvTwothousand = tvTwothousand;
        this.tvThreethousand = tvThreethousand;
        this.tvBalance = tvBalance;
        this.btnShowBalance = btnShowBalance;
        this.btnSubmit = btnSubmit;
        this.tvExtraAction = tvExtraAction;
        this.tvSecondaryAction = tvSecondaryAction;
    }

    /** Inflates layout/activity_add_fund, not attached to a parent. */
    public static AddFundBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_add_fund, null, false));
    }

    /** Binds the views of an inflated layout/activity_add_fund; throws if one is missing. */
    public static AddFundBinding bind(View root) {
        ImageView ivBack = find(root, R.id.iv_back);
        EditText etAccountNumber = find(root, R.id.et_account_number);
        TextView tvAccountName = find(root, R.id.tv_account_name);
        EditText etCardlessAmount = find(root, R.id.et_cardless_amount);
        TextView tvHundread = find(root, R.id.tv_hundread);
        TextView tvFivehundread = find(root, R.id.tv_fivehundread);
        TextView tvThousand = find(root, R.id.tv_thousand);
        TextView tvFifthousand = find(root, R.id.tv_fifthousand);
        TextView tvTwothousand = find(root, R.id.tv_twothousand);
        TextView tvThreethousand = find(root, R.id.tv_threethousand);
        TextView tvBalance = find(root, R.id.tv_balance);
        Button btnShowBalance = find(root, R.id.btn_show_balance);
        Button btnSubmit = find(root, R.id.btn_submit);
        TextView tvExtraAction = find(root, R.id.tv_extra_action);
        TextView tvSecondaryAction = find(root, R.id.tv_secondary_action);
        return new AddFundBinding((LinearLayout) root, ivBack, etAccountNumber, tvAccountName, etCardlessAmount, tvHundread, tvFivehundread, tvThousand, tvFifthousand, tvTwothousand, tvThreethousand, tvBalance, btnShowBalance, btnSubmit, tvExtraAction, tvSecondaryAction);
    }

    private static <T extends View> T find(View root, int id) {
        T view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
