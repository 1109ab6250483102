/*
 * Builds a Handler on the main looper, made asynchronous where reflection allows, and wraps it in
 * an ErrorDispatcher kept in a private top-level value.
 */
package app.exception

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * runCatching turns any failure during creation, including reflection errors, into null.
 */
private val mainHandler: ErrorDispatcher? = runCatching {
    ErrorDispatcher(createMainHandler(Looper.getMainLooper()))
}.getOrNull()

const val INITIAL = 0

@Volatile
private var choreographer: Choreographer? = null

// Prefers an asynchronous handler, falling back to a plain one when the hidden constructor is missing.
fun createMainHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    val constructor: Constructor<Handler> = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType,
        )
    } catch (e: NoSuchMethodException) {
        return Handler(looper)
    }
    // Passes no callback and true for the async flag.
    return constructor.newInstance(looper, null, true)
}
