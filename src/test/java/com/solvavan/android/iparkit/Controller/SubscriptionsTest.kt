/*
 * Drives the monthly-subscription screen and MonthlySubscriptionService against the in-process
 * backend that BackendRule starts. The backend's Subscriptions part holds each account's
 * subscription, keyed by account id. Each test signs an account in by writing its token and
 * profile into App.prefs. It then places a subscription straight into the backend state and either
 * opens the manage screen or calls the service. Finally it checks both the texts on screen and the
 * record the backend kept. The animator duration scale is zero during each test, so waits on the
 * screen are not held up by spinners that never finish.
 */
package com.solvavan.android.iparkit.Controller

import android.provider.Settings
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import backend.Subscription
import backend.Subscriptions
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Services.MonthlySubscriptionService
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Monthly subscriptions. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule, and
     * with it its own backend state and server, which every helper below reads.
     */
    @get:Rule
    val backend = BackendRule()

    /** Animations off, as on a device with them disabled: endless spinners draw a frame and stop. */
    @Before
    fun animationsOff() {
        // This setting is read by animators through the content resolver. The @After below puts it
        // back to 1, the usual scale.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun animationsOn() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use goes through backend.state. subscribe writes into this map,
     * and the assertions read what the server changed in it.
     */
    private val subscriptions get() = backend.state.part { Subscriptions() }.byAccount

    /**
     * Signs in without the UI. It creates the account in the backend, stores a token issued for
     * that account in App.prefs with the profile fields and the logged-in flag, and returns the id
     * that keys subscriptions.
     */
    private fun signIn(): String {
        val account = backend.state.addAccount("pat@example.com", "Secret12", "Pat", "Lee")
        App.prefs.authToken = backend.state.issueToken(account)
        App.prefs.userEmail = account.email
        App.prefs.firstName = "Pat"
        App.prefs.isLoggedIn = true
        return account.id
    }

    /** A subscription to rate 11 (Wacker Drive Garage, $285) that began two months ago. */
    private fun subscribe(accountId: String) {
        // The start is written in ISO offset form, the form ZonedDateTime.parse reads when the end
        // is checked below.
        subscriptions[accountId] = Subscription(accountId, 11, "101", 285.0,
            ZonedDateTime.now().minusMonths(2).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), paymentId = "pm1")
    }

    /** Taps the button labelled [label] in the dialog on top of the screen. */
    private fun tapInDialog(label: String) {
        // Flattens the view tree depth-first, each view before its children's subtrees, so the
        // Compose host inside the dialog's window can be found.
        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val root = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RootForTest>().first()
        // In the unmerged tree a button's label sits in a child node, so the clickable node is
        // matched by a child whose text equals label. first throws if no such node exists.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { n ->
            n.config.contains(SemanticsActions.OnClick) &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work the click posted to the main looper before the test goes on.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun manageSubscriptionShowsItsDetailsAndCancelsIt() {
        val me = signIn()
        subscribe(me)

        val screen = open(Intent(app, AccountSettingsManageSubscriptionActivity::class.java))
        screen.waitFor { "UNSUBSCRIBE" in it.texts() }
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("285") })

        screen.click("UNSUBSCRIBE")
        tapInDialog("YES, UNSUBSCRIBE")
        screen.waitFor { it.texts().any { t -> t.startsWith("Your subscription has been cancelled and will end on") } }

        // The end must fall on the last day of the current month. For example, from the 15th of
        // March, plusMonths(1) gives the 15th of April, withDayOfMonth(1) gives the 1st of April,
        // and minusDays(1) gives the 31st of March.
        val end = ZonedDateTime.parse(subscriptions[me]!!.end!!)
        assertEquals(ZonedDateTime.now().plusMonths(1).withDayOfMonth(1).minusDays(1).toLocalDate(), end.toLocalDate())
        assertFalse("UNSUBSCRIBE" in screen.texts())
    }

    @Test
    fun aRefreshWithoutNetworkKeepsTheStoredSubscription() {
        val me = signIn()
        subscribe(me)
        // The first refresh runs while the server is up, so the subscription is stored on the
        // device. Stopping the server makes the second refresh fail, and the screen must still
        // show 285 from what was stored.
        awaitWithMainLooper { MonthlySubscriptionService.refreshMonthlySubscription() }
        backend.server.stop()

        assertFalse(awaitWithMainLooper { MonthlySubscriptionService.refreshMonthlySubscription() }.successTf)
        val screen = open(Intent(app, AccountSettingsManageSubscriptionActivity::class.java))
        screen.waitFor { "UNSUBSCRIBE" in it.texts() }
        assertTrue(screen.texts().toString(), screen.texts().any { it.contains("285") })
    }

    @Test
    fun cancellingTwiceOrWithoutASubscriptionFailsAndKeepsTheStoredOne() {
        val me = signIn()
        // The backend holds no subscription for the account yet, so cancel must return an Error.
        assertTrue(awaitWithMainLooper { MonthlySubscriptionService.cancel() } is com.solvavan.android.iparkit.Model.NetworkResult.Error)
        subscribe(me)
        // With an end already set, the subscription counts as cancelled. The second cancel must
        // fail and leave both the end and the record as they were.
        subscriptions[me]!!.end = "2027-01-31T23:59:59-06:00"

        val result = awaitWithMainLooper { MonthlySubscriptionService.cancel() }
        assertTrue(result is com.solvavan.android.iparkit.Model.NetworkResult.Error)
        assertEquals("2027-01-31T23:59:59-06:00", subscriptions[me]!!.end)
        assertNotNull(subscriptions[me])
    }
}
