/*
 * Routes the body of a finished Retrofit call to the LiveData of the holder or repository passed
 * as target, chosen by the target's runtime type. A successful reply with a body goes through the
 * type switch in onResponse. An HTTP error, an empty body or a transport failure all end in fail,
 * which logs the message and, for the four Tashi repositories, also posts it to their state
 * LiveData. The body is cast to the model the target expects, so the call's T must match the
 * target's type.
 */
package network

import android.util.Log
import app.repository.BPCOutstandingRepository
import app.repository.BPCPaymentRepository
import biller.TashiLeasedLineOutstandingRepository
import biller.TashiLeasedLinePaymentRepository
import biller.TashiPostpaidOutstandingRepository
import biller.TashiPostpaidPaymentRepository
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Response_model
import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Response_model
import com.quavavia.bnbwallet.biller.samhu.model.ShamuSubscriptionPlanMainResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.ShamuVcinemaPlanMainResponseModel
import com.quavavia.bnbwallet.biller.samhu.model.ShamuhUserDetails_Response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Paymnet_postpaid_response_Model
import plan.holder.SubscriptionPlanHolder
import plan.holder.UserDetailsHolder
import plan.holder.VcinemaPlanHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Retrofit callback of the biller requests made with enqueue: it puts the reply body on the
 * LiveData of the holder or repository it was given. tag names the request in the log.
 * LiveData are set with postValue, so the callback may run on any thread.
 */
class ApiCallback<T>(private val tag: Int, private val target: Any?) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        // A non-2xx code and a 2xx reply with no body are handled the same way. For example, a 500
        // with the message "Server Error" posts "HTTP 500 Server Error" to a Tashi target.
        if (!response.isSuccessful || body == null) {
            fail("HTTP " + response.code() + " " + response.message())
            return
        }
        // Each branch casts the body, so a T that does not match the target's model throws
        // ClassCastException here instead of posting.
        when (target) {
            is SubscriptionPlanHolder -> target.plansLiveData.postValue(body as ShamuSubscriptionPlanMainResponseModel)
            is VcinemaPlanHolder -> target.plansLiveData.postValue(body as ShamuVcinemaPlanMainResponseModel)
            is UserDetailsHolder -> target.userDetailsLiveData.postValue(body as ShamuhUserDetails_Response_Model)
            is BPCOutstandingRepository -> target.outstandingResponse.postValue(body as BPC_Outstanding_Response_model)
            is BPCPaymentRepository -> target.paymentResponse.postValue(body as BPC_FinalBillPayment_Response_model)
            is TashiPostpaidOutstandingRepository -> target.outstandingResult.postValue(body as Tashi_Outstanding_postpaid_response_Model)
            is TashiPostpaidPaymentRepository -> target.paymentResult.postValue(body as Tashi_Paymnet_postpaid_response_Model)
            is TashiLeasedLineOutstandingRepository -> target.outstandingResult.postValue(body as Tashi_Outstanding_LeasedLine_response_Model)
            is TashiLeasedLinePaymentRepository -> target.paymentResult.postValue(body as Tashi_Payment_LeasedLine_response_Model)
            else -> Log.w("ApiCallback", "request $tag: no receiver for the reply")
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // A throwable with no message falls back to its toString, so fail never gets null.
        fail(t.message ?: t.toString())
    }

    /** Hands the failure message to the targets that carry one. */
    private fun fail(message: String) {
        Log.e("ApiCallback", "request $tag failed: $message")
        // Only the Tashi targets have a state LiveData. For the Shamu holders and the BPC
        // repositories a failure is only logged, so their observers see no update.
        when (target) {
            is TashiPostpaidOutstandingRepository -> target.outstandingState.postValue(message)
            is TashiPostpaidPaymentRepository -> target.paymentStatus.postValue(message)
            is TashiLeasedLineOutstandingRepository -> target.outstandingState.postValue(message)
            is TashiLeasedLinePaymentRepository -> target.paymentState.postValue(message)
        }
    }
}
