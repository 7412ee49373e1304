/*
 * Submits a change-password request and publishes the outcome through one LiveData of single-use
 * states. The submit method checks connectivity, sets an empty state, calls the API client and
 * converts the Retrofit response. With no network it shows a toast and leaves the LiveData
 * untouched. Exceptions become a no-network error for IOException or a generic error otherwise,
 * while cancellation is rethrown. ChangePasswordJob wraps a call to it so a coroutine builder can
 * run it.
 */
package app.settings.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.settingModule.module.Password_Mpin_Module
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class ChangePasswordViewModel(private val application: Application,
                              private val repository: PaymentRepository
) : ViewModel()
{
    /**
     * Holds an EmptyState while the request runs, then the converted value or error; because it is
     * updated with setValue, writes must happen on the main thread.
     */
    private val mutableChangePasswordResult = MutableLiveData<SingleUseHolder<StateValue<Password_Mpin_Module.ChangePasswordResponse>>>()
    val changePasswordResult: LiveData<SingleUseHolder<StateValue<Password_Mpin_Module.ChangePasswordResponse>>> = mutableChangePasswordResult

    // A successful response with a body becomes a value state, anything else an error with the HTTP message
    private fun toChangePasswordResult(response: Response<*>): SingleUseHolder<StateValue<Password_Mpin_Module.ChangePasswordResponse>> {
        return if (response.isSuccessful) {
            (response.body() as Password_Mpin_Module.ChangePasswordResponse?)?.let {
                        SingleUseHolder(
                            StateValue.ValueState<Password_Mpin_Module.ChangePasswordResponse>(0, it)
                        )
                    } ?: SingleUseHolder(
                StateValue.ErrorState(response.message())
            )
        } else SingleUseHolder(
            StateValue.ErrorState(response.message())
        )
    }
    suspend fun submitChangePassword(changePasswordRequest: Password_Mpin_Module.ChangePasswordRequest) {
        try {
            // Offline, the user sees a toast and changePasswordResult gets no new state.
            if (Util.Helper.isNetworkAvailable(application)) {
                // The empty state marks the request as in flight until the result below replaces
                // it.
                mutableChangePasswordResult.setValue(SingleUseHolder(StateValue.EmptyState<Password_Mpin_Module.ChangePasswordResponse>()))
                val apiService = ApiClient.getApiService()
                val changePasswordRequestResponse =
                    apiService.changePassword(changePasswordRequest)
                // E.g. a 401 response becomes an ErrorState carrying its HTTP status message
                // rather than anything from the body.
                val result = toChangePasswordResult(changePasswordRequestResponse)
                mutableChangePasswordResult.setValue(result)
            } else
                Toast.makeText(
                    application.applicationContext, application.getString(
                        R.string.no_network_connection
                    ), Toast.LENGTH_SHORT
                ).show()
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled scope is not reported as a failure.
            if (t is CancellationException) throw t
            // IOException, including timeouts, maps to the no-network message; anything else maps
            // to the generic message.
            when (t) {
                is IOException -> mutableChangePasswordResult.setValue(
                    SingleUseHolder(
                        StateValue.ErrorState(application.getString(R.string.no_network_connection)
                        )
                    )
                )
                else -> mutableChangePasswordResult.setValue(
                    SingleUseHolder(
                        StateValue.ErrorState(application.getString(R.string.something_went_wrong)
                        )
                    )
                )
            }
        }
    }

}
