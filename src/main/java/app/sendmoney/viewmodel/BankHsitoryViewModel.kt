/*
 * Requests a history list from the API and publishes the result through historyResult.
 * getFTHistory starts fetchHistory in viewModelScope. fetchHistory posts an EmptyState, waits for
 * getFtHistory, then posts either a ValueState holding the body or an ErrorState, each inside a
 * SingleUseHolder. With no network it shows a toast and posts nothing.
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
import com.quavavia.bnbwallet.sendmoney.model.FTHistoryResponse
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class BankHsitoryViewModel(val application: Application, val repository: PaymentRepository) : ViewModel() {

    private val mutableHistoryResult = MutableLiveData<SingleUseHolder<StateValue<FTHistoryResponse>>>()
    val historyResult: LiveData<SingleUseHolder<StateValue<FTHistoryResponse>>> = mutableHistoryResult

    // Loads the history in the view model's scope.
    fun getFTHistory(body: RequestBodies.FTHistoryBody) {
        viewModelScope.launch { fetchHistory(body) }
    }

    suspend fun fetchHistory(body: RequestBodies.FTHistoryBody) {
        try {
            if (Util.isNetworkAvailable(application)) {
                // Posted before the request, so observers get a state change at the start of each
                // fetch. A quick response posted before delivery replaces it.
                mutableHistoryResult.postValue(SingleUseHolder(StateValue.EmptyState()))
                val response = ApiClient.getApiService().getFtHistory(body)
                mutableHistoryResult.postValue(response.tohistoryResult())
            } else Toast.makeText(application.applicationContext, application.getString(R.string.no_network_label), Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            // CancellationException must propagate. Otherwise the Throwable catch would report a
            // cancelled load as an error.
            if (t is CancellationException) throw t
            // IOException, which covers transport failures, shows the no-network text; any other
            // throwable gets the generic error text.
            when(t) {
                is IOException -> {
                    val failureState = StateValue.ErrorState<FTHistoryResponse>(application.getString(R.string.no_network_label))
                    mutableHistoryResult.postValue(SingleUseHolder(failureState))
                }
                else -> {
                    val failureState = StateValue.ErrorState<FTHistoryResponse>(application.getString(R.string.error_label))
                    mutableHistoryResult.postValue(SingleUseHolder(failureState))
                }
            }
        }
    }
    private fun Response<FTHistoryResponse>.tohistoryResult(): SingleUseHolder<StateValue<FTHistoryResponse>> {
        // Both conditions must hold for a ValueState; a non-2xx code or a missing body yields an
        // ErrorState built from message().
        return if (isSuccessful && body() != null) SingleUseHolder(StateValue.ValueState<FTHistoryResponse>(0, body()!!))
        else SingleUseHolder(StateValue.ErrorState(message()))
    }


}
