/*
 * On click, opens the SubscriptionPayment screen with the bound item under the "data" extra.
 */
package app.subscription

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import android.app.Activity
import com.quavavia.bnbwallet.biller.samhu.view.SubscriptionPayment
import java.io.Serializable

class PaymentClickListener(
    private val item:Any?,
    private val activity: Activity
):View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws if item is null or not Serializable.
        var intent = Intent(v?.context, SubscriptionPayment::class.java).also {
            it.putExtra("data",item as Serializable)
        }
        activity.startActivity(intent)
    }
}
