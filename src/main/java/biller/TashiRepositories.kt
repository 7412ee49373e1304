package biller

import androidx.lifecycle.MutableLiveData
import api.ApiClient
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_Request_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_LeasedLine_response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_Request_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Outstanding_postpaid_response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_Request_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_LeasedLine_response_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Payment_postpaid_Request_Model
import com.quavavia.bnbwallet.biller.tashi.model.Tashi_Paymnet_postpaid_response_Model
import network.ApiCallback

/**
 * TashiCell postpaid outstanding amount (GET_TCELLPOSTPAIDOUTSTANDINGAMT). A reply goes to
 * outstandingResult; a failed call puts its message on outstandingState.
 */
class TashiPostpaidOutstandingRepository {
    val outstandingResult = MutableLiveData<Tashi_Outstanding_postpaid_response_Model>()
    val outstandingState = MutableLiveData<String>()

    fun outstandingPostpaid(request: Tashi_Outstanding_postpaid_Request_Model) {
        ApiClient.getApiService().getTashiPostpaidOutstanding(request).enqueue(ApiCallback(14, this))
    }
}

/**
 * TashiCell postpaid payment (TCELLPOSTPAIDPAYMENT). A reply goes to paymentResult; a failed call
 * puts its message on paymentStatus.
 */
class TashiPostpaidPaymentRepository {
    val paymentResult = MutableLiveData<Tashi_Paymnet_postpaid_response_Model>()
    val paymentStatus = MutableLiveData<String>()

    fun postpaidPayment(request: Tashi_Payment_postpaid_Request_Model) {
        ApiClient.getApiService().payTashiPostpaid(request).enqueue(ApiCallback(19, this))
    }
}

/**
 * TashiCell leased-line outstanding amount (GET_TCELLLEASELINEOUTSTANDINGAMT). A reply goes to
 * outstandingResult; a failed call puts its message on outstandingState.
 */
class TashiLeasedLineOutstandingRepository {
    val outstandingResult = MutableLiveData<Tashi_Outstanding_LeasedLine_response_Model>()
    val outstandingState = MutableLiveData<String>()

    fun outstandingLeasedLine(request: Tashi_Outstanding_LeasedLine_Request_Model) {
        ApiClient.getApiService().getTashiLeasedLineOutstanding(request).enqueue(ApiCallback(18, this))
    }
}

/**
 * TashiCell leased-line payment (TCELLLEASELINEPAYMENT). A reply goes to paymentResult; a failed
 * call puts its message on paymentState.
 */
class TashiLeasedLinePaymentRepository {
    val paymentResult = MutableLiveData<Tashi_Payment_LeasedLine_response_Model>()
    val paymentState = MutableLiveData<String>()

    fun payLeasedLine(request: Tashi_Payment_LeasedLine_Request_Model) {
        ApiClient.getApiService().payTashiLeasedLine(request).enqueue(ApiCallback(20, this))
    }
}
