/*
 * Robolectric tests for account deletion on the privacy screen. A tap on the delete row shows a
 * dialog, and only Confirm starts a mail-compose intent; a device with no mail handler gets an
 * explanatory dialog instead. Each test signs in through the backend rule, opens the screen and
 * reads what the activity started through Screen.nextStarted. The mail app has to be registered
 * with the shadow package manager before the tap, or the confirmation path never appears.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.AccountSettingsPrivacyActivity
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsPrivacyActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Registers a fake activity that resolves ACTION_SENDTO with a mailto: URI, so the screen's
     * lookup for a mail handler finds one; without this call the screen takes the no-mail-app
     * branch.
     */
    private fun installMailApp() {
        val app = RuntimeEnvironment.getApplication()
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "Compose" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), info)
    }

    /** The privacy screen as the account menu opens it. */
    private fun openScreen(): Screen {
        backend.signIn()
        return open(Intent(RuntimeEnvironment.getApplication(), AccountSettingsPrivacyActivity::class.java))
    }

    @Test
    fun deletingTheAccountConfirmsThenWritesToSupport() {
        installMailApp()
        val screen = openScreen()
        screen.activity.findViewById<android.view.View>(com.solvavan.android.iparkit.R.id.deleteAccountContainer).performClick()
        assertTrue(screen.texts().contains("Deleting your account is done by email. Open your email app?"))
        // Showing the dialog starts nothing by itself; null here proves the intent waits for
        // Confirm.
        assertNull(screen.nextStarted())

        screen.click("Confirm")
        val mail = screen.nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertArrayEquals(arrayOf("support@company.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The body opens with the signed-in account's email, which backend.signIn set up.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("pat@example.com requested an account deletion"))
    }

    @Test
    fun cancellingOrHavingNoMailAppSendsNothing() {
        val screen = openScreen()
        screen.activity.findViewById<android.view.View>(com.solvavan.android.iparkit.R.id.deleteAccountContainer).performClick()
        // No mail app is registered yet, so the tap reaches the no-app message rather than the
        // confirmation.
        assertTrue(screen.texts().contains("No email app was found on this device."))
        screen.click("OK")

        // The test relies on the handler lookup running on each tap: after this registration the
        // same open screen shows the confirmation, which lets Cancel be checked.
        installMailApp()
        screen.activity.findViewById<android.view.View>(com.solvavan.android.iparkit.R.id.deleteAccountContainer).performClick()
        screen.click("Cancel")
        assertNull(screen.nextStarted())
    }
}
