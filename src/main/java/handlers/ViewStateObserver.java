/*
 * Drives the FixedLine screen from each state taken out of a single-use holder. EmptyState shows
 * the screen's loading dialog. An error, or a reply whose code is not "00", ends in a long toast.
 * A "00" reply stores two identifiers on the screen and binds a BillSelectAdapter over the bills.
 */
package handlers;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SingleUseHolder;
import app.common.StateValue;
import app.ui.bills.BillSelectAdapter;

import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLDETAILS_INNER;
import com.quavavia.bnbwallet.biller.view.btServices.model.BILLSUMMARY;
import com.quavavia.bnbwallet.biller.view.btServices.model.BTOUTSTANDINGDETAILS;
import com.quavavia.bnbwallet.biller.view.btServices.model.MFS;
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Response;
import com.quavavia.bnbwallet.biller.view.btServices.view.FixedLine;

import java.util.ArrayList;

/**
 * Renders the fixed-line outstanding lookup (kind 5): the loader while it runs; on "00" the bills,
 * all unchecked, with the line's TXID and SESSIONSERVICEID kept for the payment; otherwise the
 * server's or the error's message as a toast. Each state is handled once.
 */
public final class ViewStateObserver implements Observer<SingleUseHolder<StateValue<FixedLine_Response>>> {
    public final int kind;
    public final FixedLine fixedLine;

    public ViewStateObserver(int kind, FixedLine fixedLine) {
        this.kind = kind;
        this.fixedLine = fixedLine;
    }

    @Override
    public void onChanged(SingleUseHolder<StateValue<FixedLine_Response>> holder) {
        // Stops before touching the screen when the holder is null or take yields null.
        StateValue<FixedLine_Response> state = holder != null ? holder.take() : null;
        if (state == null) {
            return;
        }
        FixedLine screen = this.fixedLine;
        // EmptyState marks the lookup as in progress: it shows the dialog and returns, and the
        // next state dismisses it.
        if (state instanceof StateValue.EmptyState) {
            screen.loadingDialog.show();
            return;
        }
        // Every later state dismisses the loader first, so neither an error nor a reply leaves it
        // showing.
        screen.loadingDialog.dismiss();
        if (state instanceof StateValue.ErrorState) {
            Toast.makeText(screen, state.message, Toast.LENGTH_LONG).show();
            return;
        }
        FixedLine_Response response = state.value;
        if (response == null) {
            return;
        }
        // Only "00" counts as success. For example, code "01" shows its description and leaves the
        // earlier bill list in place.
        if (!"00".equals(response.getResponseCode())) {
            Toast.makeText(screen, response.getResponseDesc(), Toast.LENGTH_LONG).show();
            return;
        }
        BTOUTSTANDINGDETAILS details = response.getBTOUTSTANDINGDETAILS();
        MFS mfs = details != null ? details.getMFS() : null;
        BILLDETAILS billDetails = mfs != null ? mfs.getBILLDETAILS() : null;
        BILLSUMMARY summary = billDetails != null ? billDetails.getBILLSUMMARY() : null;
        // Any level of the nested reply may be null. A missing level gives an empty string here,
        // or an empty list below, instead of an exception.
        screen.fixedLineNumber = mfs != null && mfs.getTXID() != null ? mfs.getTXID() : "";
        screen.txnId = summary != null && summary.getSESSIONSERVICEID() != null ? summary.getSESSIONSERVICEID() : "";
        ArrayList<BILLDETAILS_INNER> bills = summary != null ? summary.getBILLDETAILS() : new ArrayList<>();
        // Clearing every flag makes the adapter start with no bill selected, whatever flags the
        // reply carried.
        for (BILLDETAILS_INNER bill : bills) {
            bill.setIsItemChecked(false);
        }
        screen.billDetails = bills;
        screen.billDetailsListener = new BillSelectAdapter(screen, bills);
        RecyclerView list = screen.getBinding().billsRecyclerView;
        // Each successful reply sets a new vertical LinearLayoutManager and replaces the previous
        // adapter.
        list.setLayoutManager(new LinearLayoutManager(screen, RecyclerView.VERTICAL, false));
        list.setAdapter(screen.billDetailsListener);
    }
}
