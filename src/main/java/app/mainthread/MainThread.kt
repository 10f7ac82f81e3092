/*
 * Lets coroutines suspend until the next display frame, and builds main-thread dispatchers from
 * Android Handlers. awaitFrame uses the cached Choreographer when there is one. Otherwise
 * awaitFrameOnLooper moves to the main thread, where postFrameDefault caches that thread's
 * Choreographer and registers a frame callback. The callback then resumes the caller with the
 * frame time in nanoseconds.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.Runnable
import kotlin.jvm.JvmName
import kotlin.jvm.JvmOverloads
import kotlin.jvm.Volatile
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Long.MAX_VALUE 的一半。
 */
const val HALF_LONG_MAX: Long = Long.MAX_VALUE / 2

/**
 * 基于主线程异步 Handler 的调度器，创建失败时为 null。
 */
@JvmField
@Deprecated(
    message = "Use Dispatchers.Main instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Any Throwable, including a reflection failure from createHandler on API 28 and above, leaves
 * this null instead of failing initialization.
 */
public val main: MainDispatcher? = try {
    //主线程:异步handler
    HandlerMainDispatcher(createHandler(Looper.getMainLooper(), true))
} catch (e: Throwable) {
    //创建失败(Looper.getMainLooper()不可用/handler返回null)
    null
}

/* 首次使用时在主线程获取并缓存的 Choreographer。 */
@Volatile
private var choreographer: Choreographer? = null

/**
 * 等待下一帧，返回帧时间（纳秒）。
 */
suspend fun awaitFrame(): Long {
    // The volatile field is read once into a local so the callback uses the same instance.
    val choreographer = choreographer ?: return awaitFrameOnLooper()
    return suspendCancellableCoroutine { postFrameCallback(choreographer, it) }
}

internal suspend fun awaitFrameOnLooper(): Long = suspendCancellableCoroutine { continuation ->
    if (Looper.myLooper() == Looper.getMainLooper()) postFrameDefault(continuation)
    else {
        // Choreographer.getInstance returns the calling thread's instance, so the lookup runs on
        // the main thread to make sure the main thread's Choreographer is the one cached.
        Dispatchers.Main.dispatch(
            continuation.context,
            Runnable { postFrameDefault(continuation) })  // 主线程里面执行
    }
}

/**
 * Creates a [Handler] for the given looper.
 * @param looper the thread looper.
 * @param async whether the handler should be asynchronous.
 */
@VisibleForTesting
internal fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 起通过反射调用 Handler.createAsync
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
                .invoke(null, looper) as Handler
        } else {
            // Before API 28 the hidden (Looper, Callback, boolean) constructor is tried; if it is
            // absent, control falls through to a plain synchronous Handler.
            try {
                return Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // 没有该构造函数时退回普通 Handler
            }
        }
    }
    return Handler(looper)
}

/**
 * Creates a [MainDispatcher] associated with the [Handler].

 * @param handler a handler.
 * @param name an optional name for debugging.
 */
@JvmName("from")
@JvmOverloads
public fun Handler.asCoroutineDispatcher(name: String? = null): MainDispatcher =
    HandlerMainDispatcher(this, name)

internal fun postFrameCallback(choreographer: Choreographer, continuation: CancellableContinuation<Long>) =
    choreographer.postFrameCallback { nanos -> resumeFrame(continuation, nanos) }

@OptIn(ExperimentalCoroutinesApi::class)
internal fun resumeFrame(continuation: CancellableContinuation<Long>, nanos: Long) {
    // resumeUndispatched resumes inline inside the frame callback when the continuation's
    // dispatcher is Dispatchers.Main; otherwise it dispatches as usual.
    with(continuation) { Dispatchers.Main.resumeUndispatched(nanos) }
}

// 在主线程缓存 Choreographer 后注册帧回调
internal fun postFrameDefault(continuation: CancellableContinuation<Long>) {
    val choreo = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
    postFrameCallback(choreo, continuation)
}
