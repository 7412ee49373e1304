/*
 * Holds the load-from-bank screen's views, each looked up by id under the inflated root through
 * require. Some views are also exposed under a second field name, so different readers can use
 * their own name for the same object. The binding can only be built through inflate, so every
 * field is set before any caller sees it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the load-from-bank screen (layout activity_add_fund).
 */
public final class AddFundBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final EditText etAccountNumber;
    /** The same view as etAccountNumber, under the name its readers use. */
    public final EditText accountNumberInput;
    public final TextView tvAccountName;
    /** The same view as tvAccountName, under the name its readers use. */
    public final TextView remitterNameInput;
    public final EditText etCardlessAmount;
    /** The same view under the name the dispatchers read. */
    public final EditText amountInput;
    public final TextView tvHundread;
    public final TextView tvFivehundread;
    public final TextView tvThousand;
    public final TextView tvFifthousand;
    public final TextView tvTwothousand;
    public final TextView tvThreethousand;
    public final TextView tvBalance;
    /** The same view under the name the dispatchers read. */
    public final TextView balanceText;
    public final Button btnShowBalance;
    /** The same view under the name the dispatchers read. */
    public final Button balancePlaceholder;
    public final Button btnSubmit;
    public final TextView tvExtraAction;
    public final TextView tvSecondaryAction;

    /**
     * Private, so the field lookups below always run against a freshly inflated activity_add_fund
     * root.
     */
    private AddFundBinding(ConstraintLayout root) {
        this.root = root;
        this.ivBack = require(root, R.id.add_fund_iv_back);
        this.etAccountNumber = require(root, R.id.add_fund_et_account_number);
        // Copies the reference instead of doing a second lookup, so text set through either field
        // lands in the same EditText.
        this.accountNumberInput = this.etAccountNumber;
        this.tvAccountName = require(root, R.id.add_fund_tv_account_name);
        this.remitterNameInput = this.tvAccountName;
        this.etCardlessAmount = require(root, R.id.add_fund_et_cardless_amount);
        this.amountInput = this.etCardlessAmount;
        // These six amount labels use ids without the add_fund_ prefix that the other views on
        // this screen carry.
        this.tvHundread = require(root, R.id.tv_hundread);
        this.tvFivehundread = require(root, R.id.tv_fivehundread);
        this.tvThousand = require(root, R.id.tv_thousand);
        this.tvFifthousand = require(root, R.id.tv_fifthousand);
        this.tvTwothousand = require(root, R.id.tv_twothousand);
        this.tvThreethousand = require(root, R.id.tv_threethousand);
        this.tvBalance = require(root, R.id.add_fund_tv_balance);
        // As with the other aliases, both fields point to the one TextView, so updating either one
        // changes what is shown.
        this.balanceText = this.tvBalance;
        this.btnShowBalance = require(root, R.id.add_fund_btn_show_balance);
        // Both names refer to the one Button, so a listener set through either field replaces one
        // set through the other.
        this.balancePlaceholder = this.btnShowBalance;
        this.btnSubmit = require(root, R.id.add_fund_btn_submit);
        this.tvExtraAction = require(root, R.id.add_fund_tv_extra_action);
        this.tvSecondaryAction = require(root, R.id.add_fund_tv_secondary_action);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AddFundBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and no attach, so the caller must install the root itself,
        // for example with setContentView(getRoot()). The cast requires the layout's root element
        // to be a ConstraintLayout.
        return new AddFundBinding((ConstraintLayout) inflater.inflate(R.layout.activity_add_fund, null, false));
    }
}
