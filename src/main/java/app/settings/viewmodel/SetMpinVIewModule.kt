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
import kotlinx.coroutines.launch

class SetMpinVIewModule(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<SetMpinResponse?>?>>()
    val result: LiveData<SingleUseHolder<StateValue<SetMpinResponse?>?>> = resultLiveData

    /**
     * Launched in viewModelScope, so the request is cancelled when this ViewModel is cleared.
     */
    fun setMpin(request: SetMpinRequest?) {
        viewModelScope.launch {
            performSetMpin(request)
        }
    }

    private suspend fun performSetMpin(request: SetMpinRequest?) {
        try {
            // When offline, only a toast is shown and nothing is posted to result.
            if (!Util.Helper.isNetworkAvailable(application)) {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // EmptyState is posted before the call, and each attempt that passes the network check
            // then posts exactly one value or error after it.
            resultLiveData.k(SingleUseHolder(EmptyState()))
            val result = ApiClient.getApiService().setMpin(request)

            resultLiveData.k(toResultState(result))
        } catch (t: Throwable) {
            // An IOException reuses the offline message, and any other Throwable gets the generic
            // unknown-error text.
            if (t is IOException) {
                val msg = application.getString(R.string.no_internet)
                resultLiveData.k(SingleUseHolder(ErrorState(msg)))
            } else {
                val msg = application.getString(R.string.unknown_error)
                resultLiveData.k(SingleUseHolder(ErrorState(msg)))
            }
        }
    }

    private fun toResultState(
        response: t7.u_2<SetMpinResponse?>
    ): SingleUseHolder<StateValue<SetMpinResponse?>?> {
        // ValueState needs both response.a.n() true and a non-null response.b. Otherwise
        // ErrorState carries response.a.l.
        return if (response.a.n() && response.b != null) {
            SingleUseHolder(ValueState(2, response.b))
        } else {
            SingleUseHolder(ErrorState(response.a.l))
        }
    }
}
