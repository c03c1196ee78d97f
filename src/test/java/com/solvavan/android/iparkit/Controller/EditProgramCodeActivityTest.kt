package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import backend.ProgramData
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.awaitWithMainLooper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EditProgramCodeActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.contains(SemanticsActions.OnClick)) listOf(node) else emptyList()) +
            node.children.flatMap { clickable(it) }

    /** Opens the screen the way the Express settings do, types [code] and taps SAVE. */
    private fun saveCode(code: String): EditProgramCodeActivity {
        App.prefs.userEmail = "pat@example.com"
        val intent = Intent(RuntimeEnvironment.getApplication(), EditProgramCodeActivity::class.java)
            .putExtra("programCode", "OLDCODE")
        val activity = Robolectric.buildActivity(EditProgramCodeActivity::class.java, intent).setup().get()
        val input = activity.findViewById<EditText>(R.id.edit_program_code)
        assertEquals("OLDCODE", input.text.toString())

        input.setText(code)
        ShadowLooper.idleMainLooper()
        val button = find(activity.findViewById(R.id.saveButtonCompose), RootForTest::class.java)!!
        clickable(button.semanticsOwner.unmergedRootSemanticsNode).single()
            .config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    @Test
    fun validCodeReplacesTheCurrentOneAndCloses() {
        val activity = saveCode("PARKWELL")
        awaitWithMainLooper { while (!activity.isFinishing) delay(10) }

        assertEquals("PARKWELL", backend.state.part { ProgramData() }.current[""])
    }

    @Test
    fun unknownCodeIsRefusedAndTheScreenStays() {
        val activity = saveCode("NOSUCH")
        awaitWithMainLooper { while (backend.server.calls.none { it.startsWith("GET /api/users/ValidatePromoCode") }) delay(10) }
        awaitWithMainLooper { delay(300) }

        assertFalse(activity.isFinishing)
        assertNull(backend.state.part { ProgramData() }.current[""])
        assertTrue(backend.server.calls.none { it.startsWith("POST /api/users/_current/promo_code") })
    }
}
