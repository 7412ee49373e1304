/*
 * Adds to ShamhuMainpage a step that checks for a network connection from the page's lifecycle
 * scope. When online, it runs ShamuhUserDetailsCoroutine with the page's view model and request on
 * the IO dispatcher; when offline, it shows a short network-error toast.
 */
package app.biller

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.biller.viewmodel.ShamuhUserDetailsCoroutine
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserdetails_Request_Model
import com.quavavia.bnbwallet.biller.samhu.view.ShamhuMainpage
import com.quavavia.bnbwallet.utilities.Util
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ShamhuMainpage.checkUserDetailsCoroutine (
     verificationCriteriaRequest: Ref.ObjectRef<ShamuhUserdetails_Request_Model>
)
{
    lifecycleScope.launch {
        val viewModel = subscriptionPlanViewModel
        val request = verificationCriteriaRequest.element
        if (Util.Helper.isNetworkAvailable(applicationContext)){
            // The work runs in viewModelScope, so it is tied to the view model rather than the
            // page, and ends only when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ShamuhUserDetailsCoroutine(viewModel, request)
            }

        }else{
            Toast.makeText(applicationContext, getString(R.string.networkErrorMessage), Toast.LENGTH_SHORT).show()
        }
    }


}
