/*
 * Sends a request to set an MPIN and exposes the progress and outcome as LiveData states. setMpin
 * launches performSetMpin in viewModelScope. That method checks connectivity, posts EmptyState,
 * calls the API service, and maps the Retrofit response through toResultState. Thrown errors
 * become ErrorState messages, except cancellation, which is rethrown.
 */
package app.settings.viewmodel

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
import app.common.StateValue.EmptyState
import app.common.StateValue.ErrorState
import app.common.StateValue.ValueState
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module.SetMpinRequest
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module.SetMpinResponse
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SetMpinViewModel(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<SetMpinResponse?>?>>()
    val result: LiveData<SingleUseHolder<StateValue<SetMpinResponse?>?>> = resultLiveData

    fun setMpin(request: SetMpinRequest?) {
        viewModelScope.launch {
            performSetMpin(request)
        }
    }

    /**
     * Must run on the main thread, since each state is posted with setValue.
     */
    suspend fun performSetMpin(request: SetMpinRequest?) {
        try {
            // Offline attempts only show a toast and return, so result receives nothing for them.
            if (!Util.Helper.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Observers get EmptyState before the call, then exactly one final ValueState or
            // ErrorState.
            resultLiveData.setValue(SingleUseHolder(EmptyState<SetMpinResponse?>()))
            val result = ApiClient.getApiService().setMpin(request)

            resultLiveData.setValue(toResultState(result))
        } catch (t: Throwable) {
            // Rethrowing lets coroutine cancellation propagate. Network I/O failures reuse the
            // offline text, and every other Throwable maps to the unknown-error text.
            if (t is CancellationException) throw t
            if (t is IOException) {
                val msg = application.getString(R.string.no_internet)
                resultLiveData.setValue(SingleUseHolder(ErrorState<SetMpinResponse?>(msg)))
            } else {
                val msg = application.getString(R.string.unknown_error)
                resultLiveData.setValue(SingleUseHolder(ErrorState<SetMpinResponse?>(msg)))
            }
        }
    }

    /**
     * Both a 2xx code and a non-null body are needed for ValueState. Otherwise, for example on a
     * 401 or on a 200 with an empty body, the ErrorState carries the HTTP status message.
     */
    private fun toResultState(
        response: retrofit2.Response<SetMpinResponse?>
    ): SingleUseHolder<StateValue<SetMpinResponse?>?> {
        return if (response.isSuccessful && response.body() != null) {
            SingleUseHolder(ValueState<SetMpinResponse?>(2, response.body()))
        } else {
            SingleUseHolder(ErrorState<SetMpinResponse?>(response.message()))
        }
    }
}
