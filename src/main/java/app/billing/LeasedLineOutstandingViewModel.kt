/*
 * Holds the state of one leased-line outstanding-amount lookup and publishes it to observers as
 * single-use holders on a LiveData. getLeasedLineDetails launches a coroutine that runs
 * GetDataCoroutine, which calls the companion's fetchOutstanding. That function posts an
 * EmptyState, calls the API, and then posts the outcome converted by mapResponse. With no network
 * it shows a toast and posts nothing. A thrown exception becomes an ErrorState carrying a string
 * resource. The companion functions write the view model's private mutableResult directly, so
 * every update of result is made there.
 */
package app.billing

import android.app.Application
import android.content.Context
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
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Request
import com.quavavia.bnbwallet.biller.view.btServices.model.enterpriseLeasedLine.LeasedLine_Response
import com.quavavia.bnbwallet.utilities.Util
import java.io.IOException
import retrofit2.Response
import kotlinx.coroutines.launch

class LeasedLineOutstandingViewModel(

    application: Application,

    repository: PaymentRepository

) : ViewModel() {

    private val mutableResult = MutableLiveData<SingleUseHolder<StateValue<LeasedLine_Response>>>()

    private val application: Application = application

    private val repository: PaymentRepository = repository

    val result: LiveData<SingleUseHolder<StateValue<LeasedLine_Response>>> = mutableResult

    /**
     * Starts the outstanding-amount lookup on the main dispatcher; the outcome arrives on result.
     */
    fun getLeasedLineDetails(request: LeasedLine_Request) {
        // fetchOutstanding sets LiveData.value, which must happen on the main thread, so this
        // launch relies on viewModelScope's main dispatcher. The coroutine is cancelled when the
        // view model is cleared.
        viewModelScope.launch { GetDataCoroutine(this@LeasedLineOutstandingViewModel, request)() }
    }

    companion object {
        suspend fun fetchOutstanding(
            viewModel: LeasedLineOutstandingViewModel,
            request: LeasedLine_Request
        ) {
            val context: Context =
                viewModel.application
            try {
                if (Util.isNetworkAvailable(context)) {
                    // EmptyState is posted before the network call, so observers see it first and
                    // then the mapped response or an error. Each post wraps its state in a new
                    // holder.
                    viewModel.mutableResult.value = SingleUseHolder<StateValue<LeasedLine_Response>>(StateValue.EmptyState())
                    val signInResult =
                        ApiClient.getApiService().getLeasedLineOutstanding(request)
                    // mapResponse yields a ValueState only for a successful response with a body.
                    // Otherwise it yields an ErrorState.
                    viewModel.mutableResult.value = mapResponse(signInResult) as SingleUseHolder<StateValue<LeasedLine_Response>>
                } else {
                    // This branch leaves result unchanged, so observers keep whatever state they
                    // last received. The user is told only through the toast.
                    Toast.makeText(
                        context.applicationContext,
                        context.getString(R.string.err_no_internet),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

            } catch (throwable: Throwable) {
                // An IOException from the call is reported with the no-internet message. Any other
                // Throwable, including one from mapResponse, gets the err_ise message.
                when (throwable) {
                    is IOException -> {
                        viewModel.mutableResult.value =  SingleUseHolder<StateValue<LeasedLine_Response>>(
                            StateValue.ErrorState(
                                viewModel.application.getString(
                                    R.string.err_no_internet
                                )
                            )
                        )

                    }
                    else -> {

                        viewModel.mutableResult.value = SingleUseHolder<StateValue<LeasedLine_Response>>(
                            StateValue.ErrorState(
                                viewModel.application.getString(
                                    R.string.err_ise
                                )
                            )
                        )
                    }
                }

            }
        }

        /**
         * Builds the posted state from the HTTP response. For example, a successful response with
         * a null body falls through to an ErrorState, just as an unsuccessful one does.
         */
        fun mapResponse(response: Response<LeasedLine_Response>): SingleUseHolder<StateValue<LeasedLine_Response>> {

            if (response.isSuccessful) {

                val data = response.body()

                // This returns only when the body is non-null. A null body continues to the error
                // path below.
                data?.let {
                    return SingleUseHolder<StateValue<LeasedLine_Response>>(StateValue.ValueState(2, it))
                }
            }
            // Uses the HTTP status message, so the error text comes from the server response
            // rather than from app resources.
            val message = response.message()
            return SingleUseHolder<StateValue<LeasedLine_Response>>(StateValue.ErrorState(message))
        }

    }

}
