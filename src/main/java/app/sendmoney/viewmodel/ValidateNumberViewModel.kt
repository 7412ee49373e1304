/*
 * Sends a number check through the API's verifyContactExists call and publishes the answer through
 * verifyResult. verifyToNumber launches verifyNumber in viewModelScope. verifyNumber posts an
 * EmptyState, waits for the response, then posts either a ValueState holding the body or an
 * ErrorState, each in a SingleUseHolder. When offline it only shows a toast.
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
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Request
import com.quavavia.bnbwallet.sendmoney.model.Verify_Number_Response
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class ValidateNumberViewModel(val application: Application, val repository: PaymentRepository) : ViewModel() {

    private val mutableVerifyResult = MutableLiveData<SingleUseHolder<StateValue<Verify_Number_Response>>>()
    val verifyResult: LiveData<SingleUseHolder<StateValue<Verify_Number_Response>>> = mutableVerifyResult

    // Starts the number check in the view model's scope.
    fun verifyToNumber(request: Verify_Number_Request) {
        viewModelScope.launch { verifyNumber(request) }
    }

    suspend fun verifyNumber(request: Verify_Number_Request) {
        try {
            // The check runs before any post. When launched by verifyToNumber, the offline toast
            // is shown from viewModelScope's main dispatcher, and verifyResult keeps its earlier
            // value.
            if (Util.isNetworkAvailable(application)) {
                mutableVerifyResult.postValue(SingleUseHolder(StateValue.EmptyState()))
                val response = ApiClient.getApiService().verifyContactExists(request)
                // Reached only when the call returns; a thrown exception skips it and goes to the
                // catch block.
                mutableVerifyResult.postValue(response.toVerifyNumberResult())
            } else Toast.makeText(application.applicationContext, application.getString(R.string.no_network_label), Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            // Cancellation passes through untouched so it is not shown as a failure.
            if (t is CancellationException) throw t
            when(t) {
                is IOException -> {
                    val failureState = StateValue.ErrorState<Verify_Number_Response>(application.getString(R.string.no_network_label))
                    mutableVerifyResult.postValue(SingleUseHolder(failureState))
                }
                else -> {
                    val failureState = StateValue.ErrorState<Verify_Number_Response>(application.getString(R.string.error_label))
                    mutableVerifyResult.postValue(SingleUseHolder(failureState))
                }
            }
        }
    }
    private fun Response<Verify_Number_Response>.toVerifyNumberResult(): SingleUseHolder<StateValue<Verify_Number_Response>> {
        // body() is read twice, and the non-null check is repeated with !! because Kotlin cannot
        // smart-cast a function result.
        return if (isSuccessful && body() != null) SingleUseHolder(StateValue.ValueState<Verify_Number_Response>(0, body()!!))
        else SingleUseHolder(StateValue.ErrorState(message()))
    }
}
