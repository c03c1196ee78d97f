/*
 * Tests the SMS opt-in switch on the notifications screen through Compose semantics. Nodes are
 * found by role or by text, tapped by calling their OnClick action, and the main looper is then
 * idled. Opting in needs the phone marked verified in SignInArea. The switch opens a sheet in
 * which the terms link is opened and the checkbox ticked before SAVE. The result must show both in
 * App.prefs.smsOptedInTF and in the backend's smsOptedIn set. Tapping the switch again opts out,
 * and an unverified phone only gets a prompt, with no POST reaching the server.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import backend.AccountsArea
import backend.SignInArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AccountNotificationsActivity
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import com.solvavan.android.iparkit.expect
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountNotificationsActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Role tells the switch and the checkbox apart while the sheet is up. first throws if the
     * screen has no node with that role.
     */
    private fun Screen.node(role: Role): SemanticsNode = nodes().first { it.config.getOrNull(SemanticsProperties.Role) == role }

    private fun Screen.tap(node: SemanticsNode) {
        // Calls the node's OnClick action as a tap would, then idles the main looper so the work
        // the tap posted runs before any check.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * True only when the switch's semantics report ToggleableState.On.
     */
    private fun Screen.switchOn() = node(Role.Switch).config[SemanticsProperties.ToggleableState] == ToggleableState.On

    /** The notifications screen as the account menu opens it, once the opt-in is read. */
    private fun openScreen(): Screen =
        open(Intent(RuntimeEnvironment.getApplication(), AccountNotificationsActivity::class.java))
            .also { s -> s.waitFor { it.texts().contains("SMS Text Messages") } }

    @Test
    fun optingInAgreesToTheTermsAndOptingOutTurnsItOff() {
        val account = backend.signIn(phone = "+15551234567")
        // Marks the phone verified in the backend. anUnverifiedPhoneCannotOptIn shows the prompt
        // the screen gives without this.
        SignInArea.data(backend.state).verified.add(account.phone)
        val screen = openScreen()
        assertFalse(screen.switchOn())

        screen.tap(screen.node(Role.Switch))
        screen.expect("the opt-in sheet") { it.texts().any { t -> t.contains("Terms And Conditions") } }
        val terms = screen.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { "Terms And Conditions" in it.text } == true }
        // The click action may sit on the text node itself or on one of its children, so the first
        // clickable node among them is tapped. Opening the terms shows the rates wording waited
        // for next.
        screen.tap((listOf(terms) + terms.children).first { it.config.contains(SemanticsActions.OnClick) })
        screen.waitFor { it.texts().any { t -> t.contains("message and data rates may apply") } }

        screen.tap(screen.node(Role.Checkbox))
        screen.click("SAVE")
        // Waits for both the pref and the switch, so the check covers the stored flag as well as
        // what is drawn on screen.
        screen.waitFor { App.prefs.smsOptedInTF && it.switchOn() }
        assertTrue(account.id in AccountsArea.profiles(backend.state).smsOptedIn)

        screen.tap(screen.node(Role.Switch))
        screen.waitFor { !App.prefs.smsOptedInTF && !it.switchOn() }
        assertFalse(account.id in AccountsArea.profiles(backend.state).smsOptedIn)
    }

    @Test
    fun theTermsSheetClosesOnceTheOptInIsSaved() {
        val account = backend.signIn(phone = "+15551234567")
        SignInArea.data(backend.state).verified.add(account.phone)
        val screen = openScreen()

        screen.tap(screen.node(Role.Switch))
        screen.expect("the opt-in sheet") { "SAVE" in it.texts() }
        screen.tap(screen.node(Role.Checkbox))
        screen.click("SAVE")
        screen.expect("the sheet closes") { it.switchOn() && "SAVE" !in it.texts() }
    }

    @Test
    fun anUnverifiedPhoneCannotOptIn() {
        backend.signIn(phone = "+15551234567")
        val screen = openScreen()
        screen.tap(screen.node(Role.Switch))
        assertTrue(screen.texts().contains("To use this feature, go to My Profile to verify phone number"))
        // The prompt must appear without any POST reaching the backend, so the opt-in is never
        // sent.
        assertTrue(backend.server.calls.none { it.startsWith("POST") })
        assertTrue(AccountsArea.profiles(backend.state).smsOptedIn.isEmpty())
    }
}
