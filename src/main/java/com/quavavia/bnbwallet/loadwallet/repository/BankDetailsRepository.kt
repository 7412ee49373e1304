package com.quavavia.bnbwallet.loadwallet.repository

import androidx.lifecycle.MutableLiveData
import com.quavavia.bnbwallet.loadwallet.model.LoadWallet_Main_Bank_Details_Response_model
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * GETMPAYACCOUNTS reply: the linked accounts in data, a transport failure or a reply without accounts as a message in error.
 */
class BankDetailsRepository : Callback<LoadWallet_Main_Bank_Details_Response_model> {
    val data = MutableLiveData<LoadWallet_Main_Bank_Details_Response_model>()
    val error = MutableLiveData<String>()

    override fun onResponse(
        call: Call<LoadWallet_Main_Bank_Details_Response_model>,
        response: Response<LoadWallet_Main_Bank_Details_Response_model>
    ) {
        response.body()?.let { data.postValue(it) }
            ?: error.postValue("Error: Server returned ${response.code()}")
    }

    override fun onFailure(call: Call<LoadWallet_Main_Bank_Details_Response_model>, t: Throwable) {
        error.postValue("Error: Failed to connect to Server")
    }
}
