/*
 * Keeps the account statement screen's views from a freshly inflated layout. inflate builds the
 * detached root, and the private constructor looks up each child by id under it through require
 * into final fields. Callers show getRoot and then use the date texts, range buttons, list and
 * download card through those fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quavavia.bnbwallet.R;

import static app.fragment.ViewBindings.require;

/**
 * Views of the account statement screen (layout activity_statement).
 */
public final class StatementBinding {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView fromDateText;
    public final TextView toDateText;
    public final Button monthButton;
    public final Button threeMonthsButton;
    public final Button sixMonthsButton;
    public final RecyclerView recyclerView;
    public final CardView downloadCard;

    /**
     * Only inflate calls this, so the root always comes from activity_statement.
     */
    private StatementBinding(ConstraintLayout root) {
        this.root = root;
        this.backIcon = require(root, R.id.statement_back_icon);
        this.fromDateText = require(root, R.id.statement_from_date);
        this.toDateText = require(root, R.id.statement_to_date);
        // The three range buttons are separate views, and any choice among them is left to the
        // screen that reads these fields.
        this.monthButton = require(root, R.id.statement_one_month);
        this.threeMonthsButton = require(root, R.id.statement_three_months);
        this.sixMonthsButton = require(root, R.id.statement_six_months);
        this.recyclerView = require(root, R.id.statement_recycler_view);
        this.downloadCard = require(root, R.id.statement_download_card);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static StatementBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached, because the parent is null and attachToRoot is false.
        // The cast needs a ConstraintLayout as the layout's root element.
        return new StatementBinding((ConstraintLayout) inflater.inflate(R.layout.activity_statement, null, false));
    }
}
