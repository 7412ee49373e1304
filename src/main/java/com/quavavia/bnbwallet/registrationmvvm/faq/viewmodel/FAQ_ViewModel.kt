/*
 * Starts the FAQ fetch as soon as the ViewModel is constructed. When a network is available, an IO
 * coroutine reads the device ANDROID_ID, wraps it in FAQ_Request and enqueues the call with a
 * RepositoryCallback tagged 15, so the result is delivered into repo. Without a network it only
 * shows a toast.
 */
package com.quavavia.bnbwallet.registrationmvvm.faq.viewmodel

import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.fragment.RepositoryCallback
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.faq.model.FAQ_Request
import com.quavavia.bnbwallet.registrationmvvm.faq.view.FrequantlyAskedQutions
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.FaqRepository

class FAQ_ViewModel(view:FrequantlyAskedQutions): ViewModel() {

    /**
     * Property initializers and init blocks run in declaration order, so repo already exists when
     * init builds the callback.
     */
    val repo= FaqRepository()

    init {
        val contextt = view.applicationContext
        if(Util.Helper.isNetworkAvailable(contextt)){
            try {
                // The outer catch only sees failures of launch itself, because the coroutine body
                // runs later. Errors from enqueue are caught inside the coroutine.
                viewModelScope.launch (Dispatchers.IO){
                    val androidID = Settings.Secure.getString(view.contentResolver, Settings.Secure.ANDROID_ID)
                var faqRequest= FAQ_Request(androidID)
                    try {
                        ApiClient.getApiService().getFaqDetails(faqRequest).enqueue(RepositoryCallback(15,repo))
                    }catch (ex:Exception){
                        ex.printStackTrace()
                    }
                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
        else{
            val applicationContext = view.applicationContext
            Toast.makeText(applicationContext,view.getString(R.string.no_internet_connection),Toast.LENGTH_SHORT).show()
        }
    }


}
