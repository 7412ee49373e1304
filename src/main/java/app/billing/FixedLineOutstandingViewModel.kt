/*
 * Looks up the outstanding amount on a fixed line and publishes the result on fixedLineData.
 * getFixedLineDetails launches a coroutine in viewModelScope, which goes through
 * fixedLineOutstandingDataContinuation to requestFixedLineOutstanding. That method checks
 * connectivity, sets EmptyState, calls getFixedLineOutstanding and maps the Retrofit Response
 * through toFixedLineState. Failures end as an ErrorState with a localized message, except
 * cancellation, which propagates.
 */
package app.billing

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLine_Response
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException
import kotlinx.coroutines.launch

class FixedLineOutstandingViewModel(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {
    private val _fixedLineData = MutableLiveData<SingleUseHolder<StateValue<FixedLine_Response>>>()
    val fixedLineData: LiveData<SingleUseHolder<StateValue<FixedLine_Response>>>
        get() = _fixedLineData

    /**
     * Starts the outstanding-amount lookup on the main dispatcher; the outcome arrives on
     * fixedLineData.
     */
    fun getFixedLineDetails(request: FixedLine_Request) {
        // The Job is not kept. Clearing the view model cancels it, and the cancellation is
        // rethrown below rather than reported.
        viewModelScope.launch { fixedLineOutstandingDataContinuation(request) }
    }

    suspend fun requestFixedLineOutstanding(request: FixedLine_Request) {

        try {
            // Without connectivity the user sees a toast, and fixedLineData keeps its previous
            // value.
            if (!Util.isNetworkAvailable(application)) {

                Toast.makeText(this.application.applicationContext, this.application.getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            _fixedLineData.value = SingleUseHolder(StateValue.EmptyState())
            val apiResponse = ApiClient.getApiService().getFixedLineOutstanding(request)
            _fixedLineData.value = apiResponse.toFixedLineState()

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val message = application.getString(R.string.network_error)
                _fixedLineData.value = SingleUseHolder(StateValue.ErrorState(message))
                return
            }

            // Any Throwable that is neither a cancellation nor an IOException ends here with the
            // generic error string.
            val message = application.getString(R.string.generic_error)
            _fixedLineData.value = SingleUseHolder(StateValue.ErrorState(message))
            return
        }
    }

    /**
     * A 2xx reply with a non-null body is the only path to ValueState. A 500 reply reaches the
     * fallback, and its status message becomes the error text.
     */
    private fun Response<FixedLine_Response>.toFixedLineState(): SingleUseHolder<StateValue<FixedLine_Response>> {

        if (isSuccessful) {
            val response = body()
            if (response != null) {
                return SingleUseHolder(StateValue.ValueState(2, response))
            }
        }

        val message = message()
        return SingleUseHolder(StateValue.ErrorState(message))
    }
}
