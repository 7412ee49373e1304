/*
 * Fetches the terms and conditions once, as soon as the view model is built. If a network is
 * available, it builds a request from the device's Android ID and a generated reference code, then
 * enqueues it with a callback from TermsRepository. Otherwise it shows a toast. Results reach the
 * repository callback, not this class.
 */
package terms.viewmodel

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.registrationmvvm.term_condition.TermsAndCondition_Activity
import com.quavavia.bnbwallet.registrationmvvm.term_condition.model.Terms_Request_Model
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import terms.repository.TermsRepository

class TermsConditionViewModel(activity: TermsAndCondition_Activity) : ViewModel() {
    val repository = TermsRepository()

    init {
        // Connectivity is checked only at construction, and nothing retries later.
        if (Util.Helper.isNetworkAvailable(activity.applicationContext)) {
            val contentResolver = activity.applicationContext.contentResolver
            // Work runs off the main thread. enqueue is asynchronous, so the coroutine finishes as
            // soon as the call is queued.
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val android_id = Util.Helper.getAndroidId(contentResolver)
                    var reference_code = Util.Helper.generateReferenceCode()
                    var request_model = Terms_Request_Model(android_id, reference_code)

                    try {
                        // Failures building or enqueuing the call are printed here. The outer
                        // catch covers the ID lookup and code generation.
                        ApiClient.getApiService().getTermsConditions(request_model)
                            .enqueue(repository.ApiCallback())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            Toast.makeText(
                activity.applicationContext,
                activity.getString(R.string.no_internet_des), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
