package app.viewmodel

import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountRequest

/**
 * Suspends for the whole request. The outcome arrives through viewModel.result, not as a return
 * value.
 */
suspend fun deleteAccountCoroutine(
    viewModel: DeleteAccountViewModel,
    request: DeleteAccountRequest
) {
    viewModel.deleteAccount(request)
}
