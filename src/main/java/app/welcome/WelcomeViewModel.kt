/*
 * Starts the splash screen's network calls. Creating the view model enqueues an update check, and
 * fetchEncryptionKey enqueues a key request built from userId and rrn. Both requests are built on
 * the IO dispatcher and hand their results to the repository through a TaggedCallback, tagged 8
 * for the update check and 10 for the keys. Without a network, each shows a no-internet toast
 * instead of sending.
 */
package app.welcome

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.widget.Toast
import api.ApiClient
import callback.TaggedCallback
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.utilities.Util
import com.quavavia.bnbwallet.welcome.model.CheckUpdate_Request
import com.quavavia.bnbwallet.welcome.model.GetKeys_Request
import com.quavavia.bnbwallet.welcome.view.SplashScreen
import repository.WelcomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WelcomeViewModel(val userId: String,
                       val rrn: String, activity : SplashScreen,val repository: WelcomeRepository) : ViewModel(){

    // Only the application context is kept: a recreated splash screen gets this view model back.
    private val appContext: Context = activity.applicationContext

    /**
     * Runs once, when the view model is constructed.
     */
    init {

        val applicationContext: Context = activity.applicationContext
        if (Util.Helper.isNetworkAvailable(applicationContext)) {


            viewModelScope.launch(Dispatchers.IO)
            {
                try {
                // A fresh reference code is generated for each update check.
                val get_version = CheckUpdate_Request(Util.Helper.generateReferenceCode())
                    try {


                        // If the service returns no call, nothing is sent and no callback fires.
                        ApiClient.getApiService().checkForUpdate(get_version)?.enqueue(TaggedCallback(8,repository))                } catch (e: Exception) {
                    e.printStackTrace()
                }
                    }
                catch (e:Exception)
                {


                }
            }
        }
        else
        {
            Toast.makeText(applicationContext, activity.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()

        }

    }


    fun fetchEncryptionKey()
    {
        // Uses the stored application context, so no activity is needed here.
        val applicationContext: Context = appContext
        if (Util.Helper.isNetworkAvailable(applicationContext)) {
        viewModelScope.launch(Dispatchers.IO)
        {
            try {
            val user_app_login_dataRequest = GetKeys_Request(userId ,rrn)
                try {

                    ApiClient.getApiService().getKeys(user_app_login_dataRequest)?.enqueue(TaggedCallback(10,repository))

                }  catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
                catch (e:Exception)
                {

                }

        }
        }
        else
        {
            Toast.makeText(applicationContext, appContext.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()

        }

    }


}
