package app.viewmodel2

import api.ApiClient
import app.fragment.RepositoryCallback
import network.ApiCallback
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Request_Model
import app.viewmodel2.SetupViewModel

/**
 * Enqueues the outstanding request; the result goes to ApiCallback with code 17 and repo.
 * Failures are only printed, not rethrown.
 */
fun SetupViewModel.BPCOutstandingCoroutine(outstanding_request_json: BPC_Outstanding_Request_Model){
    try {
        val apiCallback=ApiCallback<com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Response_model>(17, repo)
        try {
            ApiClient.getApiService().getBpcOutstanding(outstanding_request_json).enqueue(apiCallback)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}
