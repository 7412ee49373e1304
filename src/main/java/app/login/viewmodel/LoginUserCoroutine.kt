package app.login.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The PIN login request as a coroutine block, for the login button's listener, which launches
 * `LoginUserCoroutine(viewModel, pin, null)` on the view model's scope off the main thread. The
 * third argument is the continuation slot of that calling form and is not used.
 */
class LoginUserCoroutine(
    private val viewModel: LoginViewModel,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginUser2(pin)
}
