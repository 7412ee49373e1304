/*
 * Loads the outstanding BT postpaid amount for a request and exposes it through LiveData, and also
 * holds form state for the screen. fetchPostPaidData checks connectivity, emits an empty state,
 * calls the postpaid-outstanding API and replaces that state with the mapped response. A private
 * mapper turns the Retrofit response into a value or error state, while exceptions become
 * localized error states and cancellation is rethrown. All writes use LiveData.value, so callers
 * must be on the main thread.
 */
package app.billing

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.BTPostPaidResponse
import com.quavavia.bnbwallet.recharge.model.RechargeFormState
import com.quavavia.bnbwallet.utilities.Util.Helper
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

class BTPostPaidViewModel(private val application: Application, private val repositoryL: PaymentRepository) : ViewModel()  {


    // Post Paid
    private val _rechargeFormData = MutableLiveData<RechargeFormState>()
    /**
     * rechargeFormData and formState expose the same MutableLiveData, so values written through
     * formState reach observers of rechargeFormData.
     */
    val rechargeFormData: LiveData<RechargeFormState> = _rechargeFormData
    val formState: MutableLiveData<RechargeFormState>
        get() = _rechargeFormData

    private val _postPaidData = MutableLiveData<SingleUseHolder<StateValue<BTPostPaidResponse>>>()
    val postPaidData: LiveData<SingleUseHolder<StateValue<BTPostPaidResponse>>> = _postPaidData

    suspend fun fetchPostPaidData(req: BTPostPaidRequest) {
        try {
            if (Helper.isNetworkAvailable(application)) {
                // Emitted before the request, so observers see an empty state followed by either
                // the value or an error.
                _postPaidData.value = SingleUseHolder(StateValue.EmptyState())
                val call = ApiClient.getApiService().getPostpaidOutstanding(req)
                _postPaidData.value = call.toPostPaidResource()
            } else {
                // Without a network only a toast appears and postPaidData is not updated.
                Toast.makeText(application.applicationContext, application.getString(R.string.str_no_internet), Toast.LENGTH_LONG).show()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so it ends the coroutine instead of becoming an
            // unknown-error state.
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    // IOException, e.g. a dropped connection mid-request, is reported with the
                    // same no-internet text as the offline check.
                    _postPaidData.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_no_internet)))
                }
                else -> _postPaidData.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_unknown_error)))
            }
        }
    }

    /**
     * A result counts as a value only when the response is 2xx and its body is non-null; otherwise
     * the error state carries Response.message(), the HTTP status text.
     */
    private fun Response<BTPostPaidResponse>.toPostPaidResource(): SingleUseHolder<StateValue<BTPostPaidResponse>> {
        val body = body()
        return if (isSuccessful && body != null) {
            SingleUseHolder(StateValue.ValueState(2, body))
        } else {
            SingleUseHolder(StateValue.ErrorState(message()))
        }
    }
}
