package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext

object MainThreadDispatchers{
  @JvmField
  @Volatile
  var choreographer: Choreographer? = null

  init {
    // Builds the main-thread dispatcher eagerly; failures are ignored.
    runCatching {
      HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()
  }

  /**
   * Creates a Handler for [looper]. When [async] is set the handler is made asynchronous,
   * using reflection on APIs before 28.
   */
  @VisibleForTesting
  @JvmStatic
  fun createHandler(looper: Looper, async: Boolean): Handler {
    // Non-async requests and API levels below 16 always get a plain Handler on the given looper.
    if (!async || Build.VERSION.SDK_INT < 16) {
      return Handler(looper)
    }
    if (Build.VERSION.SDK_INT >= 28) {
      // createAsync is static, so invoke is called with a null receiver.
      return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
    }
    var constructor: Constructor<Handler>
    try {
      constructor =
        Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.javaPrimitiveType
        )
    } catch (e: NoSuchMethodException) {
      // Hidden constructor absent. Fall back to a non-async handler.
      return Handler(looper)
    }

    // Arguments match the (Looper, Callback, boolean) lookup above: no callback, async set to
    // true.
    return constructor.newInstance(looper, null, true)
  }
}
