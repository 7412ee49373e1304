/*
 * Performs broadband postpaid and prepaid payments, each with its own LiveData stream of wrapped
 * states. Both payment methods follow the same order: return early with a toast when offline, emit
 * an empty state, await the matching API call, then assign the result of a type-specific Response
 * mapper. Any Throwable caught is turned into an error state, an IOException giving the
 * no-internet message and everything else the unknown-error message. The two flows share only the
 * application context and the API client and write to separate LiveData, so results of one payment
 * type never appear in the other's stream.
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
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Req
import com.quavavia.bnbwallet.biller.view.btServices.model.broadBandPrepaid.BroadBandPayment_PrePaid_Resp
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Req
import com.quavavia.bnbwallet.biller.view.btServices.model.broadband.BroadBandPayment_PostPaid_Resp
import com.quavavia.bnbwallet.utilities.Util.Helper
import retrofit2.Response
import java.io.IOException

class BroadBandPaymentViewModel(
    val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {
    val preferences = PreferencesStore(application.applicationContext)

    // ✅ Post Paid Payment
    private val _payPostPaidStatus = MutableLiveData<SingleUseHolder<StateValue<BroadBandPayment_PostPaid_Resp>>>()
    /**
     * Observers receive empty, value or error states for postpaid payments, each wrapped in a new
     * SingleUseHolder.
     */
    val payPostPaidStatus: LiveData<SingleUseHolder<StateValue<BroadBandPayment_PostPaid_Resp>>> = _payPostPaidStatus

    suspend fun payPostPaidBroadBand(request: BroadBandPayment_PostPaid_Req) {
        try {
            // Checked before any state is emitted, so an offline attempt leaves payPostPaidStatus
            // at its previous value.
            if (!Helper.isNetworkAvailable(application)) {
                Toast.makeText(application.applicationContext, application.getString(R.string.str_no_internet), Toast.LENGTH_LONG).show()
                return
            }
            // Setting value directly requires the main thread, so callers must invoke this from a
            // main-thread coroutine.
            _payPostPaidStatus.value = SingleUseHolder(StateValue.EmptyState())
            val apiCall = ApiClient.getApiService().payBroadbandPostpaid(request)
            // Only reached after the call returns; a thrown exception skips it and the catch block
            // replaces the empty state instead.
            _payPostPaidStatus.value = apiCall.toPostPaidResource()
        } catch (ex: Throwable) {
            // Every Throwable, including a cancellation, ends up as one of these two error states.
            when (ex) {
                is IOException -> _payPostPaidStatus.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_no_internet)))
                else -> _payPostPaidStatus.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_unknown_error)))
            }
        }
    }

    // ✅ Prepaid Payment
    private val _payPrePaidStatus = MutableLiveData<SingleUseHolder<StateValue<BroadBandPayment_PrePaid_Resp>>>()
    /**
     * Kept apart from the postpaid stream so prepaid observers only see prepaid results.
     */
    val payPrePaidStatus: LiveData<SingleUseHolder<StateValue<BroadBandPayment_PrePaid_Resp>>> = _payPrePaidStatus

    suspend fun payPrePaidBroadBand(request: BroadBandPayment_PrePaid_Req) {
        try {
            // As in the postpaid flow, offline calls show a toast and return without touching the
            // LiveData.
            if (!Helper.isNetworkAvailable(application)) {
                Toast.makeText(application.applicationContext, application.getString(R.string.str_no_internet), Toast.LENGTH_LONG).show()
                return
            }
            // The empty state precedes the API call, so observers see a transition even when the
            // call then fails.
            _payPrePaidStatus.value = SingleUseHolder(StateValue.EmptyState())
            val apiCall = ApiClient.getApiService().payBroadbandPrepaid(request)
            _payPrePaidStatus.value = apiCall.toPrePaidResource()
        } catch (ex: Throwable) {
            // IOException maps to the no-internet text; anything else maps to the unknown-error
            // text.
            when (ex) {
                is IOException -> _payPrePaidStatus.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_no_internet)))
                else -> _payPrePaidStatus.value = SingleUseHolder(StateValue.ErrorState(application.getString(R.string.str_unknown_error)))
            }
        }
    }

    // ✅ Retrofit Mappers
    private fun Response<BroadBandPayment_PostPaid_Resp>.toPostPaidResource(): SingleUseHolder<StateValue<BroadBandPayment_PostPaid_Resp>> {
        val body = body()
        // Success needs a 2xx status and a non-null body; e.g. a 500 response yields an ErrorState
        // with its HTTP status message.
        return if (isSuccessful && body != null) SingleUseHolder(StateValue.ValueState(2, body))
        else SingleUseHolder(StateValue.ErrorState(message()))
    }

    private fun Response<BroadBandPayment_PrePaid_Resp>.toPrePaidResource(): SingleUseHolder<StateValue<BroadBandPayment_PrePaid_Resp>> {
        val body = body()
        // Same rule as the postpaid mapper, kept separate only because the response types differ.
        return if (isSuccessful && body != null) SingleUseHolder(StateValue.ValueState(2, body))
        else SingleUseHolder(StateValue.ErrorState(message()))
    }
}
