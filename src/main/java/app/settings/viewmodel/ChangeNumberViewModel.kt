/*
 * Validates a change-number form and runs two change-number API calls, publishing each outcome as
 * LiveData for the screen. Each submit method checks connectivity, sets an empty state as a
 * loading marker, calls the API client and converts the Retrofit response into a single-use value
 * or error state. With no network it shows a toast and publishes nothing. Failures map to a
 * no-network error for IOException or a generic error otherwise, and cancellation is rethrown.
 * Because both submit methods use setValue, they must run on the main thread.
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
import app.validation.NumberPatterns
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.recharge.model.RechargeFormState
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberRequest
import com.quavavia.bnbwallet.settingModule.module.ChangeNumberResponse
import com.quavavia.bnbwallet.settingModule.module.ChgNumberRequest
import com.quavavia.bnbwallet.settingModule.module.ChgNumberResponse
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * The Application supplies the connectivity check, the toast context and the error message
 * strings.
 */
class ChangeNumberViewModel(private val application: Application, private val repository: PaymentRepository) : ViewModel() {
    /**
     * Written by validateRechargeInput with postValue, so validation may be called from any
     * thread.
     */
    private val mutableFormState = MutableLiveData<RechargeFormState>()
    val formState: LiveData<RechargeFormState> = mutableFormState
    /**
     * Result of the changeMobileNumber call: an EmptyState first, then the converted value or
     * error state.
     */
    private val mutableChgNumberResult = MutableLiveData<SingleUseHolder<StateValue<ChgNumberResponse>>>()
    val chgNumberResult: LiveData<SingleUseHolder<StateValue<ChgNumberResponse>>> = mutableChgNumberResult
    /**
     * Result of the generateChangeMobileOtp call, updated in the same order but kept apart so the
     * two calls never overwrite each other's state.
     */
    private val mutableChangeNumberResult = MutableLiveData<SingleUseHolder<StateValue<ChangeNumberResponse>>>()
    val changeNumberResult: LiveData<SingleUseHolder<StateValue<ChangeNumberResponse>>> = mutableChangeNumberResult

    // A successful response with a body becomes a value state, anything else an error with the HTTP message
    private fun toChgNumberResult(response: Response<*>): SingleUseHolder<StateValue<ChgNumberResponse>> =
        if (response.isSuccessful) {
            (response.body() as ChgNumberResponse?)?.let {
                SingleUseHolder(StateValue.ValueState<ChgNumberResponse>(0, it))
            } ?: SingleUseHolder(
                StateValue.ErrorState(response.message())
            )
        } else SingleUseHolder(
            StateValue.ErrorState(response.message())
        )

    /**
     * Same conversion for the OTP-generation call: a 2xx response with a body yields a value
     * state, while a 2xx without a body or any other status yields an error carrying the HTTP
     * status message.
     */
    private fun toChangeNumberResult(response: Response<*>): SingleUseHolder<StateValue<ChangeNumberResponse>> =
        if (response.isSuccessful) {
            (response.body() as ChangeNumberResponse?)?.let {
                SingleUseHolder(StateValue.ValueState<ChangeNumberResponse>(0, it))
            } ?: SingleUseHolder(
                StateValue.ErrorState(response.message())
            )
        } else SingleUseHolder(
            StateValue.ErrorState(response.message())
        )

    /**
     * Checks the number first, then both PINs, and posts exactly one form state, except for a
     * number that is not eight characters long, which posts nothing.
     */
    fun validateRechargeInput(mobileNumber: String, tpin: String, confirmTPin: String) {
        // Any other length falls through every branch, e.g. a 7-digit number leaves observers with
        // whatever state was posted last.
        if (mobileNumber.length == 8) {
            if (NumberPatterns.NumberPatternChecks.isValid(mobileNumber)) {
                // Both PINs must be exactly four characters, e.g. tpin "1234" with confirm "123"
                // posts the TPIN error.
                if (tpin.isNotEmpty() && tpin.length == 4 && confirmTPin.isNotEmpty() && confirmTPin.length == 4) {
                    // A null numberError clears any number error from an earlier post.
                    mutableFormState.postValue(
                        RechargeFormState(
                            numberError = null,
                            isDataValid = true
                        )
                    )
                } else {
                    // The number passed, so only the TPIN error is set and numberError keeps the
                    // form state's default.
                    mutableFormState.postValue(
                        RechargeFormState(
                            isDataValid = false,
                            tpinError = R.string.enter_valid_tpin
                        )
                    )
                }
            } else {
                // A failing pattern posts the number error without looking at the PINs.
                mutableFormState.postValue(
                    RechargeFormState(
                        numberError = R.string.number_tel_invalid,
                        isDataValid = false
                    )
                )
            }
        }
    }

    suspend fun submitChgNumber(chgNumberRequest: ChgNumberRequest) {
        try {
            // Offline, only a toast is shown and chgNumberResult is left unchanged, so an observer
            // sees no new state.
            if (Util.Helper.isNetworkAvailable(application))
            {
                // Marks the request as in flight; the converted result replaces it once the call
                // returns.
                mutableChgNumberResult.setValue(SingleUseHolder(StateValue.EmptyState<ChgNumberResponse>()))
                // A service instance is fetched from ApiClient on every call instead of going
                // through the constructor's repository.
                val apiService = ApiClient.getApiService()
                val getChgNumberRequestResponse = apiService.changeMobileNumber(chgNumberRequest)
                val result = toChgNumberResult(getChgNumberRequestResponse)
                mutableChgNumberResult.setValue(result)
            }else
                Toast.makeText(application.applicationContext, application.getString(
                    R.string.no_network_connection)
                    , Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            // Cancellation is rethrown before the mapping below, so a cancelled scope stops
            // instead of being reported as an error.
            if (t is CancellationException) throw t
            // IOException, which includes socket timeouts, maps to the no-network message; any
            // other throwable gets the generic message.
            when (t) {
                is IOException -> mutableChgNumberResult.setValue(
                    SingleUseHolder(
                        StateValue.ErrorState(application.getString(R.string.no_network_connection)
                    )
                    )
                )
                else -> mutableChgNumberResult.setValue(
                    SingleUseHolder(
                        StateValue.ErrorState(application.getString(R.string.something_went_wrong)
                    )
                    )
                )
            }
        }
    }

    /**
     * Same flow as submitChgNumber, but for the OTP-generation request and its own LiveData.
     */
    suspend fun submitChangeNumber(changeNumberRequest: ChangeNumberRequest) {
        try {
            if (Util.Helper.isNetworkAvailable(application))
            {
                mutableChangeNumberResult.setValue(SingleUseHolder(StateValue.EmptyState<ChangeNumberResponse>()))
                val apiService = ApiClient.getApiService()
                val changeNumberRequestResponse = apiService.generateChangeMobileOtp(changeNumberRequest)
                val result = toChangeNumberResult(changeNumberRequestResponse)
                mutableChangeNumberResult.setValue(result)
            }else
                Toast.makeText(application.applicationContext, application.getString(
                    R.string.no_network_connection)
                    , Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            // Rethrown for the same reason as in submitChgNumber, so cancellation is never shown
            // as a failure.
            if (t is CancellationException) throw t
            // Same error mapping as submitChgNumber, written to changeNumberResult.
            when (t) {
                is IOException -> mutableChangeNumberResult.setValue(
                    SingleUseHolder(
                        StateValue.ErrorState(application.getString(R.string.no_network_connection)
                        )
                    )
                )
                else -> mutableChangeNumberResult.setValue(
                    SingleUseHolder(
                        StateValue.ErrorState(application.getString(R.string.something_went_wrong)
                        )
                    )
                )
            }
        }
    }
}
