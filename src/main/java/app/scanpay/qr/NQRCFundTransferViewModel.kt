/*
 * Runs one NQRC fund transfer as a suspend call and publishes its progress on result: first an
 * empty state while waiting, then either the parsed reply or an error message. transferFunds
 * drives the flow, and parseResponse turns the HTTP reply into a state.
 */
package app.scanpay.qr

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue

import api.ApiClient

import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.scannpay.model.NQRCFundTransferResponse
import com.quavavia.bnbwallet.utilities.Util

import kotlinx.coroutines.CancellationException
import retrofit2.Response

import java.io.IOException

class NqrFundTransferViewModel(private val application: Application, private val repository: PaymentRepository) :
        ViewModel() {

    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<NQRCFundTransferResponse>>>()
    val result: MutableLiveData<SingleUseHolder<StateValue<NQRCFundTransferResponse>>> = resultLiveData

    /**
     * Because setValue is used, the caller must run on the main thread; when offline, only a toast
     * is shown and result is left unchanged.
     */
    suspend fun transferFunds(body: RequestBodies.NQRCFundTransferBody) {
        try {
            if (Util.Helper.isNetworkAvailable(application)) {

                resultLiveData.setValue(SingleUseHolder(StateValue.EmptyState<NQRCFundTransferResponse>()))
                val response =
                        ApiClient.getApiService().transferNqrcFunds(body)
                resultLiveData.setValue(parseResponse(response))

            } else {
                Toast.makeText(application.applicationContext,
                        application.getString(R.string.check_internet_connection),
                        Toast.LENGTH_SHORT).show()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a failure.
            if (e is CancellationException) throw e
            // A network IOException maps to the connection message, and any other error maps to
            // the generic one.
            if (e is IOException) {
                resultLiveData.setValue(SingleUseHolder(StateValue.ErrorState<NQRCFundTransferResponse>(application.getString(R.string.check_internet_connection))))
            } else {
                resultLiveData.setValue(SingleUseHolder(StateValue.ErrorState<NQRCFundTransferResponse>(application.getString(R.string.something_went_wrong))))
            }
        }
    }

    /**
     * A 2xx reply with a body becomes ValueState; a 2xx reply without a body, or any other status
     * such as 500, becomes ErrorState carrying the HTTP status message.
     */
    private fun parseResponse(response: Response<NQRCFundTransferResponse>): SingleUseHolder<StateValue<NQRCFundTransferResponse>> {
        return if (response.isSuccessful) {
            //success
            val body = response.body()
            if (body != null) {
                SingleUseHolder(StateValue.ValueState(2, body))
            } else {
                SingleUseHolder(StateValue.ErrorState(response.message()))
            }
        } else {
            SingleUseHolder(StateValue.ErrorState(response.message()))
        }
    }


}
