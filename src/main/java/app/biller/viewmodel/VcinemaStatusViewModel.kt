/*
 * Checks connectivity, calls the cinema status endpoint and publishes the outcome as one-shot
 * holders through LiveData. fetchVcinemaStatus first posts an EmptyState, then toResultState turns
 * the HTTP response into a value or error state. Any thrown exception also becomes an error state.
 * When offline, only a toast is shown and no state is posted.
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
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusRequest
import com.quavavia.bnbwallet.biller.samhu.model.VcinemaStatusResponse
import com.quavavia.bnbwallet.utilities.Util
import retrofit2.Response
import api.ApiClient
import java.io.IOException

class VcinemaStatusViewModel(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    val resultData = MutableLiveData<SingleUseHolder<StateValue<VcinemaStatusResponse>>>()
    /**
     * result is the same instance as resultData, so observers of either one see every post.
     */
    val result: MutableLiveData<SingleUseHolder<StateValue<VcinemaStatusResponse>>> = resultData

    suspend fun fetchVcinemaStatus(request: VcinemaStatusRequest) {
        try {
            if (Util.Helper.isNetworkAvailable(application)) {
                // Assigning value directly requires the main thread, so callers must run this
                // suspend function in a main-thread coroutine. The EmptyState lets observers react
                // before the network call returns.
                resultData.value =
                    SingleUseHolder(StateValue.EmptyState())
                val response: Response<VcinemaStatusResponse> =
                    ApiClient.getApiService()
                        .getCinemaStatus(request)
                resultData.value = toResultState(response)
            } else {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.network_message),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (t: Throwable) {
            // An IOException from the call, such as a lost connection or timeout, reports the
            // network message. Every other throwable gets the generic error text.
            when (t) {
                is IOException -> {
                    resultData.value =
                        SingleUseHolder(
                            StateValue.ErrorState(application.getString(R.string.network_message))
                        )
                }
                else -> {
                    resultData.value =
                        SingleUseHolder(
                            StateValue.ErrorState(application.getString(R.string.error_occured))
                        )
                }
            }
        }
    }

    /**
     * A success status with a null body, such as an HTTP 204, falls through to the ErrorState.
     * That state carries response.message(), the status reason text.
     */
    private fun toResultState(response: Response<VcinemaStatusResponse>): SingleUseHolder<StateValue<VcinemaStatusResponse>> {
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                return SingleUseHolder(StateValue.ValueState(2, data))
            }
        }
        return SingleUseHolder(StateValue.ErrorState(response.message()))
    }
}
