/*
 * Passes AddBankTPin's accountVerificationRequest to verifyAccount on the activity's
 * bindingviewmodel; the request is read when invokeSuspend runs, so it must be filled beforehand.
 */
package app.loadwallet.bank

import app.viewmodel.LoadWalletRepository

import com.quavavia.bnbwallet.loadwallet.model.AccountNumber_Varification_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin

class AccountVerificationJob(private val activity: AddBankTPin) {

    suspend fun invokeSuspend() {
        val repository: LoadWalletRepository = activity.bindingviewmodel
        val requestModel: AccountNumber_Varification_Request_Model = activity.accountVerificationRequest
        repository.accountVerification.verifyAccount(requestModel)
    }
}
