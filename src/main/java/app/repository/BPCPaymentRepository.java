package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_FinalBillPayment_Response_model;

/**
 * Holds the reply of the BPC bill payment (BPCBILLPAYMENT).
 */
public final class BPCPaymentRepository {
    public final MutableLiveData<BPC_FinalBillPayment_Response_model> paymentResponse = new MutableLiveData<>();
}
