package app.loadwallet.bank

import api.ApiClient

import com.quavavia.bnbwallet.loadwallet.model.Add_New_Account_Request_Model
import com.quavavia.bnbwallet.loadwallet.view.Add_Bank_Activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddBankAccountJob(private val activity: Add_Bank_Activity) {

    suspend fun invokeSuspend() {
        val viewModel = activity.viewModel
        val request: Add_New_Account_Request_Model = activity.addAccountRequest
        // addAccountRequest is read when the job runs. The reply is handed to the repository
        // rather than returned here.
        try {
            ApiClient.getApiService().addNewAccount(request)
                    .enqueue(viewModel.addAccountRepository)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** Runs the job on a background coroutine, for callers written in Java. */
    fun launch() {
        CoroutineScope(Dispatchers.IO).launch { invokeSuspend() }
    }
}
