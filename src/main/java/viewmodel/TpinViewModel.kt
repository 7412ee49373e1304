package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Request_Model
import com.quavavia.bnbwallet.notification.model.Notification_Accept_Money_Response_Model
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pays or declines a money request (REQUESTMONEYPAYMENT). The reply lands in repo.result, a
 * transport failure in repo.error.
 */
class TpinViewModel : ViewModel() {

    class Repository : Callback<Notification_Accept_Money_Response_Model> {
        val result = MutableLiveData<Notification_Accept_Money_Response_Model>()
        val error = MutableLiveData<String>()

        override fun onResponse(
            call: Call<Notification_Accept_Money_Response_Model>,
            response: Response<Notification_Accept_Money_Response_Model>
        ) {
            response.body()?.let { result.postValue(it) }
        }

        override fun onFailure(call: Call<Notification_Accept_Money_Response_Model>, t: Throwable) {
            error.postValue("Error: Failed to connect to Server")
        }
    }

    val repo = Repository()

    fun acceptMoneyRequest(request: Notification_Accept_Money_Request_Model) {
        ApiClient.getApiService().acceptMoneyRequest(request).enqueue(repo)
    }
}
