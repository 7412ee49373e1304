package app.recharge.viewmodel

import com.quavavia.bnbwallet.recharge.model.RecentRecharge

/**
 * Delegates entirely to fetchRecentRecharges, including its offline and error handling.
 */
suspend fun recentTransactionsSuspend(viewModel: RechargeMainViewModel, rechargeRequest: RecentRecharge.Recent_Recharge_request) {
    with(viewModel) {
        fetchRecentRecharges(rechargeRequest)
    }
}
