/*
 * Wraps checkQrCode as a lambda that launch accepts; it ignores the scope and needs the main
 * dispatcher, since checkQrCode calls setValue.
 */
package app.scanpay.qr

import com.quavavia.bnbwallet.requestParams.RequestBodies

class QrVerificationJob(private val viewModel: QrVerificationViewModel, private val body: RequestBodies.QRVerificationBody, completion: kotlin.coroutines.Continuation<Unit>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.checkQrCode(body)
    }
}
