/*
 * Wraps RechargeMainViewModel.fetchRecentRecharges as a suspending function of a CoroutineScope,
 * so it can be passed wherever such a block is expected; the scope argument is ignored.
 */
package app.recharge.viewmodel

import com.quavavia.bnbwallet.recharge.model.RecentRecharge
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecentTransactionsSuspend(private val viewModel: RechargeMainViewModel, private val rechargeRequest: RecentRecharge.Recent_Recharge_request, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        fetchRecentRecharges(rechargeRequest)
    }
}
