/*
 * Checks whether a contact number exists by calling the verify API and publishes the outcome as
 * single-use state values through result. verifyToNumber starts a coroutine in viewModelScope that
 * runs sendVerifyNumberRequest. That method checks connectivity, emits an EmptyState, makes the
 * call and maps the reply with toVerifyResult. A thrown IOException or other error becomes an
 * ErrorState with a string resource message.
 */
package app.requestmoney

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
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

class VerifyNumberViewModel(
    private val application: Application,
    private val repository: PaymentRepository,
) : ViewModel() {

    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<Verify_Number_Response>>>()
    val result: LiveData<SingleUseHolder<StateValue<Verify_Number_Response>>> = resultLiveData

    fun verifyToNumber(verifyNumberRequest: Verify_Number_Request) {
        viewModelScope.launch {
            sendVerifyNumberRequest(verifyNumberRequest)
        }
    }

    /**
     * Sets resultLiveData.value directly, so it must run on the main thread. verifyToNumber meets
     * this because viewModelScope dispatches on Main. When offline it only shows a toast and
     * returns, so observers get no new value and keep whatever they held before.
     */
    suspend fun sendVerifyNumberRequest(verifyNumberRequest: Verify_Number_Request) {
        try {
            if (!Util.Helper.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.no_internet_des), Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Published before the request, so observers see an EmptyState ahead of every
            // ValueState or ErrorState from this call.
            resultLiveData.value = SingleUseHolder(StateValue.EmptyState())
            val apiClient = ApiClient.getApiService().verifyContactExists(verifyNumberRequest)
            resultLiveData.value = toVerifyResult(apiClient)
        } catch (e: Throwable) {
            // Rethrowing keeps a cancelled scope from being reported as a network error.
            if (e is CancellationException) throw e
            // An IOException means the server could not be reached
            if (e is IOException) {
                resultLiveData.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.no_internet_des)))
            } else {
                resultLiveData.value =
                    SingleUseHolder(StateValue.ErrorState(application.getString(R.string.network_error)))
            }
        }
    }

    /**
     * A 2xx reply with a body becomes ValueState(0, body). A 2xx reply with a null body and any
     * non-2xx reply, such as a 404, both become ErrorState carrying the HTTP status message.
     */
    private fun toVerifyResult(apiResponse: Response<Verify_Number_Response>): SingleUseHolder<StateValue<Verify_Number_Response>> {
        return when {
            apiResponse.isSuccessful -> {
                apiResponse.body()?.let {
                    SingleUseHolder(StateValue.ValueState<Verify_Number_Response>(0, it))
                } ?: SingleUseHolder(StateValue.ErrorState(apiResponse.message()))
            }
            else -> {
                SingleUseHolder(StateValue.ErrorState(apiResponse.message()))
            }
        }
    }
}
