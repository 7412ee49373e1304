/*
 * Loads wallet history and publishes the results through historyResult. getWalletHistory launches
 * GetWalletHistoryCoroutine, which calls back into fetchHistory; that method checks connectivity,
 * posts an EmptyState, calls the API and posts the mapped result. Every posted value is a
 * SingleUseHolder around a StateValue.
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
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse
import com.quavavia.bnbwallet.utilities.Util

import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue

import java.io.IOException

import retrofit2.Response

class WalletHistoryViewModel (application: Application, private val repository: PaymentRepository) :
    ViewModel() {
    /**
     * Written only through the value setter, which must run on the main thread, where
     * viewModelScope launches its coroutines.
     */
    private val mutableHistoryResult = MutableLiveData<SingleUseHolder<StateValue<FTHistoryResponse>>>()
    val historyResult: LiveData<SingleUseHolder<StateValue<FTHistoryResponse>>> = mutableHistoryResult

    val application: Application = application

    // Starts the request in the view model's scope (main thread), through its coroutine block.
    fun getWalletHistory(body: RequestBodies.FTHistoryBody) {
        viewModelScope.launch { GetWalletHistoryCoroutine(this@WalletHistoryViewModel, body)() }
    }

    suspend fun fetchHistory(body: RequestBodies.FTHistoryBody) {
        try {
            // When offline, only a toast is shown and nothing is posted, so observers keep their
            // last state.
            if (!Util.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.network_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            // Posted before the call, so observers get this state first and the mapped result
            // after it.
            mutableHistoryResult.value = SingleUseHolder(StateValue.EmptyState())
            val response = ApiClient.getApiService().getFtHistory(body)
            mutableHistoryResult.value = mapHistoryResponse(response)
        } catch (t: Throwable) {
            // Cancellation is rethrown rather than posted, so clearing the view model ends the
            // coroutine without an error state.
            if (t is CancellationException) throw t
            // Timeouts and failed connections are IOExceptions and get the network message; any
            // other throwable gets the generic exception string.
            if (t is IOException) {
                mutableHistoryResult.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.network_error)))
            } else {
                mutableHistoryResult.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.exception_string)))
            }
        }
    }

    /**
     * For example, a 200 with a body gives ValueState, while a 204 with no body or a 404 gives
     * ErrorState holding the HTTP status text from response.message().
     */
    private fun mapHistoryResponse(response: Response<FTHistoryResponse>): SingleUseHolder<StateValue<FTHistoryResponse>> {
        return if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                SingleUseHolder(StateValue.ValueState<FTHistoryResponse>(0, body))
            } else {
                SingleUseHolder(StateValue.ErrorState(response.message()))
            }
        } else {
            SingleUseHolder(StateValue.ErrorState(response.message()))
        }
    }

}
