/*
 * Handles a tap that deletes one row from a payment request adapter's list and then gives every
 * remaining row the same amount from the adapter's formatSplitAmount. The position is fixed when
 * the listener is built. When the adapter's context is the SplitBills screen, deleting row 0 is
 * refused with a toast, and a successful delete also rebuilds that screen's payer list.
 */
package app.adapters2

import android.view.View
import android.widget.Toast
import com.quavavia.bnbwallet.requestmoney.model.PaymentRequestModel
import com.quavavia.bnbwallet.splitbill.view.SplitBills

class RemoveItemClickListener(val position: Int, val paymentRequestAdapter: PaymentRequestAdapter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val mContext = paymentRequestAdapter.context

        // Row 0 is protected only on SplitBills, so in any other context the first row can be
        // removed like the rest.
        if (position == 0 && mContext is SplitBills) {
            Toast.makeText(mContext, "you can not delete yourself", Toast.LENGTH_SHORT).show()
        } else {
            paymentRequestAdapter.listpaymentRequestModel.removeAt(position)
            var a = 0

            // the remaining payers share the amount again
            while (a < paymentRequestAdapter.listpaymentRequestModel.size) {
                (paymentRequestAdapter.listpaymentRequestModel.get(a) as PaymentRequestModel?)!!.setAmount(paymentRequestAdapter!!.formatSplitAmount())
                a++
            }
            // Every remaining amount changed, so the full refresh redraws all rows, not just the
            // removal animation.
            paymentRequestAdapter.notifyItemRemoved(position)
            paymentRequestAdapter.notifyDataSetChanged()

            if (mContext is SplitBills) {
                (mContext as SplitBills).setupPayerList()
            }
        }

    }
}
