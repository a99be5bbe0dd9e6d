/*
 * Builds a main-thread coroutine dispatcher on a Handler that is made asynchronous where the
 * platform allows it. mainDispatcher is created once, when the object initialises, and is null if
 * creation throws anything. createDispatcher wraps any other handler under an optional name.
 */
package app.threads

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatcherFactory{

    val mainDispatcher: MainCoroutineDispatcher? = createMainDispatcher()

    private fun createMainDispatcher(): MainCoroutineDispatcher? {
        return try {
            createMainHandler(Looper.getMainLooper(),
                true).asCoroutineDispatcher()
        } catch (e : Throwable){
            null
        }
    }

    // When async is requested, the handler's messages are not held back by sync barriers;
    // before API 28 this needs the hidden (Looper, Callback, boolean) constructor.
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        return if(!async){
            Handler(looper)
        } else if(Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, so it is invoked reflectively with a null receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Without the hidden constructor the handler is an ordinary one, and its messages
                // are not asynchronous.
                Handler(looper)
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    fun createDispatcher(handler: Handler, name: String?): MainCoroutineDispatcher = handler.asCoroutineDispatcher(name)
}
