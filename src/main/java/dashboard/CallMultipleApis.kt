/*
 * Runs three requests concurrently on a BalanceViewModel2: the balance, the recent transactions
 * and the money-request notifications. It waits for all of them and then passes the three
 * responses to the caller's callback in a single call. Because the work runs inside
 * coroutineScope, the function returns only after every child finishes. A failure in one child
 * cancels the others and rethrows to the caller, so the callback is then never invoked.
 */
package dashboard

import com.quavavia.bnbwallet.dashboard.model.BalanceResponse
import com.quavavia.bnbwallet.dashboard.model.RecentTransactionResponse
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Main_Reponse_Money_Model
import com.quavavia.bnbwallet.notification.model.Notification_Dashboard_Request_Money_Model
import com.quavavia.bnbwallet.requestParams.RequestBodies
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

suspend fun BalanceViewModel2.callMultipleApis(balanceBody: RequestBodies.BalanceBody, recentTxnBody: RequestBodies.RecentTransactionBody, requestMoneyModel: Notification_Dashboard_Request_Money_Model, onResponses: (Response<BalanceResponse>?, Response<RecentTransactionResponse>?, Response<Notification_Dashboard_Main_Reponse_Money_Model>?) -> Unit) {

    var balance: Response<BalanceResponse>? = null
    var recentTransactions: Response<RecentTransactionResponse>? = null
    var moneyNotification : Response<Notification_Dashboard_Main_Reponse_Money_Model>? = null

    coroutineScope {
        // the three requests run in parallel
        val responseBalance = async { fetchBalance(balanceBody) }
        val responseRecentTxn = async { fetchRecentTransactions(recentTxnBody) }
        val responseNotification = async { requestMoney(requestMoneyModel) }

        // Every request is already running, so these sequential awaits take about as long as the
        // slowest request, not the sum of all three.
        balance = responseBalance.await()
        recentTransactions = responseRecentTxn.await()
        moneyNotification = responseNotification.await()

        // Copying the vars into vals lets the compiler smart-cast them in the null check below.
        val balanceResult = balance
        val recentTransactionsResult = recentTransactions
        val moneyNotificationResult = moneyNotification

        // The callback receives the responses whatever their HTTP status, so callers must check
        // isSuccessful themselves.
        onResponses(balanceResult, recentTransactionsResult, moneyNotificationResult)
        if (balanceResult != null && balanceResult.isSuccessful && recentTransactionsResult != null) {
            recentTransactionsResult.isSuccessful
        }
    }
}
