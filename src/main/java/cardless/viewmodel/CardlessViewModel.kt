/*
 * Sends a cardless cash request through the API from viewModelScope and maps the reply or failure
 * into a SingleUseHolder of StateValue on result. The flow goes cardlessTrn, then
 * requestCardlessTrn, then toCardlessResult. It matches the number-verification view model except
 * that it does no connectivity check before calling.
 */
package cardless.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.cardlesscash.model.Model_Cardless
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Sends the cardless cash request and publishes its state through [result].
 */
class CardlessViewModel(
    private val application: Application,
    private val repository: PaymentRepository,
) : ViewModel() {

    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<Model_Cardless.CardlessResponse>>>()
    val result: LiveData<SingleUseHolder<StateValue<Model_Cardless.CardlessResponse>>> = resultLiveData

    fun cardlessTrn(cardlessRequest: Model_Cardless.CardlessRequest) {
        viewModelScope.launch {
            requestCardlessTrn(cardlessRequest)
        }
    }

    /**
     * Emits EmptyState before entering the try block, so it is published even if building or
     * sending the call throws. Being private, it runs only through cardlessTrn, on the main
     * dispatcher that LiveData.value requires.
     */
    private suspend fun requestCardlessTrn(cardlessRequest: Model_Cardless.CardlessRequest) {
        resultLiveData.value = SingleUseHolder(StateValue.EmptyState())
        try {
            val apiClient = ApiClient.getApiService().requestCardless(cardlessRequest)
            resultLiveData.value = toCardlessResult(apiClient)
        } catch (e: Throwable) {
            // Cancellation must propagate, or a cleared view model would post a spurious
            // network_error.
            if (e is CancellationException) throw e
            // An IOException means the server could not be reached
            if (e is IOException) {
                // IOException means the server could not be reached, so it maps to
                // no_internet_des. Any other throwable maps to network_error.
                resultLiveData.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.no_internet_des)))
            } else {
                resultLiveData.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.network_error)))
            }
        }
    }

    /**
     * For example, a 200 with a body yields ValueState(0, body). A 200 with no body or a 500
     * yields ErrorState with the response's status message.
     */
    private fun toCardlessResult(apiResponse: Response<Model_Cardless.CardlessResponse>): SingleUseHolder<StateValue<Model_Cardless.CardlessResponse>> {
        return when {
            apiResponse.isSuccessful -> {
                apiResponse.body()?.let {
                    SingleUseHolder(StateValue.ValueState<Model_Cardless.CardlessResponse>(0, it))
                } ?: SingleUseHolder(StateValue.ErrorState(apiResponse.message()))
            }
            else -> {
                SingleUseHolder(StateValue.ErrorState(apiResponse.message()))
            }
        }
    }
}
