package dashboard

import com.quavavia.bnbwallet.requestParams.RequestBodies
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The balance check as a coroutine block, for Java callers that launch
 * `CheckBalanceCoroutine(viewModel, body, null)` in the view model's scope (main thread, as
 * safeCheckBalanceCall needs). The third argument is the continuation slot of that calling form
 * and is not used.
 */
class CheckBalanceCoroutine(
    private val viewModel: BalanceViewModel,
    private val body: RequestBodies.BalanceBody,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.safeCheckBalanceCall(body)
}
