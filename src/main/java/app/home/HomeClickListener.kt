/*
 * Runs one of four actions per click, picked by the kind given at construction, and works on
 * public state of the owning HomeFragment. Kind 0 and any kind other than 0 to 2 start another
 * activity. Kind 1 opens notifications only when the fragment's cached response carries code "00",
 * and otherwise shows a dialog. Kind 2 sends a balance request and observes its result.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.common.AppViewModelFactory
import app.common.PaymentRepository
import com.quavavia.bnbwallet.biller.view.BillerDashboard
import com.quavavia.bnbwallet.loadwallet.view.SelectPaymentMethodAcitivity
import com.quavavia.bnbwallet.notification.view.Notification_dashboard
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.utilities.Util
import dashboard.BalanceViewModel
import java.io.Serializable

// Handles the clicks of several home screen items, selected by kind
class HomeClickListener(
    private val owner: HomeFragment,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Set only by kind 2, and kept so the next click on this same listener can detach it before
     * adding a new one.
     */
    private var balanceObserver: BalanceObserver? = null

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val intent = Intent(owner.requireActivity(), BillerDashboard::class.java)
                owner.activity?.startActivity(intent)
            }
            1 -> {
                val response = owner.notificationResponse
                // A null body from the request leaves this null, and any code other than "00" also
                // falls to the dialog.
                if (response != null && response.ResponseCode.equals("00")) {
                    val intent = Intent(owner.activity, Notification_dashboard::class.java)
                    // Throws ClassCastException unless the model implements Serializable.
                    intent.putExtra("data", owner.notificationResponse as Serializable)
                    owner.startActivity(intent)
                } else {
                    AlertDialog.Builder(owner.requireActivity())
                        .setMessage("No New Notification Available")
                        .setCancelable(false)
                        .setPositiveButton("OK") { dialog, id -> dialog.cancel() }
                        .create()
                        .show()
                }
            }
            2 -> {
                // onResume sets this back to false.
                owner.refreshing = true
                val paymentRepository = PaymentRepository()
                val application = owner.requireActivity().application
                val factory = AppViewModelFactory(application, paymentRepository)
                // Scoped to the fragment, so repeat clicks get the same instance and the factory
                // is used only on the first.
                owner.balanceViewModel = ViewModelProvider(owner, factory).get(BalanceViewModel::class.java)
                val contentResolver = owner.requireActivity().contentResolver
                val imei = Util.Helper.getAndroidId(contentResolver)
                val contactNumber = owner.session.get("contact_number", String::class.java, "")
                val walletId = owner.session.get("walletID", String::class.java, "")
                val accountNumber = owner.session.get("accountNUmber", String::class.java, "")
                val refCode = Util.Helper.generateReferenceCode()
                val balanceBody = RequestBodies.BalanceBody(imei, contactNumber, walletId, accountNumber, refCode)
                owner.balanceViewModel.checkBalance(balanceBody)
                // Without this, every click would add another observer and each would react to the
                // same balance value.
                balanceObserver?.let { owner.balanceViewModel.balance.removeObserver(it) }
                val observer = BalanceObserver(owner, 0)
                balanceObserver = observer
                // Tied to the view's lifecycle, so the observer is dropped when the view is
                // destroyed.
                owner.balanceViewModel.balance.observe(owner.viewLifecycleOwner, observer)
            }
            else -> {
                // HomeFragment uses kind 3 here, for the load-wallet item.
                val intent = Intent(owner.requireActivity(), SelectPaymentMethodAcitivity::class.java)
                owner.activity?.startActivity(intent)
            }
        }
    }
}
