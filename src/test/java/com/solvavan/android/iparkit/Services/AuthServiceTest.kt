/*
 * Checks AuthService login against a backend that BackendRule starts for each test, under
 * Robolectric. The login helper turns the callback-style loginUser into a plain Boolean: it
 * suspends until the callback fires, while awaitWithMainLooper keeps the main looper running so
 * that callbacks posted there can arrive. Each test first seeds an account in backend.state, then
 * asserts on the result and on what login left in App.prefs.
 */
package com.solvavan.android.iparkit.Services

import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.awaitWithMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Returns whatever value loginUser hands its callback. A continuation may be resumed only
     * once, so the callback has to fire exactly once per call.
     */
    private fun login(email: String, password: String): Boolean = awaitWithMainLooper {
        suspendCoroutine { done ->
            AuthService.loginUser(RuntimeEnvironment.getApplication(), email, password) { done.resume(it) }
        }
    }

    @Test
    fun tokenIssuedAtLoginIsAuthorizedAndOneNotIssuedIsNot() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")

        assertTrue(login("pat@example.com", "Secret12"))
        assertTrue(App.prefs.isLoggedIn)
        assertEquals("Pat", App.prefs.firstName)
        assertTrue(awaitWithMainLooper { AuthService.checkUserAuthorized() })

        // checkUserAuthorized works from the token stored in App.prefs, so overwriting that token
        // with one the backend never issued turns its answer to false.
        App.prefs.authToken = "a-token-the-backend-never-issued"
        assertFalse(awaitWithMainLooper { AuthService.checkUserAuthorized() })
    }

    @Test
    fun wrongPasswordFailsAndStoresNoToken() {
        backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")

        assertFalse(login("pat@example.com", "wrong"))
        assertFalse(App.prefs.isLoggedIn)
        // After a failed login the stored token is the empty string, not null.
        assertEquals("", App.prefs.authToken)
    }
}
