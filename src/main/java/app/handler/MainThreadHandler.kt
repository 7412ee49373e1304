/*
 * Builds a coroutine dispatcher over a main-looper Handler, preferring an asynchronous handler
 * created by reflection and falling back to a plain one.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

/**
 * Any failure while building the handler leaves this null instead of failing class initialization.
 */
@JvmField internal val MainDispatcher: HandlerDispatcher? = runCatching {
   createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

private fun createHandler(looper: Looper): Handler {
   // From API 28 the static createAsync factory exists, so it is invoked with a null receiver.
   if (Build.VERSION.SDK_INT >= 28) {
      val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
      return method(null, looper) as Handler
   }

   // Async handler constructor is hidden; fall back to a plain handler if it is missing.
   val ctor: Constructor<Handler> = try {
      Handler::class.java.getDeclaredConstructor(
         Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
      )
   } catch (e: NoSuchMethodException) {
      return Handler(looper)
   }
   return ctor.newInstance(looper, null, true)
}
