/*
 * Checks an account with the API's verifyAccount call and exposes the outcome through
 * verifyResult. verifyToAccount launches verifyAccount in viewModelScope, and another coroutine
 * can also call the suspend function directly. It posts an EmptyState first, then a ValueState
 * with the response body or an ErrorState, all wrapped in SingleUseHolder. When offline it shows a
 * toast and posts nothing.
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
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Request
import com.quavavia.bnbwallet.sendmoney.model.Verify_Account_Response
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class ValidateAccountViewModel(val application: Application, val repository: PaymentRepository) : ViewModel() {

    /**
     * Each value is wrapped in a new SingleUseHolder, so every request gives observers a new
     * object.
     */
    private val mutableVerifyResult = MutableLiveData<SingleUseHolder<StateValue<Verify_Account_Response>>>()
    val verifyResult: LiveData<SingleUseHolder<StateValue<Verify_Account_Response>>> = mutableVerifyResult

    // Starts the account check in the view model's scope.
    fun verifyToAccount(request: Verify_Account_Request) {
        viewModelScope.launch { verifyAccount(request) }
    }

    suspend fun verifyAccount(request: Verify_Account_Request) {
        try {
            if (Util.isNetworkAvailable(application)) {
                mutableVerifyResult.postValue(SingleUseHolder(StateValue.EmptyState()))
                val response = ApiClient.getApiService().verifyAccount(request)
                mutableVerifyResult.postValue(response.toVerifyAccountResult())
            } else Toast.makeText(application.applicationContext, application.getString(R.string.no_network_label), Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            // The rethrow keeps structured cancellation working when viewModelScope is cleared
            // mid-request.
            if (t is CancellationException) throw t
            // Network I/O failures map to the no-network message, and any other throwable maps to
            // the generic error label.
            when (t) {
                is IOException -> {
                    val failureState = StateValue.ErrorState<Verify_Account_Response>(application.getString(R.string.no_network_label))
                    mutableVerifyResult.postValue(SingleUseHolder(failureState))
                }
                else -> {
                    val failureState = StateValue.ErrorState<Verify_Account_Response>(application.getString(R.string.error_label))
                    mutableVerifyResult.postValue(SingleUseHolder(failureState))
                }
            }
        }
    }

    private fun Response<Verify_Account_Response>.toVerifyAccountResult(): SingleUseHolder<StateValue<Verify_Account_Response>> {
        // Example: a 404 reply is not successful, so the ErrorState text is the response's status
        // message rather than a string resource.
        return if (isSuccessful && body() != null) SingleUseHolder(StateValue.ValueState<Verify_Account_Response>(0, body()!!))
        else SingleUseHolder(StateValue.ErrorState(message()))
    }


}
