/*
 * Wraps transferFunds as a lambda that launch accepts; it ignores the scope and must run on the
 * main dispatcher, since transferFunds uses setValue.
 */
package app.scanpay.qr

import com.quavavia.bnbwallet.requestParams.RequestBodies

class NqrFundTransferJob(private val viewModel: NqrFundTransferViewModel, private val body: RequestBodies.NQRCFundTransferBody, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.transferFunds(body)
    }
}
