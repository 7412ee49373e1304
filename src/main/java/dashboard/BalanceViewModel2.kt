package dashboard

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import api.ApiClient
import app.common.PaymentRepository
import app.common.PreferencesStore
import app.common.SingleUseHolder
import app.common.StateValue
import app.common.StateValue.ErrorState
import app.common.StateValue.ValueState
import app.eventloop.Job
import com.quavavia.bnbwallet.R
import com.quavavia.bnbwallet.dashboard.model.BalanceResponse
import com.quavavia.bnbwallet.dashboard.model.RecentTransactionResponse
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model
import com.quavavia.bnbwallet.requestParams.RequestBodies
import java.io.IOException
import retrofit.kotlin.ApiResponse

class BalanceViewModel2 constructor(
    private val application: Application,
    private val repository: PaymentRepository
) : ViewModel() {
    private val dataSource = PreferencesStore(application.applicationContext)

    // Balance
    private val _balanceResult: s_2<SingleUseHolder<StateValue<BalanceResponse>>> = s_2()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var balanceJob: Job

    // recentTransaction
    private val _recentTransactionsResult: s_2<SingleUseHolder<StateValue<RecentTransactionResponse>>> =
        s_2()
    lateinit var recentTransactionsJob: Job
    // Money Notifications
    private val _moneyNotificationResult: s_2<SingleUseHolder<StateValue<Notification_Dashboard_Main_Reponse_Money_Model>>> =
        s_2()
    lateinit var moneyNotificationJob: Job
    val balance = _balanceResult

    val recentTransactions = _recentTransactionsResult
    val moneyNotifications = _moneyNotificationResult
    /**
     * Returns the response even when it was unsuccessful. Returns null only when the call or the
     * mapping threw. In every case the outcome is also handed to _balanceResult wrapped in a
     * SingleUseHolder.
     */
    suspend fun fetchBalance(balanceBody: RequestBodies.BalanceBody): ApiResponse? {
        var balanceApiResponse: ApiResponse? = null
        try {
            balanceApiResponse = ApiClient.getApiService().getBalance(balanceBody)
            _balanceResult.k(balanceApiResponse.toBalanceResult())
        } catch (e: Throwable) {
            // IOException covers network failures and maps to no_internet. Every other Throwable
            // maps to server_error.
            if (e is IOException) {
                _balanceResult.k(SingleUseHolder(ErrorState(error = application.getString(R.string.no_internet))))
            } else {
                _balanceResult.k(SingleUseHolder(ErrorState(error = application.getString(R.string.server_error))))
            }
        }
        return balanceApiResponse
    }

    /**
     * Same flow as fetchBalance, with the outcome going to _moneyNotificationResult.
     */
    suspend fun requestMoney(notification_Dashboard_Main_Reponse_Money_Model: Notification_Dashboard_Request_Money_Model): ApiResponse? {
        var moneyApiResponse: ApiResponse? = null
        try {
            moneyApiResponse = ApiClient.getApiService().getMoneyRequestNotifications(notification_Dashboard_Main_Reponse_Money_Model)
            _moneyNotificationResult.k(moneyApiResponse.toMoneyNotificationResult())
        } catch (e: Throwable) {
            if (e is IOException) {
                _moneyNotificationResult.k(SingleUseHolder(ErrorState(error = application.getString(R.string.no_internet))))
            } else {
                _moneyNotificationResult.k(SingleUseHolder(ErrorState(error = application.getString(R.string.server_error))))
            }
        }
        return moneyApiResponse
    }

    /**
     * Same flow as fetchBalance, with the outcome going to _recentTransactionsResult.
     */
    suspend fun fetchRecentTransactions(recentTransactionsBody: RequestBodies.RecentTransactionBody): ApiResponse? {
        var recentTransactionsApiResponse: ApiResponse? = null
        try {
            recentTransactionsApiResponse =
                ApiClient.getApiService().getRecentTransactions(recentTransactionsBody)
            _recentTransactionsResult.k(recentTransactionsApiResponse.toRecentTransactionsResult())
        } catch (e: Throwable) {
            if (e is IOException)
                _recentTransactionsResult.k(SingleUseHolder(ErrorState(error = application.getString(R.string.no_internet))))
            else
                _recentTransactionsResult.k(SingleUseHolder(ErrorState(error = application.getString(R.string.server_error))))
        }
        return recentTransactionsApiResponse
    }

    /**
     * Same mapping as toBalanceResult, for money notification bodies.
     */
    private fun ApiResponse.toMoneyNotificationResult(): SingleUseHolder<StateValue<Notification_Dashboard_Main_Reponse_Money_Model>> {
        return if (raw.isSuccessful()) {
            val result = (body as Notification_Dashboard_Main_Reponse_Money_Model?)

            result?.let {
                SingleUseHolder(ValueState(value = it))
            } ?: run {
                SingleUseHolder(ErrorState(error = raw.message))
            }

        } else {
            SingleUseHolder(ErrorState(error = raw.message))
        }
    }

    /**
     * Same mapping as toBalanceResult, for recent transaction bodies.
     */
    private fun ApiResponse.toRecentTransactionsResult(): SingleUseHolder<StateValue<RecentTransactionResponse>> {
        return if (raw.isSuccessful()) {
            val result = (body as RecentTransactionResponse?)

            result?.let {
                SingleUseHolder(ValueState(value = it))
            } ?: run {
                SingleUseHolder(ErrorState(error = raw.message))
            }

        } else {
            SingleUseHolder(ErrorState(error = raw.message))
        }
    }

    /**
     * A successful response with a body becomes ValueState. An unsuccessful response, or a
     * successful one with a null body, becomes ErrorState carrying raw.message.
     */
    private fun ApiResponse.toBalanceResult(): SingleUseHolder<StateValue<BalanceResponse>> {
        return if (raw.isSuccessful()) {
            // If body holds another type, this cast throws ClassCastException; the caller's catch
            // then turns it into the server_error message.
            val result = (body as BalanceResponse?)

            result?.let {
                SingleUseHolder(ValueState(value = it))
            } ?: run {
                SingleUseHolder(ErrorState(error = raw.message))
            }

        } else {
            SingleUseHolder(ErrorState(error = raw.message))
        }
    }
}
