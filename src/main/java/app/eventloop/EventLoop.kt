/*
 * Counts event-loop users in one Long and keeps a lazily created task queue, drained one task per
 * processNextTask call.
 */
package app.eventloop

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : EventLoopBase() {

    // Unconfined uses are counted in the upper 32 bits, the others in the lower ones.
    var useCount: Long = 0
    var shuttingDown: Boolean = false
    var taskQueue: ArrayQueue<EventTask<*>>? = null

    open fun shutdown() {
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L

        if (!unconfined) shuttingDown = true
    }

    fun decrementUseCount() {
        useCount -= 1L

        // Shutdown runs only once the whole Long reaches zero or below, so any unconfined use,
        // worth 1 shl 32, keeps it above zero.
        if (useCount > 0) return
        if (shuttingDown) shutdown()
    }

    fun processNextTask(): Boolean {
        val tq = taskQueue ?: return false
        return (tq.removeFirstOrNull() ?: return false).run {
            run()
            true
        }
    }

    fun enqueue(task: EventTask<*>) {
        val tq =
            taskQueue ?: ArrayQueue<EventTask<*>>().also { taskQueue = it }
        tq.addLast(task)
    }

}
