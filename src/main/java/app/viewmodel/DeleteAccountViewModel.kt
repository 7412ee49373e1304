/*
 * Sends a delete-account request and publishes each stage as a single-use state through LiveData:
 * empty while loading, then a value or an error message.
 */
package app.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import app.common.StateValue.ErrorState
import app.common.StateValue.EmptyState
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import app.common.StateValue.ValueState
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountRequest
import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountResponse
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

class DeleteAccountViewModel(
    private val app: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    private val mutableResult =
        MutableLiveData<SingleUseHolder<StateValue<DeleteAccountResponse>>>()
    val result: LiveData<SingleUseHolder<StateValue<DeleteAccountResponse>>> = mutableResult

    /**
     * Must run on the main thread, since value is assigned directly; with no network it only shows
     * a toast and publishes nothing.
     */
    suspend fun deleteAccount(request: DeleteAccountRequest) {
        try {
            if (!Util.Helper.isNetworkAvailable(app)) {
                Toast.makeText(
                    app.applicationContext,
                    app.getString(R.string.error_no_network),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Published first, so observers see the empty state until the call returns.
            mutableResult.value = SingleUseHolder(EmptyState())
            val retrofitResponse = ApiClient.getApiService().deleteAccount(request)
            val uiState = retrofitResponse.toUiState()
            mutableResult.value = uiState
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation is not turned into an error state.
            if (e is CancellationException) throw e
            // IO failures report the no-network message; every other throwable reports the generic
            // load error.
            if (e is IOException) {
                mutableResult.value =
                    SingleUseHolder(ErrorState(app.getString(R.string.error_no_network)))
            } else {
                mutableResult.value =
                    SingleUseHolder(ErrorState(app.getString(R.string.error_load_repository)))
            }
        }
    }

    private fun Response<DeleteAccountResponse>.toUiState(
    ): SingleUseHolder<StateValue<DeleteAccountResponse>> {

        // A successful response with a null body falls through to the error branch, as does any
        // unsuccessful one.
        if (isSuccessful) {
            body()?.let { data ->
                return SingleUseHolder(ValueState(2, data))
            }
        }

        // The HTTP status message from Retrofit becomes the error text.
        return SingleUseHolder(ErrorState(message()))
    }
}
