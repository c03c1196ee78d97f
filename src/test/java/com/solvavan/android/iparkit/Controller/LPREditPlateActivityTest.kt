/*
 * Robolectric test that opens LPREditPlateActivity as the existing-hourly screen does and
 * completes the plate through HourlyEditPlateViewModel. It presses SAVE through Compose semantics
 * and checks that the result goes only to LPRService's temporary plate, with nothing sent to the
 * backend. find and nodes walk the view tree and then the semantics tree to reach the button
 * without a Compose test rule. The @After step clears the temporary plate, because LPRService
 * keeps it across tests.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import backend.LprData
import backend.Plate
import com.solvavan.android.iparkit.BackendRule
import com.solvavan.android.iparkit.Database.entity.CachedPlate
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.ViewModels.HourlyEditPlateViewModel
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.signIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LPREditPlateActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Depth-first search of the view tree that returns the first view of the given type, or null
     * if there is none.
     */
    private fun <T> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Flattens the semantics tree in pre-order: each node comes before its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Joins a node's Text values with joinToString's default ", ", and gives an empty string when
     * the node has none.
     */
    private fun texts(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).joinToString { it.text }

    /** LPRService is an object, so its temporary plate would outlive this test. */
    @After
    fun clearTemporaryPlate() = runBlocking { LPRService.removeTempPlate() }

    @Test
    fun fromTheExistingHourlyScreenTheEditedPlateIsKeptAsTheTemporaryOne() {
        val lpr = backend.state.part { LprData() }
        // The backend plate for the signed-in account. The final assertion expects nextId to have
        // given it id 1.
        lpr.plates.add(Plate(lpr.nextId++, backend.signIn().id, "ABC123", "NM", "", "", "", false, null))
        // The Room copy uses the same id 1 that the hourlyPlateId extra names.
        awaitWithMainLooper { App.db.lprDao().updateOrInsertPlate(CachedPlate(1, "ABC123", "NM", "", "", "", false)) }

        // The intent LPRExistingHourlyActivity sends when a plate is picked
        val intent = Intent(RuntimeEnvironment.getApplication(), LPREditPlateActivity::class.java)
            .putExtra("hourlyPlateId", 1)
            .putExtra("addTempPlate", true)
        val activity = Robolectric.buildActivity(LPREditPlateActivity::class.java, intent).setup().get()
        // The provider is scoped to the activity, so this is the ViewModel the screen itself uses.
        val vm = ViewModelProvider(activity)[HourlyEditPlateViewModel::class.java]
        // Polls every 10 ms until the form has loaded the plate named by hourlyPlateId.
        awaitWithMainLooper { while (vm.form.plateInput.text.toString() != "ABC123") delay(10) }
        vm.form.color.value = "Red"
        vm.form.make.value = "Kia"
        vm.form.model.value = "Soul"
        vm.form.tosCheckedTf.value = true
        // Waits until the form's validation passes, then 100 ms more so the screen recomposes with
        // SAVE in its new state.
        awaitWithMainLooper { while (!vm.uiState.value.inputValidTF) delay(10) }
        awaitWithMainLooper { delay(100) }

        val root = find(activity.window.decorView, RootForTest::class.java)!!
        // Takes the first clickable node labelled SAVE on itself or on a direct child, and invokes
        // its click action directly.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.contains(SemanticsActions.OnClick) && (texts(it) == "SAVE" || it.children.any { c -> texts(c) == "SAVE" }) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The activity finishing marks the save as handled.
        awaitWithMainLooper { while (!activity.isFinishing) delay(10) }

        val temp = LPRService.currentTempPlate.value!!
        assertEquals(listOf("ABC123", "NM", "Red", "Kia", "Soul"), listOf(temp.plate, temp.state, temp.color, temp.make, temp.model))
        // originalPlateID ties the temporary plate to the plate it was edited from.
        assertEquals(1, temp.originalPlateID)
        // Nothing is sent: the existing-hourly screen saves the temporary plate.
        assertTrue(backend.server.calls.none { it.startsWith("POST /api/LPR/AddPlate") })
        // The backend still holds only the one plate, id 1.
        assertEquals(listOf(1), lpr.plates.map { it.id })
    }
}
