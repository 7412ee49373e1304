/*
 * Sends a leased-line payment and reports its progress through the result LiveData. submitPayment
 * checks connectivity, posts an empty state, awaits the API call and then posts either the mapped
 * response or an error state. toResult turns a retrofit Response into a value or error state,
 * wrapped in SingleUseHolder. LeasedLinePaymentCoroutine reads preferences from this class to
 * build the request it passes in.
 */
package app.billing

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.common.SingleUseHolder
import app.common.StateValue
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLinePayment_Response
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

class LeasedLinePaymentViewModel(
    val application: Application,
    val repository: PaymentRepository
) : ViewModel() {

    val preferences = PreferencesStore(application.applicationContext)
    /**
     * Private writable holder; result exposes the same object read-only, and every state is
     * wrapped in a SingleUseHolder.
     */
    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<LeasedLinePayment_Response>>>()

    val result: LiveData<SingleUseHolder<StateValue<LeasedLinePayment_Response>>> = resultLiveData

    /**
     * Sets LiveData.value, which must happen on the main thread; launchLeasedLinePayment calls
     * this from viewModelScope, whose default dispatcher is the main one.
     */
    suspend fun submitPayment(request: LeasedLinePayment_Request) {
        val context = application
        try {
            // With no network, only a toast is shown and nothing is posted, so observers keep
            // whatever state they had before.
            if (!Util.Helper.isNetworkAvailable(context)) {
                Toast.makeText(context.applicationContext, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                return
            }
            // Posted before the call so observers can react to a payment in progress; it is then
            // replaced by the result or an error.
            resultLiveData.value = SingleUseHolder(StateValue.EmptyState())
            val response = ApiClient.getApiService().payLeasedLine(request)
            resultLiveData.value = toResult(response)
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled scope stops the coroutine instead of posting
            // an error.
            if (e is CancellationException) throw e
            // An IOException maps to something_went_wrong; every other Throwable maps to
            // connection_timeout.
            if (e is IOException) {
                resultLiveData.value = SingleUseHolder(StateValue.ErrorState<LeasedLinePayment_Response>(context.getString(R.string.something_went_wrong)))
            } else {
                resultLiveData.value = SingleUseHolder(StateValue.ErrorState<LeasedLinePayment_Response>(context.getString(R.string.connection_timeout)))
            }
        }
    }

    private fun toResult(response: Response<LeasedLinePayment_Response>): SingleUseHolder<StateValue<LeasedLinePayment_Response>> {
        val body = response.body()
        // Success needs both a 2xx status and a non-null body; for example, a 204 with no body
        // still becomes an ErrorState carrying response.message().
        return if (response.isSuccessful && body != null) {
            SingleUseHolder(StateValue.ValueState(2, body))
        } else {
            SingleUseHolder(StateValue.ErrorState<LeasedLinePayment_Response>(response.message()))
        }
    }
}
