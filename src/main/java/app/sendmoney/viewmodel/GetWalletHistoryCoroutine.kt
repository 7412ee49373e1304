/*
 * Holds a view model and request body; invoking it suspends on fetchHistory with that body.
 */
package app.sendmoney.viewmodel

import com.quavavia.bnbwallet.requestParams.RequestBodies

class GetWalletHistoryCoroutine(
    val viewModel: WalletHistoryViewModel,
    val requestBody: RequestBodies.FTHistoryBody
) {


    suspend operator fun invoke() {
        viewModel.fetchHistory(requestBody)
    }
}
