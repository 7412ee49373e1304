package retrofit.kotlin

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes with the exception from a task dispatched on the default dispatcher
suspend fun suspendAndThrow(exception: Exception) : Unit =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // Intercepted, so the resume runs on the continuation's own dispatcher, not the
            // Default thread.
            continuation.intercepted().resumeWithException(exception)
        })
        // The exception is always delivered after suspending, never thrown directly.
        COROUTINE_SUSPENDED
}
