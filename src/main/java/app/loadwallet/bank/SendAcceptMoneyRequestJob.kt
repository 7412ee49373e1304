package app.loadwallet.bank

import api.ApiClient
import app.viewmodel.LoadWalletRepository

import com.quavavia.bnbwallet.loadwallet.model.AccountToWallet_Trasfer_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.AddBankTPin


class SendAcceptMoneyRequestJob(private val activity: AddBankTPin) {

    suspend fun invokeSuspend() {
        val repository: LoadWalletRepository = activity.bindingviewmodel
        val requestModel: AccountToWallet_Trasfer_Request_Model = activity.transferRequest
        // enqueue returns at once and the reply goes to the repository, so this catch only sees
        // errors raised while building or queuing the call.
        try {
            ApiClient.getApiService().transferAccountToWallet(requestModel)
                    .enqueue(repository.walletTransfer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
