/*
 * Fills one reusable request object from the session and the device id, then runs the request
 * through PassbookInitCoroutine.
 */
package app.passbook.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.common.PaymentRepository
import app.common.PreferencesStore
import com.quavavia.bnbwallet.passbook.model.Passbook_Request_Model
import com.quavavia.bnbwallet.utilities.Util
import wallet.WalletRepository

/**
 * Mini statement of the passbook screen (MINISTATEMENT). The reply arrives in repository.data.
 */
class PassbookViewModel(val application: Application, val paymentRepository: PaymentRepository) : ViewModel() {

    val repository = WalletRepository()
    /**
     * A single instance is reused by every call. loadMiniStatement overwrites the device, mobile,
     * wallet, account and reference fields each time, so none of those keeps an earlier call's
     * value.
     */
    val requestModel = Passbook_Request_Model("", "", "", "", "")

    /** Fills the request from the session, then sends it. */
    fun loadMiniStatement() {
        val session = PreferencesStore(application.applicationContext)
        requestModel.DeviceID = Util.Helper.getAndroidId(application.contentResolver)
        requestModel.MobileNumber = session.get("contact_number", String::class.java, "")
        requestModel.WalletID = session.get("walletID", String::class.java, "")
        requestModel.AccountNumber = session.get("accountNUmber", String::class.java, "")
        // A new reference code on every call keeps each statement request distinct.
        requestModel.ReferenceNumber = Util.Helper.generateReferenceCode()
        PassbookInitCoroutine(this)()
    }
}
