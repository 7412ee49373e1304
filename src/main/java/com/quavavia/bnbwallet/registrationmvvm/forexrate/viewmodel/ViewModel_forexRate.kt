/*
 * Requests forex rates as soon as the ViewModel is constructed. When a network is available, an IO
 * coroutine builds Forex_request from a generated reference code and the device id, then enqueues
 * it with a ForexResponseCallback tagged 16. Unlike the FAQ call, no repository is passed, so that
 * callback alone handles the result. When offline, only a toast is shown.
 */
package com.quavavia.bnbwallet.registrationmvvm.forexrate.viewmodel

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.fragment.ForexResponseCallback
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.forexrate.model.Forex_request
import com.quavavia.bnbwallet.registrationmvvm.forexrate.view.ForexRate
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForexRateViewModel(view:ForexRate): ViewModel() {


    init {
        //call api here
        val contextt = view.applicationContext
        if(Util.Helper.isNetworkAvailable(contextt)){
            try {
                viewModelScope.launch (Dispatchers.IO){
                    val seq=Util.Helper.generateReferenceCode()
                    val androidId =Util.Helper.getAndroidId(view.contentResolver)
                    val forexRequest=Forex_request(seq,androidId)
                    try {
                        // Because of the safe call, a null Call from getForexRate skips enqueue
                        // without any message.
                        ApiClient.getApiService().getForexRate(forexRequest)?.enqueue(
                            ForexResponseCallback(
                                16))
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                }
            }catch (ex:Exception){
            }
        }else{
            val applicationContext = view.applicationContext
            Toast.makeText(applicationContext,view.getString(R.string.no_internet_connection),Toast.LENGTH_SHORT).show()
        }
    }

}
