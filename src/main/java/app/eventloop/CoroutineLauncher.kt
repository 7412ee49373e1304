package app.eventloop

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a coroutine from Java code, the way Kotlin's `scope.launch(context) { ... }` does.
 */
object CoroutineLauncher {

    /**
     * Launches block in scope. When bit 1 of defaults is set, context is ignored and the scope's
     * own context is used (as Kotlin does when the argument is left out); otherwise context (if
     * not null) is added to it. Returns the new job.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        return scope.launch(ctx, block = block)
    }
}
