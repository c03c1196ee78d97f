/*
 * Tests for the profile screen and its billing address editor. openProfile seeds a monthly parker:
 * a phone marked verified in SignInArea, monthly flags in App.prefs, and a billing address keyed
 * by custId in AccountsArea. It then waits until the address is on screen. In the editor the state
 * spinner fills asynchronously, so the tests wait for its adapter before they select or save.
 */
package com.solvavan.android.iparkit.Controller.account

import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import backend.AccountsArea
import backend.BillingAddress
import backend.SignInArea
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Controller.EditAddressActivity
import com.solvavan.android.iparkit.Controller.ProfileActivity
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.open
import com.solvavan.android.iparkit.signIn
import com.solvavan.android.iparkit.expect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** A monthly parker with a verified phone and a billing address on file, on the profile screen. */
    private fun openProfile(): Screen {
        // The phone is stored as +15551234567 and shown formatted, so the check further down looks
        // only for the digit groups 555 and 4567.
        val account = backend.signIn(phone = "+15551234567")
        // Adding the number to the verified set makes the profile offer "Edit phone" rather than
        // "Verify phone".
        SignInArea.data(backend.state).verified.add(account.phone)
        // Marks the user as monthly in the local prefs; the wait below holds until the seeded
        // billing address appears.
        App.prefs.monthlyTF = true
        App.prefs.parkerType = "MONTHLY"
        AccountsArea.profiles(backend.state).billing[account.custId] = BillingAddress("12 Oak St.", "Apt 2", "Austin", "TX", "78701")
        val screen = open(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        screen.expect("the billing address", backend) { it.texts().any { t -> t.contains("Austin") } }
        return screen
    }

    @Test
    fun showsNameEmailVerifiedPhoneAndMonthlyBilling() {
        val texts = openProfile().texts()
        // The shown address drops the period after "St." and joins the fields as "12 Oak St Apt 2,
        // Austin TX 78701".
        assertTrue(texts.toString(), texts.containsAll(listOf("Pat Lee", "pat@example.com", "Edit phone", "12 Oak St Apt 2, Austin TX 78701")))
        assertTrue(texts.toString(), texts.any { it.contains("555") && it.contains("4567") })
    }

    @Test
    fun billingAddressIsChangedWithAStateFromTheList() {
        val profile = openProfile()
        profile.activity.findViewById<android.view.View>(R.id.editBillingAddressButton).performClick()
        val screen = open(profile.nextStarted()!!)
        assertEquals(EditAddressActivity::class.java, screen.activity.javaClass)
        val states = screen.activity.findViewById<Spinner>(R.id.state_dropdown)
        // Waits until the spinner has an adapter and has preselected TX from the stored address;
        // before that there is nothing to select.
        screen.waitFor { states.adapter != null && states.selectedItem == "TX" }

        screen.activity.findViewById<EditText>(R.id.edit_billing).setText("400 Elm Ave")
        screen.activity.findViewById<EditText>(R.id.edit_apt).setText("Apt 2")
        screen.activity.findViewById<EditText>(R.id.edit_city).setText("Denver")
        screen.activity.findViewById<EditText>(R.id.edit_zip).setText("80202")
        // Finds the position of CO by scanning the adapter, so the test doesn't depend on the
        // order of the states.
        states.setSelection((0 until states.adapter.count).first { states.adapter.getItem(it) == "CO" })
        screen.activity.findViewById<android.view.View>(R.id.saveButton).performClick()
        screen.waitFor { it.activity.isFinishing }

        // Reads by the custId in prefs, the same key the address was seeded under.
        val address = AccountsArea.profiles(backend.state).billing[App.prefs.custId]!!
        assertEquals("400 Elm Ave|Apt 2|Denver|CO|80202", listOf(address.address1, address.address2, address.city, address.state, address.zip).joinToString("|"))
    }

    @Test
    fun anIncompleteAddressIsNotSavedAndAnUnverifiedPhoneAsksForVerification() {
        // This phone is not added to the verified set, so the profile asks for verification.
        val account = backend.signIn(phone = "+15550001111")
        AccountsArea.profiles(backend.state).billing[account.custId] = BillingAddress("12 Oak St.", "", "Austin", "TX", "78701")
        val profile = open(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))
        profile.expect("the unverified phone", backend) { it.texts().contains("Verify phone") }

        // The editor is opened directly with a monthlyBilling extra whose second address line is
        // null.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAddressActivity::class.java)
            .putExtra("monthlyBilling", com.solvavan.android.iparkit.Model.MonthlyCustomerBillingInfo("12 Oak St.", null, "Austin", "TX", "78701"))
        val screen = open(intent)
        screen.waitFor { screen.activity.findViewById<Spinner>(R.id.state_dropdown).adapter != null }
        screen.activity.findViewById<EditText>(R.id.edit_zip).setText("")
        // With an empty zip the save button is disabled.
        assertTrue(!screen.activity.findViewById<android.view.View>(R.id.saveButton).isEnabled)
        // A three-digit zip enables the button, but the save fails with "Error saving address" and
        // the stored zip stays 78701.
        screen.activity.findViewById<EditText>(R.id.edit_zip).setText("787")
        screen.activity.findViewById<android.view.View>(R.id.saveButton).performClick()
        screen.waitFor { it.texts().contains("Error saving address") }
        assertEquals("78701", AccountsArea.profiles(backend.state).billing[account.custId]!!.zip)
    }
}
