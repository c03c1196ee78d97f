package com.solvavan.android.iparkit.Components.Generic.text

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.IParkItAndroidTheme
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TOSTextTest {
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) +
            node.children.flatMap { clickable(it) }

    @Test
    fun tappingTheLinkShowsTheFetchedTerms() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            IParkItAndroidTheme {
                TOSText(preText = "I agree to the ", linkText = "Terms", tos = Pair("<p>Park nicely</p>", "Jan 1"))
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertNull(ShadowDialog.getLatestDialog())

        val root = find(activity.window.decorView, RootForTest::class.java)!!
        val link = clickable(root.semanticsOwner.unmergedRootSemanticsNode).single()
        link.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

        val terms = find(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java)!!
        assertEquals("Park nicely", terms.text.toString().trim())
    }
}
