/*
 * A ViewModel that makes three network calls (balance, money request and recent transactions) and
 * reports each outcome through its own LiveData. Each suspend function calls ApiClient's service
 * and turns the Retrofit Response into a SingleUseHolder around a StateValue, using a private
 * extension mapper. It then posts that holder and returns the raw response to the caller. Thrown
 * failures become ErrorState values with localized text, and cancellation is passed on. Callers
 * must run these functions from a coroutine, such as one stored in the matching Job field.
 */
package dashboard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.common.SingleUseHolder
import app.common.StateValue
import app.common.StateValue.ErrorState
import app.common.StateValue.ValueState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.dashboard.model.BalanceResponse
import com.quavavia.bnbwallet.dashboard.model.RecentTransactionResponse
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model
import com.quavavia.bnbwallet.requestParams.RequestBodies
import java.io.IOException
import retrofit2.Response

class BalanceViewModel2 constructor(
    val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {
    val session = PreferencesStore(application.applicationContext)

    // Balance
    private val _balanceResult: MutableLiveData<SingleUseHolder<StateValue<BalanceResponse>>> = MutableLiveData()
    /**
     * This is lateinit, so reading it before a caller assigns a Job throws
     * UninitializedPropertyAccessException. The same applies to the other two Job fields.
     */
    lateinit var balanceJob: Job

    // recentTransaction
    private val _recentTransactionsResult: MutableLiveData<SingleUseHolder<StateValue<RecentTransactionResponse>>> =
        MutableLiveData()
    lateinit var recentTransactionsJob: Job
    // Money Notifications
    private val _moneyNotificationResult: MutableLiveData<SingleUseHolder<StateValue<Notification_Dashboard_Main_Reponse_Money_Model>>> =
        MutableLiveData()
    lateinit var moneyNotificationJob: Job
    /**
     * The public names are the same MutableLiveData objects as the private fields, so observers of
     * balance see whatever fetchBalance posts.
     */
    val balance = _balanceResult

    val recentTransactions = _recentTransactionsResult
    val moneyNotifications = _moneyNotificationResult
    /**
     * Posts one state per call to balance. It returns the Response when the call completes, even
     * with an HTTP error code, and null only when the call throws.
     */
    suspend fun fetchBalance(balanceBody: RequestBodies.BalanceBody): Response<BalanceResponse>? {
        var balanceApiResponse: Response<BalanceResponse>? = null
        try {
            balanceApiResponse = ApiClient.getApiService().getBalance(balanceBody)
            // postValue works from any thread, so the suspend call need not resume on the main
            // thread. If several values are posted before the main thread runs, observers receive
            // only the last one.
            _balanceResult.postValue(balanceApiResponse.toBalanceResult())
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working. Otherwise, a cancelled job would be
            // reported to the UI as a server error.
            if (e is CancellationException) throw e
            // Any IOException, such as a lost connection, maps to no_internet. Every other
            // Throwable, for example a body that fails to parse, maps to server_error.
            if (e is IOException) {
                _balanceResult.postValue(SingleUseHolder(ErrorState(application.getString(R.string.no_internet))))
            } else {
                _balanceResult.postValue(SingleUseHolder(ErrorState(application.getString(R.string.server_error))))
            }
        }
        // This stays null when the call threw, so callers must null-check before reading a status
        // code.
        return balanceApiResponse
    }

    /**
     * This follows the same flow as fetchBalance but sends a request model and posts to
     * moneyNotifications. It returns a response of the main money model type.
     */
    suspend fun requestMoney(notification_Dashboard_Main_Reponse_Money_Model: Notification_Dashboard_Request_Money_Model): Response<Notification_Dashboard_Main_Reponse_Money_Model>? {
        var moneyApiResponse: Response<Notification_Dashboard_Main_Reponse_Money_Model>? = null
        try {
            moneyApiResponse = ApiClient.getApiService().getRequestMoneyDashboard(notification_Dashboard_Main_Reponse_Money_Model)
            _moneyNotificationResult.postValue(moneyApiResponse.toMoneyNotificationResult())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                _moneyNotificationResult.postValue(SingleUseHolder(ErrorState(application.getString(R.string.no_internet))))
            } else {
                _moneyNotificationResult.postValue(SingleUseHolder(ErrorState(application.getString(R.string.server_error))))
            }
        }
        return moneyApiResponse
    }

    /**
     * This follows the same flow and error mapping, posting to recentTransactions.
     */
    suspend fun fetchRecentTransactions(recentTransactionsBody: RequestBodies.RecentTransactionBody): Response<RecentTransactionResponse>? {
        var recentTransactionsApiResponse: Response<RecentTransactionResponse>? = null
        try {
            recentTransactionsApiResponse =
                ApiClient.getApiService().getRecentTransactions(recentTransactionsBody)
            _recentTransactionsResult.postValue(recentTransactionsApiResponse.toRecentTransactionsResult())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException)
                _recentTransactionsResult.postValue(SingleUseHolder(ErrorState(application.getString(R.string.no_internet))))
            else
                _recentTransactionsResult.postValue(SingleUseHolder(ErrorState(application.getString(R.string.server_error))))
        }
        return recentTransactionsApiResponse
    }

    /**
     * A 2xx response with a body becomes ValueState(0, body). A 2xx response without a body, or
     * any non-2xx response, becomes ErrorState carrying the HTTP reason phrase. For example, a 404
     * yields ErrorState with the server's message text.
     */
    private fun Response<Notification_Dashboard_Main_Reponse_Money_Model>.toMoneyNotificationResult(): SingleUseHolder<StateValue<Notification_Dashboard_Main_Reponse_Money_Model>> {
        return if (isSuccessful) {
            val result = body()

            result?.let {
                SingleUseHolder(ValueState(0, it))
            } ?: run {
                SingleUseHolder(ErrorState(message()))
            }

        } else {
            SingleUseHolder(ErrorState(message()))
        }
    }

    /**
     * This uses the same mapping rules as toMoneyNotificationResult, applied to recent
     * transactions.
     */
    private fun Response<RecentTransactionResponse>.toRecentTransactionsResult(): SingleUseHolder<StateValue<RecentTransactionResponse>> {
        return if (isSuccessful) {
            val result = body()

            result?.let {
                SingleUseHolder(ValueState(0, it))
            } ?: run {
                SingleUseHolder(ErrorState(message()))
            }

        } else {
            SingleUseHolder(ErrorState(message()))
        }
    }

    /**
     * A successful response with a body becomes ValueState. An unsuccessful response, or a
     * successful one with a null body, becomes ErrorState carrying message().
     */
    private fun Response<BalanceResponse>.toBalanceResult(): SingleUseHolder<StateValue<BalanceResponse>> {
        return if (isSuccessful) {
            val result = body()

            result?.let {
                SingleUseHolder(ValueState(0, it))
            } ?: run {
                SingleUseHolder(ErrorState(message()))
            }

        } else {
            SingleUseHolder(ErrorState(message()))
        }
    }
}
