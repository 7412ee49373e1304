package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the app runs its server calls and other blocking work on, off the main thread.
 */
object DefaultDispatcher {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
