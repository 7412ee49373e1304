package app.viewmodel2

import api.ApiClient
import app.fragment.RepositoryCallback
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Request_Model
import com.quavavia.bnbwallet.biller.bpc_electricity.viewmodel.BPC_Electricity_ViewModel

/**
 * Enqueues the outstanding request; the result goes to RepositoryCallback with code 17 and repo.
 * Failures are only printed, not rethrown.
 */
fun BPC_Electricity_ViewModel.BPCOutstandingCoroutine(outstanding_request_json: BPC_Outstanding_Request_Model){
    try {
        val apiCallback=RepositoryCallback(17, repo)
        try {
            ApiClient.getApiService().getOutstanding(outstanding_request_json).enqueue(apiCallback)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }catch (ex:Exception){
        ex.printStackTrace()
    }
}
