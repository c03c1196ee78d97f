package com.solvavan.android.iparkit

import android.os.Looper
import backend.BackendServer
import backend.BackendState
import com.solvavan.android.iparkit.Services.ExpressPassService
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Test helper: starts the backend stand-in (stubs/backend) on a free port of 127.0.0.1 before each
 * test and points the app at it through the backend.url property; stops it afterwards. It also
 * starts Firebase (TestFirebase), which the services' Crashlytics calls need.
 *
 *     @get:Rule val backend = BackendRule()
 *     ... backend.state.addAccount(...) ...
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer
        private set

    val state: BackendState
        get() = server.state

    override fun before() {
        TestFirebase.init(org.robolectric.RuntimeEnvironment.getApplication())
        server = BackendServer()
        System.setProperty("backend.url", server.start())
    }

    override fun after() {
        if (ShadowChoreographer.isPaused()) {
            shadowOf(Looper.getMainLooper()).idle()
            resetComposeDispatchers()
        }
        // A reply the Express pass service is still storing goes into this test's database, not
        // into the next test's, which App.db points at once it starts.
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (ExpressPassService.scope.coroutineContext.job.children.any() && System.nanoTime() < end) Thread.sleep(5)
        server.stop()
        System.clearProperty("backend.url")
    }
}

/**
 * Runs [block] on a background thread and idles the main looper until it ends, since Volley
 * delivers its replies on the main thread. Gives the block's result; fails after [timeout].
 * When a test pauses the Choreographer (ShadowChoreographer.setPaused, for screens with looping
 * animations), each turn moves the clock on by one frame so that frames are drawn.
 */
@OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> awaitWithMainLooper(timeout: Duration = Duration.ofSeconds(20), block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    val end = System.nanoTime() + timeout.toNanos()
    while (!result.isCompleted) {
        check(System.nanoTime() < end) { "timed out after $timeout" }
        if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        else shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result.getCompleted()
}

/**
 * For screens with looping animations: frames come only as the clock moves (see
 * awaitWithMainLooper), so idling ends; BackendRule runs what is due when the test ends and
 * resets the dispatchers below again.
 * Compose keeps a frame dispatcher per thread from the first
 * test of the JVM, bound to that test's Choreographer: it is dropped so this test's is used.
 */
fun framesOnTheClock() {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    resetComposeDispatchers()
}

/** See framesOnTheClock: run before and after such a test, so that the tests after it are not held up. */
private fun resetComposeDispatchers() {
    val type = androidx.compose.ui.platform.AndroidUiDispatcher::class.java
    (type.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    // Its shared dispatcher (snapshot changes go through it) may hold a post an earlier test's
    // looper reset dropped, and would wait for it for good.
    val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        type.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
}
