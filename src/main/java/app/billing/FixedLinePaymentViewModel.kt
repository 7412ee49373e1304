/*
 * Submits a fixed-line payment and publishes its outcome on fixedLinePaymentData.
 * requestFixedLinePayment checks connectivity, sets EmptyState, calls payFixedLine and maps the
 * Retrofit Response through toFixedLinePaymentState. Exceptions become localized ErrorStates,
 * while cancellation is rethrown. The application and preferences are public so that the payment
 * continuation extension can read device and stored customer values before calling in.
 */
package app.billing

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.common.SingleUseHolder
import app.common.StateValue
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.fixedLine.FixedLinePayment_Response
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

class FixedLinePaymentViewModel(
    val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {
    /**
     * Built once per view model from the application context. The continuation reads the
     * encryption key, the IV and the customer fields from it.
     */
    val preferences = PreferencesStore(application.applicationContext)
    private val _fixedLinePaymentData = MutableLiveData<SingleUseHolder<StateValue<FixedLinePayment_Response>>>()
    val fixedLinePaymentData: LiveData<SingleUseHolder<StateValue<FixedLinePayment_Response>>>
        get() = _fixedLinePaymentData

    suspend fun requestFixedLinePayment(request: FixedLinePayment_Request) {

        try {
            // When offline the payment is never attempted: only a toast appears, and no state is
            // posted.
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(this.application.applicationContext, this.application.getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            _fixedLinePaymentData.value = SingleUseHolder(StateValue.EmptyState())
            val apiResponse = ApiClient.getApiService().payFixedLine(request)
            _fixedLinePaymentData.value = apiResponse.toFixedLinePaymentState()

        } catch (e: Throwable) {
            // Cancellation must escape, so a cleared view model stops the payment coroutine
            // instead of showing an error.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val message = application.getString(R.string.network_error)
                _fixedLinePaymentData.value = SingleUseHolder(StateValue.ErrorState(message))
                return
            }

            val message = application.getString(R.string.generic_error)
            _fixedLinePaymentData.value = SingleUseHolder(StateValue.ErrorState(message))
            return
        }
    }

    /**
     * A 2xx reply whose body is null still ends as an ErrorState with the HTTP status message.
     */
    private fun Response<FixedLinePayment_Response>.toFixedLinePaymentState():
            SingleUseHolder<StateValue<FixedLinePayment_Response>> {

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
