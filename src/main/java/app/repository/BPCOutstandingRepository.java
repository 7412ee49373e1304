package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.quavavia.bnbwallet.biller.bpc_electricity.model.BPC_Outstanding_Response_model;

/**
 * Holds the reply of the BPC outstanding-amount request (GET_BPCOUTSTANDINGAMOUNT).
 */
public final class BPCOutstandingRepository {
    public final MutableLiveData<BPC_Outstanding_Response_model> outstandingResponse = new MutableLiveData<>();
}
