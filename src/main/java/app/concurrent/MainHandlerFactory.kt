/*
 * Creates main-thread Handlers that post asynchronous messages, picking the API path by SDK level.
 * When the object is first used, it wraps one such handler for the main looper in a
 * HandlerContext.
 */
package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * If building the handler throws, runCatching leaves mainDispatcher null rather than failing
     * the object's initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching {
        HandlerContext(createMainHandler(Looper.getMainLooper()))
    }.getOrNull()

    // Builds an asynchronous handler: Handler.createAsync on API 28+, otherwise the
    // (Looper, Callback, boolean) constructor, falling back to a plain handler if it is missing
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val handler = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return handler as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // The third argument true asks for asynchronous messages, and the callback stays null.
        return constructor.newInstance(looper, null, true)
    }
}
