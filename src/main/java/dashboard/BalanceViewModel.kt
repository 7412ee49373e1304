/*
 * Fetches a wallet balance and publishes the outcome as LiveData holding a SingleUseHolder-wrapped
 * StateValue. Callers use checkBalance, which launches safeCheckBalanceCall on the view model's
 * scope. That call first checks connectivity, then posts EmptyState as a loading marker, then
 * posts ValueState or ErrorState from the response. Exceptions become ErrorState with a localized
 * message: a no-internet text for IOException, otherwise a generic balance-fetch text.
 */
package dashboard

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
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.dashboard.model.BalanceResponse
import com.quavavia.bnbwallet.requestParams.RequestBodies
import com.quavavia.bnbwallet.utilities.Util
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class BalanceViewModel(val application: Application, val repository: PaymentRepository) :
    ViewModel() {

    /**
     * Only this class writes states, and observers see the read-only balance below.
     */
    private val mutableBalance = MutableLiveData<SingleUseHolder<StateValue<BalanceResponse>>>()
    val balance: LiveData<SingleUseHolder<StateValue<BalanceResponse>>>
    get() = mutableBalance

    fun checkBalance(balanceBody: RequestBodies.BalanceBody) {
        viewModelScope.launch {
            safeCheckBalanceCall(balanceBody)
        }
    }

   suspend fun safeCheckBalanceCall(balanceBody: RequestBodies.BalanceBody) {

        try {
            if (!Util.isNetworkAvailable(application)){
                val error = application.getString(R.string.noInternetConnection)
                Toast.makeText(application.applicationContext,error,Toast.LENGTH_SHORT).show()
                // When offline the user only sees a toast; no state is posted, so observers keep
                // the previous value.
                return
            }

            //assigning loading state
            mutableBalance.value =  SingleUseHolder(StateValue.EmptyState())
            val apiResponse =  ApiClient.getApiService().getBalance(balanceBody)
            // Setting value directly is allowed because viewModelScope runs on the main
            // dispatcher.
            mutableBalance.value = apiResponse.toBalanceResult()
        }
        catch (e:Throwable){
            // IOException covers network failures during the call itself, such as a dropped
            // connection, so it reuses the no-internet message.
            if (e is IOException){
                val error = application.getString(R.string.noInternetConnection)
                mutableBalance.value = SingleUseHolder(StateValue.ErrorState(error))
            }else{
                val error = application.getString(R.string.balance_fetch_error)
                mutableBalance.value = SingleUseHolder(StateValue.ErrorState(error))
            }
        }

    }

    /**
     * Success needs both a 2xx status and a non-null body. For example, a 200 with an empty body
     * still becomes ErrorState carrying the HTTP status message.
     */
    private fun Response<BalanceResponse>.toBalanceResult() : SingleUseHolder<StateValue<BalanceResponse>>{

        //on is successful and body of wrapper class is not null
        if (this.isSuccessful && this.body()!=null){
            return SingleUseHolder(StateValue.ValueState(0, this.body()!!))
        }else{
            // on api error
            return  SingleUseHolder(StateValue.ErrorState(this.message()))
        }
    }
}
