/*
 * Renders HourlyDetails in a bare ComponentActivity, taps every clickable node in its Compose
 * semantics tree, and counts the two callbacks. root finds the Compose view in the window,
 * clickable collects every node with a click action, and tapPencils runs them together, once with
 * isPreview on and once with it off.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.Utilities.LPRUtilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.IParkItAndroidTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HourlyDetailsTest {
    private fun root(view: View): RootForTest? {
        // Depth-first; the first RootForTest found wins, and the result is null if the tree holds
        // none.
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The caller passes the unmerged tree, so each clickable child is seen on its own rather than
     * folded into its parent.
     */
    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) +
            node.children.flatMap { clickable(it) }

    // Taps both edit pencils and counts the vehicle and payment callbacks.
    private fun tapPencils(isPreview: Boolean): List<Int> {
        // Index 0 counts validatePurchasedHourly and index 1 counts onUpdatePayment.
        val taps = mutableListOf(0, 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            IParkItAndroidTheme {
                HourlyDetails(
                    carLabel = "ABC123",
                    carIconRes = LPRUtilities.getCarIconFromString("GREEN"),
                    paymentType = PaymentType.VISA,
                    paymentId = "4242",
                    isPreview = isPreview,
                    validatePurchasedHourly = { taps[0]++ },
                    onUpdatePayment = { taps[1]++ }
                )
            }
        }
        // Lets setContent compose before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        // Every click action is invoked, not just the pencils, so a result of [1, 1] also shows
        // that nothing else on the card fires these callbacks.
        clickable(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        return taps
    }

    @Test
    fun pencilsEditOnlyOutsideAPreview() {
        // In a preview the same taps reach neither callback.
        assertEquals(listOf(1, 1), tapPencils(isPreview = false))
        assertEquals(listOf(0, 0), tapPencils(isPreview = true))
    }
}
