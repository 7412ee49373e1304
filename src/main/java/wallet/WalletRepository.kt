package wallet

import androidx.lifecycle.MutableLiveData
import com.quavavia.bnbwallet.passbook.model.Passbook_Response_Model
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * MINISTATEMENT reply for the passbook: the statement in data, a transport failure as a message in
 * error.
 */
class WalletRepository : Callback<Passbook_Response_Model> {
    val data = MutableLiveData<Passbook_Response_Model>()
    val error = MutableLiveData<String>()

    override fun onResponse(call: Call<Passbook_Response_Model>, response: Response<Passbook_Response_Model>) {
        response.body()?.let { data.postValue(it) }
            ?: error.postValue("Error: Server returned ${response.code()}")
    }

    override fun onFailure(call: Call<Passbook_Response_Model>, t: Throwable) {
        error.postValue("Error: Failed to connect to Server")
    }
}
