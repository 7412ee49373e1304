package app.scanpay.qr

import com.quavavia.bnbwallet.requestParams.RequestBodies

/**
 * Runs one QR check from a coroutine, passing the body as given.
 */
class QrVerificationJob(private val viewModel: QRVerifiactionViewModel, private val body: RequestBodies.QRVerificationBody) {

    suspend fun invokeSuspend() {
        viewModel.checkQrCode(body)
    }
}
