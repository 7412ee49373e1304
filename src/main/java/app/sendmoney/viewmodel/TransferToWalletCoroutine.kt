/*
 * Pairs a view model with a transfer body; invoking it runs transferFunds on that body.
 */
package app.sendmoney.viewmodel

import com.quavavia.bnbwallet.requestParams.RequestBodies

class TransferToWalletCoroutine(
    val viewModel: WalletTransferViewModel,
    val requestBody: RequestBodies.WalletTransferBody
) {


    suspend operator fun invoke() {
        viewModel.transferFunds(requestBody)
    }
}
