package com.solvavan.android.iparkit

import android.os.Looper
import backend.BackendServer
import backend.BackendState
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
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
        server.stop()
        System.clearProperty("backend.url")
    }
}

/**
 * Runs [block] on a background thread and idles the main looper until it ends, since Volley
 * delivers its replies on the main thread. Gives the block's result; fails after [timeout].
 */
@OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> awaitWithMainLooper(timeout: Duration = Duration.ofSeconds(20), block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.IO) { block() }
    val end = System.nanoTime() + timeout.toNanos()
    while (!result.isCompleted) {
        check(System.nanoTime() < end) { "timed out after $timeout" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result.getCompleted()
}
