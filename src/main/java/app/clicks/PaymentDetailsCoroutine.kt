/*
 * Starts the fetch of a postpaid outstanding amount for the given screen. It reads the request
 * from the Ref holder once, then runs FetchPostpaidOutstandingTask inside the view model's scope
 * when online, or shows the no_internet toast when offline.
 */
package app.clicks

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import biller.FetchPostpaidOutstandingTask
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_Request_Model
import com.quavavia.bnbwallet.biller.tashi.view.Tashi_Postpaid
import com.quavavia.bnbwallet.utilities.Util
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun paymentDetailsCoroutine(
    postpaid: Tashi_Postpaid,
    outstandingState: Ref.ObjectRef<Tashi_Outstanding_postpaid_Request_Model>
) {

    val viewModel = postpaid.viewModel
    val req = outstandingState.element

    if (Util.Connectivity.isNetworkAvailable(postpaid.applicationContext)) {

        // Dispatchers.Default keeps the task off the main thread, and the view model's scope
        // cancels it when the view model is cleared.
        viewModel.viewModelScope.launch(
            Dispatchers.Default,
            block = { FetchPostpaidOutstandingTask(viewModel, req).run() }
        )

    } else {

        Toast.makeText(
            postpaid.applicationContext,
            postpaid.getString(R.string.no_internet),
            Toast.LENGTH_SHORT
        ).show()

    }

}
