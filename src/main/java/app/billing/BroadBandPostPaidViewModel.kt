/*
 * Fetches broadband prepaid recharge plans and postpaid outstanding bills, and publishes each
 * outcome on its own LiveData. Each suspend request method checks connectivity, sets an
 * EmptyState, calls the API through ApiClient, then turns the Retrofit Response into a ValueState
 * or ErrorState. Every state is wrapped in a SingleUseHolder. The two paths share only the
 * Application, which supplies strings and toasts. Both methods assign LiveData.value directly, so
 * they must run on the main thread.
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
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanRequest
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.PrePaidPlanResponse
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPostPaid_Response
import com.quavavia.bnbwallet.utilities.Util
import api.ApiClient
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

class BroadBandPostPaidViewModel(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    /**
     * Each requestBroadBandPostPaid call sets EmptyState here and then the outcome; if the network
     * check fails, nothing is set.
     */
    private val _broadBandPostPaidData = MutableLiveData<SingleUseHolder<StateValue<BroadBandPostPaid_Response>>>()
    val broadBandPostPaidData: LiveData<SingleUseHolder<StateValue<BroadBandPostPaid_Response>>>
        get() = _broadBandPostPaidData



    /**
     * Works the same way as the postpaid data, but requestPrePaidPlan feeds it.
     */
    private val _prePaidPlanData = MutableLiveData<SingleUseHolder<StateValue<PrePaidPlanResponse>>>()
    val prePaidPlanData: LiveData<SingleUseHolder<StateValue<PrePaidPlanResponse>>>
        get() = _prePaidPlanData


    /**
     * Without connectivity it only shows a toast and returns, so the last prepaid state stays in
     * place.
     */
    suspend fun requestPrePaidPlan(request: PrePaidPlanRequest) {

        try {
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(this.application.applicationContext, this.application.getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // Replaces any earlier result before the request, so observers see a new state for
            // this call.
            _prePaidPlanData.value = SingleUseHolder(StateValue.EmptyState())
            val apiResponse = ApiClient.getApiService().getBroadbandRechargePlans(request)
            _prePaidPlanData.value = apiResponse.toPrePaidPlanState()

        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation, such as the view model's scope being
            // cleared, stop the coroutine instead of being published as a generic error.
            if (e is CancellationException) throw e
            // Transport failures land here; HTTP error codes come back as a Response and go
            // through toPrePaidPlanState instead.
            if (e is IOException) {
                val message = application.getString(R.string.network_error)
                _prePaidPlanData.value = SingleUseHolder(StateValue.ErrorState(message))
                return
            }

            val message = application.getString(R.string.generic_error)
            _prePaidPlanData.value = SingleUseHolder(StateValue.ErrorState(message))
            return
        }
    }


    suspend fun requestBroadBandPostPaid(request: BroadBandPostPaid_Request) {

        try {
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(this.application.applicationContext, this.application.getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
                return
            }

            _broadBandPostPaidData.value = SingleUseHolder(StateValue.EmptyState())
            val apiResponse = ApiClient.getApiService().getBroadbandOutstanding(request)
            _broadBandPostPaidData.value = apiResponse.toBroadBandPostPaidState()

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val message = application.getString(R.string.network_error)
                _broadBandPostPaidData.value = SingleUseHolder(StateValue.ErrorState(message))
                return
            }

            val message = application.getString(R.string.generic_error)
            _broadBandPostPaidData.value = SingleUseHolder(StateValue.ErrorState(message))
            return
        }
    }

    /**
     * Only a 2xx reply with a non-null body becomes a ValueState. A 404, or a 204 with no body,
     * falls through to an ErrorState carrying Response.message().
     */
    private fun Response<BroadBandPostPaid_Response>.toBroadBandPostPaidState(): SingleUseHolder<StateValue<BroadBandPostPaid_Response>> {

        if (isSuccessful) {
            val response = body()
            if (response != null) {
                return SingleUseHolder(StateValue.ValueState(2, response))
            }
        }

        val message = message()
        return SingleUseHolder(StateValue.ErrorState(message))
    }


    /**
     * Follows the same rules for plan responses: a 200 whose body is null still ends as an
     * ErrorState.
     */
    private fun Response<PrePaidPlanResponse>.toPrePaidPlanState(): SingleUseHolder<StateValue<PrePaidPlanResponse>> {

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
