/*
 * Sends a wallet-to-wallet transfer and publishes the outcome through transferResult.
 * transferToWallet launches TransferToWalletCoroutine, which calls back into transferFunds; that
 * method checks connectivity, posts an EmptyState, sends the request and posts the mapped reply.
 * Each value posted is a StateValue wrapped in SingleUseHolder.
 */
package app.sendmoney.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import api.ApiClient

import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.sendmoney.model.WalletTransferResponse
import com.quavavia.bnbwallet.utilities.Util

import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue

import java.io.IOException

import retrofit2.Response

class WalletTransferViewModel (application: Application, private val repository: PaymentRepository) :
    ViewModel() {
    /**
     * Only this class writes it, through the value setter, which requires the main thread that
     * viewModelScope runs on.
     */
    private val mutableTransferResult = MutableLiveData<SingleUseHolder<StateValue<WalletTransferResponse>>>()
    val transferResult: LiveData<SingleUseHolder<StateValue<WalletTransferResponse>>> = mutableTransferResult

    val application: Application = application

    // Starts the request in the view model's scope (main thread), through its coroutine block.
    fun transferToWallet(body: RequestBodies.WalletTransferBody) {
        viewModelScope.launch { TransferToWalletCoroutine(this@WalletTransferViewModel, body)() }
    }

    suspend fun transferFunds(body: RequestBodies.WalletTransferBody) {
        try {
            // Without a connection the request is never sent: a toast appears and transferResult
            // is left unchanged.
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            // Set first so observers see a state change before the reply arrives.
            mutableTransferResult.value = SingleUseHolder(StateValue.EmptyState())
            val response = ApiClient.getApiService().transferWalletToWallet(body)
            mutableTransferResult.value = mapTransferResponse(response)
        } catch (t: Throwable) {
            // Rethrowing cancellation lets viewModelScope cancel the transfer when the view model
            // is cleared, instead of reporting it as an error.
            if (t is CancellationException) throw t
            // IOException, including timeouts, maps to the network message; any other failure maps
            // to the generic exception string.
            if (t is IOException) {
                mutableTransferResult.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.network_error)))
            } else {
                mutableTransferResult.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.exception_string)))
            }
        }
    }

    /**
     * For example, a 201 with a body yields ValueState, while a 204 with no body or a 500 yields
     * ErrorState carrying the HTTP status text.
     */
    private fun mapTransferResponse(response: Response<WalletTransferResponse>): SingleUseHolder<StateValue<WalletTransferResponse>> {
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                SingleUseHolder(StateValue.ValueState<WalletTransferResponse>(0, body))
            } else {
                SingleUseHolder(StateValue.ErrorState(response.message()))
            }
        } else {
            SingleUseHolder(StateValue.ErrorState(response.message()))
        }
    }

}
