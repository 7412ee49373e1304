/*
 * Runs one subscription payment and publishes the outcome as LiveData. makePayment checks
 * connectivity, posts an EmptyState, awaits paySubscription, and hands the HTTP response to
 * mapResponse, which turns it into a value or an error. Each state goes out through
 * _paymentResult, wrapped in a new SingleUseHolder. Thrown failures other than cancellation become
 * an ErrorState with a localized message.
 */
package app.biller.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue

import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymentRequest
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhSubscriptionPaymnetResponse
import com.quavavia.bnbwallet.utilities.Util

import java.io.IOException

import kotlinx.coroutines.CancellationException
import retrofit2.Response
import api.ApiClient

class SamuhPaymentViewModel(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    private val _paymentResult =
        MutableLiveData<SingleUseHolder<StateValue<ShamuhSubscriptionPaymnetResponse>>>()
    /**
     * Observers read results here; this is the same instance as _paymentResult.
     */
    val paymentResult: MutableLiveData<SingleUseHolder<StateValue<ShamuhSubscriptionPaymnetResponse>>> =
        _paymentResult

    /**
     * Calls LiveData.setValue, which must run on the main thread, so callers need a main-thread
     * coroutine context.
     */
    suspend fun makePayment(request: ShamuhSubscriptionPaymentRequest) {
        try {
            // With no network, only a Toast is shown and nothing is posted, so observers get no
            // new state for this attempt.
            if (!Util.Helper.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.internet_err),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // Posted before the request, so the previous result is replaced while the call is
                // pending.
                _paymentResult.setValue(
                    SingleUseHolder(
                        StateValue.EmptyState()
                    )
                )
                val result = ApiClient.getApiService().paySubscription(request)
                _paymentResult.setValue(mapResponse(result))
            }
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation still propagates instead of turning into an
            // error state.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorMessage = application.getString(R.string.internet_err)
                _paymentResult.setValue(SingleUseHolder(StateValue.ErrorState(errorMessage)))
            } else {
                val errorMessage = application.getString(R.string.error_occured)
                _paymentResult.setValue(SingleUseHolder(StateValue.ErrorState(errorMessage)))
            }
        }
    }

    private fun mapResponse(apiResponse: Response<ShamuhSubscriptionPaymnetResponse>): SingleUseHolder<StateValue<ShamuhSubscriptionPaymnetResponse>> {
        val activationResponse = apiResponse.body()
        // Needs both a 2xx status and a non-null body; a 200 with an empty body falls to the error
        // branch.
        return if (apiResponse.isSuccessful && activationResponse != null) {
            SingleUseHolder(StateValue.ValueState(2, activationResponse))
        } else {
            SingleUseHolder(StateValue.ErrorState(apiResponse.message()))
        }
    }
}
