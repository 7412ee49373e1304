/*
 * Sends a deregistration request over the network and publishes the outcome as LiveData of
 * StateValue wrapped in SingleUseHolder. The caller drives deRegister from a coroutine, which
 * checks connectivity, posts a loading EmptyState, awaits the API call and then posts a ValueState
 * or an ErrorState, built either by the response mapper or by the catch block.
 */
package app.settings.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiClient
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.settingModule.module.DeRegister
import com.quavavia.bnbwallet.utilities.Util
import app.common.PaymentRepository
import app.common.SingleUseHolder
import app.common.StateValue
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class  DeRegisterViewModel  constructor(    private val application: Application,private val repository: PaymentRepository  ) : ViewModel() {

    private val mutableResult = MutableLiveData<SingleUseHolder<StateValue<DeRegister.Response>>>()
    val result: LiveData<SingleUseHolder<StateValue<DeRegister.Response>>> = mutableResult

    /**
     * Must run on the main thread because it sets LiveData values directly. When no network is
     * detected it only shows a toast and returns, so observers of result receive nothing for that
     * call.
     */
    suspend fun deRegister(request: DeRegister.Request) {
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

            val response = ApiClient.getApiService().deregister(request)

            mutableResult.value = response.toResult()

        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine ends instead of publishing an
            // error state.
            if (e is CancellationException) throw e
            val message = if (e is IOException) {
                context.getString(R.string.no_internet_connection)
            } else {
                context.getString(R.string.something_went_wrong)
            }

            val stateValue = StateValue.ErrorState<DeRegister.Response>(message)

            mutableResult.value = SingleUseHolder(stateValue)
        }
    }

    private fun Response<DeRegister.Response>.toResult(): SingleUseHolder<StateValue<DeRegister.Response>> {
        // Success needs both a 2xx status and a non-null body, so a 200 with no body or a 500
        // becomes an ErrorState carrying the HTTP status message.
        val stateValue: StateValue<DeRegister.Response> = if (isSuccessful && body() != null) {
            StateValue.ValueState<DeRegister.Response>(0, body()!!)
        } else {
            StateValue.ErrorState(message())
        }

        return SingleUseHolder(stateValue)
    }

}
