package app.viewmodel

import com.quavavia.bnbwallet.loadwallet.model.DeleteAccountRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The same request as a coroutine block, for Java callers that launch it with
 * `DeleteAccountCoroutine(viewModel, request, null)`. The third argument is the continuation slot
 * of that calling form and is not used. Launch it on the main dispatcher: the view model sets its
 * LiveData value directly.
 */
class DeleteAccountCoroutine(
    private val viewModel: DeleteAccountViewModel,
    private val request: DeleteAccountRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteAccountCoroutine(viewModel, request)
}
