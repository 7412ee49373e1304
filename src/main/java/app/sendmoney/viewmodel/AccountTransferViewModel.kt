/*
 * Sends an account transfer to the API and publishes the outcome through transferResult for the
 * screen to observe. transferToAccount launches sendTransfer in viewModelScope. sendTransfer
 * checks connectivity, posts an EmptyState, waits for the call, then posts either a ValueState
 * with the body or an ErrorState, each wrapped in a SingleUseHolder. netAmount and chargeAmount
 * start at 0.0 and this class never changes them.
 */
package app.sendmoney.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.sendmoney.model.AccountTransferResponse
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class AccountTransferViewModel(val application: Application, val repository: PaymentRepository) : ViewModel() {

    @JvmField val netAmount=MutableLiveData<Double>()
    @JvmField val chargeAmount=MutableLiveData<Double>()


    /**
     * Kept private so only sendTransfer posts states; outside code reads the read-only
     * transferResult view.
     */
    private val mutableTransferResult = MutableLiveData<SingleUseHolder<StateValue<AccountTransferResponse>>>()
    val transferResult: LiveData<SingleUseHolder<StateValue<AccountTransferResponse>>> = mutableTransferResult

    // Starts the transfer in the view model's scope.
    fun transferToAccount(body: RequestBodies.AccountTransferBody) {
        viewModelScope.launch { sendTransfer(body) }
    }

    suspend fun sendTransfer(body: RequestBodies.AccountTransferBody) {
        try {
            // When offline, only a toast appears and nothing is posted, so observers keep the last
            // state they had.
            if (Util.isNetworkAvailable(application)) {
                // postValue delivers on the main thread later; if the response is posted before
                // that delivery, LiveData keeps only the newer value and the EmptyState is never
                // seen.
                mutableTransferResult.postValue(SingleUseHolder(StateValue.EmptyState()))
                val response = ApiClient.getApiService().transferToBnbAccount(body)
                mutableTransferResult.postValue(response.toTransferResult())
            } else Toast.makeText(application.applicationContext, application.getString(R.string.no_network_label), Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            // Rethrown so that clearing the view model cancels the coroutine instead of turning
            // the cancellation into an error state.
            if (t is CancellationException) throw t
            when (t) {
                is IOException -> {
                    val failureState = StateValue.ErrorState<AccountTransferResponse>(application.getString(R.string.no_network_label))
                    mutableTransferResult.postValue(SingleUseHolder(failureState))
                }
                else -> {
                    val failureState = StateValue.ErrorState<AccountTransferResponse>(application.getString(R.string.error_label))
                    mutableTransferResult.postValue(SingleUseHolder(failureState))
                }
            }
        }
    }

    private fun Response<AccountTransferResponse>.toTransferResult(): SingleUseHolder<StateValue<AccountTransferResponse>> {
        // A success status with a null body also takes the ErrorState branch, which carries the
        // HTTP status message.
        return if (isSuccessful && body() != null) SingleUseHolder(StateValue.ValueState<AccountTransferResponse>(0, body()!!))
        else SingleUseHolder(StateValue.ErrorState(message()))
    }

    /**
     * Starting at 0.0 means the first observers of netAmount and chargeAmount never receive null.
     */
    init {
        netAmount.value=0.0
        chargeAmount.value=0.0
    }

}
