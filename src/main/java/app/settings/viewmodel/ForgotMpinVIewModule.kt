/*
 * Requests an MPIN reset from the server and exposes the outcome as LiveData of StateValue wrapped
 * in SingleUseHolder. forgotMpin launches forgotMpinCall in viewModelScope. forgotMpinCall checks
 * connectivity, posts EmptyState and awaits the API call, then posts either the mapped response or
 * an error state from the catch block.
 */
package app.settings.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module
import com.quavavia.bnbwallet.settingModule.module.StateRequest
import com.quavavia.bnbwallet.utilities.Util
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

class  ForgotMpinViewModel (private val application: Application, private val repository: PaymentRepository) : ViewModel() {

    private val mutableResult = MutableLiveData<SingleUseHolder<StateValue<Password_Mpin_Module.ForgotMpinResponse>>>()
    val result: LiveData<SingleUseHolder<StateValue<Password_Mpin_Module.ForgotMpinResponse>>> =
        mutableResult

    /**
     * viewModelScope runs on the main dispatcher and cancels the launched call when the ViewModel
     * is cleared.
     */
    fun forgotMpin(request: Password_Mpin_Module.ForgotMpinRequest) {
        viewModelScope.launch {
            forgotMpinCall(request)
        }
    }

    /**
     * Can also be called directly from a main-thread coroutine. Without a network connection it
     * shows a short toast and returns without touching result, so no EmptyState is posted.
     */
    suspend fun forgotMpinCall(request: Password_Mpin_Module.ForgotMpinRequest) {
        val context = application

        try {
            if (!Util.Helper.isNetworkAvailable(context)) {
                Toast.makeText(
                    context.applicationContext,
                    context.getString(R.string.no_internet_connection),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            mutableResult.value = SingleUseHolder(StateValue.EmptyState())
            val response = ApiClient.getApiService().forgotMpin(request)

            mutableResult.value = response.toResult()

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // An IOException, such as a connection dropped during the call, maps to the
            // no-internet text. Any other failure, including one thrown while mapping the
            // response, maps to the generic message.
            val message = if (e is IOException) {
                context.getString(R.string.no_internet_connection)
            } else {
                context.getString(R.string.something_went_wrong)
            }

            val stateValue = StateValue.ErrorState<Password_Mpin_Module.ForgotMpinResponse>(message)

            mutableResult.value = SingleUseHolder(stateValue)
        }
    }

    private val state=MutableLiveData<StateRequest>()

    private fun Response<Password_Mpin_Module.ForgotMpinResponse>.toResult(): SingleUseHolder<StateValue<Password_Mpin_Module.ForgotMpinResponse>> {
        // Only a 2xx response with a body yields ValueState. Any other response puts its HTTP
        // status message into the ErrorState, so a 404 reports the status message that came with
        // it.
        val stateValue: StateValue<Password_Mpin_Module.ForgotMpinResponse> = if (isSuccessful && body() != null) {
            StateValue.ValueState<Password_Mpin_Module.ForgotMpinResponse>(0, body()!!)
        } else {
            StateValue.ErrorState(message())
        }

        return SingleUseHolder(stateValue)
    }


}
