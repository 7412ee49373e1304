/*
 * Verifies another bank's QR code with one suspend call and publishes progress on result: first an
 * empty state while waiting, then the parsed reply or an error message. checkQrCode drives the
 * flow, and parseResponse maps the HTTP reply to a state.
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
import com.quavavia.bnbwallet.scannpay.model.QRVerificationResponse
import com.quavavia.bnbwallet.utilities.Util

import kotlinx.coroutines.CancellationException
import retrofit2.Response

import java.io.IOException

class QrVerificationViewModel(private val application: Application, private val repository: PaymentRepository) :
        ViewModel() {

    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<QRVerificationResponse>>>()
    val result: MutableLiveData<SingleUseHolder<StateValue<QRVerificationResponse>>> = resultLiveData

    /**
     * setValue requires the main thread, so the calling coroutine must run there; with no network,
     * a toast is the only outcome and result keeps its previous value.
     */
    suspend fun checkQrCode(body: RequestBodies.QRVerificationBody) {
        try {
            if (Util.Helper.isNetworkAvailable(application)) {

                resultLiveData.setValue(SingleUseHolder(StateValue.EmptyState<QRVerificationResponse>()))
                val response =
                        ApiClient.getApiService().verifyOtherBankQrCode(body)
                resultLiveData.setValue(parseResponse(response))

            } else {
                Toast.makeText(application.applicationContext,
                        application.getString(R.string.check_internet_connection),
                        Toast.LENGTH_SHORT).show()
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the coroutine end quietly rather than publishing an
            // error state.
            if (e is CancellationException) throw e
            // An IOException yields the connection message; every other failure yields the generic
            // one.
            if (e is IOException) {
                resultLiveData.setValue(SingleUseHolder(StateValue.ErrorState<QRVerificationResponse>(application.getString(R.string.check_internet_connection))))
            } else {
                resultLiveData.setValue(SingleUseHolder(StateValue.ErrorState<QRVerificationResponse>(application.getString(R.string.something_went_wrong))))
            }
        }
    }

    /**
     * A 2xx reply with a body becomes ValueState; a 2xx reply with a null body, or a status such
     * as 404, becomes ErrorState holding the HTTP status message.
     */
    private fun parseResponse(response: Response<QRVerificationResponse>): SingleUseHolder<StateValue<QRVerificationResponse>> {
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
