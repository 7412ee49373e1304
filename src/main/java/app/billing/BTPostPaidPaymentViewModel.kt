/*
 * Submits a BT postpaid payment and publishes its progress and outcome through one LiveData.
 * submitPayment first checks connectivity, then emits an empty state, awaits the API response and
 * replaces it with a value or error state built by a private Response mapper. Network exceptions
 * and other failures become error states with localized messages, and cancellation is rethrown.
 * Every state is wrapped in a new SingleUseHolder before being assigned.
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
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaid_PayementResponse
import com.quavavia.bnbwallet.utilities.Util.Helper
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

class BTPostPaidPaymentViewModel(internal val application: Application, private val repositoryL: PaymentRepository) : ViewModel()  {

    /**
     * Internal rather than private so the payment continuation extension in this package can read
     * the stored key, IV and customer fields.
     */
    internal val prefs: PreferencesStore = PreferencesStore(application.applicationContext)
    private val _paymentResult = MutableLiveData<SingleUseHolder<StateValue<BTPostPaid_PayementResponse>>>()
    val paymentResult: LiveData<SingleUseHolder<StateValue<BTPostPaid_PayementResponse>>> = _paymentResult


    suspend fun submitPayment(req: BTPostPaid_PayementRequest) {
        try {
            if (Helper.isNetworkAvailable(application)) {
                // Observers get this empty state before the call and the mapped result after it;
                // LiveData.value assignment requires the main thread.
                _paymentResult.value = SingleUseHolder(StateValue.EmptyState())
                val call = ApiClient.getApiService().payBtPostpaid(req)
                _paymentResult.value = call.toPaymentResource()
            } else {
                // With no network only a toast is shown; paymentResult keeps its previous value,
                // so observers receive nothing new.
                Toast.makeText(application.applicationContext, application.getString(R.string.str_no_internet), Toast.LENGTH_LONG).show()
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation from being reported as an unknown error.
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    _paymentResult.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_no_internet)))
                }
                else -> _paymentResult.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_unknown_error)))
            }
        }
    }

    /**
     * Success needs both a 2xx status and a non-null body; a 200 with an empty body becomes an
     * ErrorState carrying the HTTP status message, such as "OK".
     */
    private fun Response<BTPostPaid_PayementResponse>.toPaymentResource(): SingleUseHolder<StateValue<BTPostPaid_PayementResponse>> {
        val body = body()
        return if (isSuccessful && body != null) {
            SingleUseHolder(StateValue.ValueState(2, body))
        } else {
            SingleUseHolder(StateValue.ErrorState(message()))
        }
    }
}
