/*
 * Sends an MPIN change request and reports its outcome to observers as wrapped state values.
 * changeMpin starts performChangeMpin in viewModelScope. That method checks connectivity, posts
 * EmptyState, calls the API service, and then posts either the state built by toResultState or an
 * ErrorState from the catch block. Every state is posted with setValue, so the work must stay on
 * the main thread.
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
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module.ChangeMpinRequest
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module.ChangeMpinResponse
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ChangeMpinViewModel (
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    /**
     * Only result is exposed, so outside code can observe states but cannot post them.
     */
    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<ChangeMpinResponse?>?>>()
    val result: LiveData<SingleUseHolder<StateValue<ChangeMpinResponse?>?>> = resultLiveData

    /**
     * Returns at once. The coroutine belongs to viewModelScope and is cancelled when the view
     * model is cleared.
     */
    fun changeMpin(request: ChangeMpinRequest?) {
        viewModelScope.launch {
            performChangeMpin(request)
        }
    }

    /**
     * Callers must be on the main thread, because LiveData's setValue throws when called from any
     * other thread. The default dispatcher of viewModelScope meets this.
     */
    suspend fun performChangeMpin(request: ChangeMpinRequest?) {
        try {
            // When offline, only a toast is shown and the method returns before posting anything,
            // so observers get no state for this attempt.
            if (!Util.Helper.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Posted before the request, so observers see EmptyState first and then one ValueState
            // or ErrorState.
            resultLiveData.setValue(SingleUseHolder(EmptyState<ChangeMpinResponse?>()))
            val result = ApiClient.getApiService().changeMpin(request)

            resultLiveData.setValue(toResultState(result))
        } catch (t: Throwable) {
            // Cancellation is rethrown. Network I/O failures share the offline text, and every
            // other Throwable maps to the unknown-error text.
            if (t is CancellationException) throw t
            if (t is IOException) {
                val msg = application.getString(R.string.no_internet)
                resultLiveData.setValue(SingleUseHolder(ErrorState<ChangeMpinResponse?>(msg)))
            } else {
                val msg = application.getString(R.string.unknown_error)
                resultLiveData.setValue(SingleUseHolder(ErrorState<ChangeMpinResponse?>(msg)))
            }
        }
    }

    /**
     * A response counts as success only if it has both a 2xx code and a non-null body. For
     * example, a 200 with no body and a 500 both become ErrorState carrying the HTTP status
     * message.
     */
    private fun toResultState(
        response: retrofit2.Response<ChangeMpinResponse?>
    ): SingleUseHolder<StateValue<ChangeMpinResponse?>?> {
        return if (response.isSuccessful && response.body() != null) {
            SingleUseHolder(ValueState<ChangeMpinResponse?>(2, response.body()))
        } else {
            SingleUseHolder(ErrorState<ChangeMpinResponse?>(response.message()))
        }
    }
}
