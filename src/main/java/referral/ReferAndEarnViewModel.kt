/*
 * Builds a refer-and-earn request from stored preferences, sends it, and publishes the outcome as
 * single-use state on liveData. fetchReferral launches a coroutine on viewModelScope, collects the
 * values and passes them to requestReferral. requestReferral checks the network, emits an
 * EmptyState, awaits transferReferEarn and maps the Response through toReferralResult. Exceptions
 * become an ErrorState with network or unexpected-error text, and cancellation is rethrown.
 */
package referral

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.quavavia.bnbwallet.R
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.common.SingleUseHolder
import app.common.StateValue
import com.quavavia.bnbwallet.referAndEarn.model.RequestReferEarn
import com.quavavia.bnbwallet.referAndEarn.model.ResponseReferEarn
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.IOException
import retrofit2.Response

class ReferAndEarnViewModel (
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {

    /**
     * Private backing field; outside code can only read it through liveData, and every value is
     * wrapped in a SingleUseHolder.
     */
    private val resultLiveData = MutableLiveData<SingleUseHolder<StateValue<ResponseReferEarn>>>()
    @JvmField val liveData: LiveData<SingleUseHolder<StateValue<ResponseReferEarn>>> = resultLiveData

    private val preferences = PreferencesStore(application.applicationContext)
    /**
     * The referral account and wallet are read once, at construction, so later changes to them are
     * not seen; the other fields are re-read on each fetch. A missing key gives "".
     */
    private val referralAccountNumber =
        preferences.get("ISREFERRAL_accountNumber_", String::class.java, "")
    private val referralWalletId =
        preferences.get("ISREFERRAL_walletId_", String::class.java, "")

    fun fetchReferral() {
        // viewModelScope runs on the main dispatcher, so assigning .value in requestReferral
        // happens on the main thread, and the work is cancelled when the model is cleared.
        viewModelScope.launch {
            // Arguments are positional and must follow RequestReferEarn's constructor order; any
            // missing preference becomes an empty string.
            val requestReferEarn = RequestReferEarn(
                Util.Helper.getAndroidId(application.contentResolver),
                preferences.get("contact_number", String::class.java, ""),
                preferences.get("accountNUmber", String::class.java, ""),
                preferences.get("walletID", String::class.java, ""),
                referralAccountNumber,
                referralWalletId,
                preferences.get("customer_name", String::class.java, ""),
                Util.Helper.generateReferenceCode(),
                "",
                preferences.get("cust_mailid", String::class.java, "")
            )
            requestReferral(requestReferEarn)
        }
    }

    private suspend fun requestReferral(requestReferEarn:RequestReferEarn) {
        try {
            // Offline, no state is emitted at all, only a long toast.
            if (Util.Helper.isNetworkAvailable(application)) {
            // Observers get EmptyState before the outcome, so a completed request produces two
            // emissions.
            resultLiveData.value = SingleUseHolder(StateValue.EmptyState())
            // A non-2xx status returns normally and is handled by toReferralResult, while
            // transport failures throw.
            val result = ApiClient.getApiService().transferReferEarn(requestReferEarn)
                resultLiveData.value = result.toReferralResult()

            } else {
                Toast.makeText(
                    application.applicationContext,
                    application.getString(R.string.network_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as an error.
            if (e is CancellationException) throw e
            // An IOException maps to network_error, and any other throwable maps to
            // unexpected_error.
            if (e is IOException) {
                val error = application.getString(R.string.network_error)
                resultLiveData.value = SingleUseHolder(StateValue.ErrorState(error))
            } else {
                val error = application.getString(R.string.unexpected_error)
                resultLiveData.value = SingleUseHolder(StateValue.ErrorState(error))
            }

        }
    }

    private fun Response<ResponseReferEarn>.toReferralResult(): SingleUseHolder<StateValue<ResponseReferEarn>> {
        // Only a 2xx response with a non-null body becomes ValueState with code 0.
        if (this.isSuccessful) {
            body()?.let {
                return SingleUseHolder(StateValue.ValueState(0, it))
            }
        }
        // Every other case, such as a 404 or a 200 with a null body, becomes an ErrorState
        // carrying the HTTP status message.
        val errorMessage = this.message()
        return SingleUseHolder(StateValue.ErrorState(errorMessage))
    }
}
