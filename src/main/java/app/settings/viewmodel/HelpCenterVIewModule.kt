/*
 * Backs a help-center screen with two independent network requests, one loading a feedback product
 * list and one sending feedback, plus local validation of the feedback form. Each request has its
 * own LiveData, so the result of one never overwrites the other. The public launch methods start
 * the suspend calls in viewModelScope; each call posts EmptyState, awaits the API, then posts a
 * ValueState or ErrorState wrapped in SingleUseHolder. validateFeedback only writes a StateRequest
 * to state and does not itself start sendFeedback.
 */
package app.settings.viewmodel

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.settingModule.module.HelpCenterModule
import com.quavavia.bnbwallet.settingModule.module.StateRequest
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Response

class HelpCenterViewModel(
    private val application: Application,
    private val repository: PaymentRepository,
) : ViewModel() {

    /**
     * Holds the latest form validation result; unlike the request results, it is not wrapped in
     * SingleUseHolder.
     */
    private val mutableState = MutableLiveData<StateRequest>()
    val state: LiveData<StateRequest> = mutableState

    private val mutableProductResult = MutableLiveData<SingleUseHolder<StateValue<HelpCenterModule.Feedback_Product_Response>>>()
    val productResult: LiveData<SingleUseHolder<StateValue<HelpCenterModule.Feedback_Product_Response>>> =
        mutableProductResult

    private val mutableFeedbackResult = MutableLiveData<SingleUseHolder<StateValue<HelpCenterModule.SendFeedBackResponse>>>()
    val feedbackResult: LiveData<SingleUseHolder<StateValue<HelpCenterModule.SendFeedBackResponse>>> =
        mutableFeedbackResult

    fun getProduct(request: HelpCenterModule.Feedback_Product_Request) {
        viewModelScope.launch {
            getProductCall(request)
        }
    }

    /**
     * EmptyState is posted before the try and without a connectivity check, so observers always
     * see a loading state first. A missing connection then surfaces as an IOException, which maps
     * to the no-internet message.
     */
    suspend fun getProductCall(request: HelpCenterModule.Feedback_Product_Request) {
        mutableProductResult.value = SingleUseHolder(StateValue.EmptyState())

        try {
            val response = ApiClient.getApiService().getFeedbackProductList(request)
            mutableProductResult.value = response.toProductResult()

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val message = if (e is IOException) {
                application.getString(R.string.no_internet_connection)
            } else {
                application.getString(R.string.something_went_wrong)
            }

            val stateValue = StateValue.ErrorState<HelpCenterModule.Feedback_Product_Response>(message)

            mutableProductResult.value = SingleUseHolder(stateValue)
        }
    }

    fun sendFeedback(request: HelpCenterModule.SendFeedBackRequest) {
        viewModelScope.launch {
            sendFeedbackCall(request)
        }
    }

    suspend fun sendFeedbackCall(request: HelpCenterModule.SendFeedBackRequest) {
        mutableFeedbackResult.value = SingleUseHolder(StateValue.EmptyState())

        try {
            val response = ApiClient.getApiService().sendFeedback(request)
            mutableFeedbackResult.value = response.toFeedbackResult()

        } catch (e: Throwable) {
            // Rethrowing cancellation keeps a cleared ViewModel from posting an error after its
            // scope ends.
            if (e is CancellationException) throw e
            val message = if (e is IOException) {
                application.getString(R.string.no_internet_connection)
            } else {
                application.getString(R.string.something_went_wrong)
            }

            val stateValue = StateValue.ErrorState<HelpCenterModule.SendFeedBackResponse>(message)

            mutableFeedbackResult.value = SingleUseHolder(stateValue)
        }
    }

    private fun Response<HelpCenterModule.Feedback_Product_Response>.toProductResult(): SingleUseHolder<StateValue<HelpCenterModule.Feedback_Product_Response>> {
        // Success requires a 2xx code and a non-null body; any other response becomes an
        // ErrorState with the HTTP status message.
        val stateValue: StateValue<HelpCenterModule.Feedback_Product_Response> = if (isSuccessful && body() != null) {
            StateValue.ValueState(0, body()!!)
        } else {
            StateValue.ErrorState(message())
        }
        return SingleUseHolder(stateValue)
    }

    private fun Response<HelpCenterModule.SendFeedBackResponse>.toFeedbackResult(): SingleUseHolder<StateValue<HelpCenterModule.SendFeedBackResponse>> {
        val stateValue: StateValue<HelpCenterModule.SendFeedBackResponse> = if (isSuccessful && body() != null) {
            StateValue.ValueState(0, body()!!)
        } else {
            StateValue.ErrorState(message())
        }

        return SingleUseHolder(stateValue)
    }

    /**
     * Checks run in order and stop at the first failure, so a bad email together with a blank
     * comment reports only the email error.
     */
    fun validateFeedback(email: String, comment: String, attachment: String?) {

        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        mutableState.value = when {

            isEmailValid.not() -> StateRequest(
                emailError = R.string.err_please_enter_valid_email_address,
            )

            comment.isBlank() -> StateRequest(commentError = R.string.enter_subject)

            else -> StateRequest(commentError = null, emailError = null, isDataValid = true)
        }
    }

}
