package com.solvavan.android.iparkit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.delay
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helper: reads and drives a screen the way a user does, over both its views and its
 * Compose content (through the semantics tree, as compose ui-test would).
 *
 *     val screen = Screen(activity)
 *     screen.type("Email", "pat@example.com"); screen.click("LOG IN")
 *     screen.waitFor { "Welcome" in it.texts() }
 */
class Screen(val activity: Activity) {

    /** The screen's window and the popups it opened (menus, dialogs), which are windows of their own. */
    fun windows(): List<View> {
        val decor = activity.window.decorView
        val global = Class.forName("android.view.WindowManagerGlobal")
        val all = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun opened(view: View) = (view.applicationWindowToken != null && view.applicationWindowToken == decor.applicationWindowToken) ||
            generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        return listOf(decor) + all.filterIsInstance<View>().filter { it !== decor && opened(it) }
    }

    private fun views(): List<View> = windows().flatMap { views(it) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun composeRoots(): List<RootForTest> = windows().flatMap { views(it) }.filterIsInstance<RootForTest>()

    /** The first node with [action] after the one showing [label]: a field under its header. */
    private fun after(label: String, action: SemanticsPropertyKey<*>): SemanticsNode? {
        val all = nodes()
        val at = all.indexOfFirst { textOf(it) == label }
        return if (at < 0) null else all.drop(at + 1).firstOrNull { it.config.contains(action) }
    }

    /** Every semantics node of every Compose root on the screen, unmerged. */
    fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun textOf(node: SemanticsNode): String =
        ((node.config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    private fun textOf(view: View): String? =
        if (view is TextView && view.isShown) "${view.text} ${view.hint ?: ""}".trim() else null

    /** All texts the screen shows: shown views' texts and hints, then Compose texts. */
    fun texts(): List<String> =
        views().mapNotNull { textOf(it) }.filter { it.isNotEmpty() } +
            nodes().map { textOf(it) }.filter { it.isNotEmpty() }

    private fun subtreeText(node: SemanticsNode): String =
        (listOf(textOf(node)) + (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.map { subtreeText(it) }).joinToString(" ")

    /** Taps the view, or the innermost tappable Compose node, whose text contains [text]. */
    fun click(text: String) {
        val view = views().firstOrNull { it.isShown && it.isClickable && (textOf(it)?.contains(text) == true) }
            ?: views().firstOrNull { textOf(it)?.contains(text) == true }?.let { shown ->
                generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable }
            }
        if (view != null) { view.performClick(); idle(); return }
        val candidates = nodes().filter { it.config.contains(SemanticsActions.OnClick) && subtreeText(it).contains(text) }
        val node = candidates.firstOrNull { c -> candidates.none { it !== c && generateSequence(it.parent) { p -> p.parent }.any { p -> p.id == c.id } } }
            ?: error("nothing to tap shows \"$text\"; the screen shows ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Types [value] into the text field whose text, hint or label contains [label]; else into the
     * first field after the text [label] (a field under its header).
     */
    fun type(label: String, value: String) {
        val view = views().filterIsInstance<android.widget.EditText>()
            .firstOrNull { it.isShown && (it.hint?.contains(label) == true || it.text.contains(label)) }
        if (view != null) { view.setText(value); idle(); return }
        val node = nodes().firstOrNull {
            it.config.contains(SemanticsActions.SetText) && subtreeText(it).contains(label)
        } ?: after(label, SemanticsActions.SetText) ?: error("no field shows \"$label\"; the screen shows ${texts()}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Chooses the drop-down (Spinner) item whose text contains [text], as a user picking it. */
    fun chooseItem(text: String) {
        val (list, index) = views().filterIsInstance<android.widget.AdapterView<*>>().filter { it.isShown }.firstNotNullOfOrNull { v ->
            (0 until (v.adapter?.count ?: 0)).firstOrNull { "${v.adapter.getItem(it)}".contains(text) }?.let { v to it }
        } ?: error("no drop-down offers \"$text\"; the screen shows ${texts()}")
        list.setSelection(index)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Opens the dropdown under the header [label] (the first tappable node after it) and picks [option] in its menu. */
    fun choose(label: String, option: String) {
        val all = nodes()
        val header = all.indexOfFirst { textOf(it) == label }
        check(header >= 0) { "no header \"$label\"; the screen shows ${texts()}" }
        // The form may itself be in a window of its own (a sheet): the menu is one more.
        val before = windows().size
        all.drop(header + 1).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitForFrames { windows().size > before && option in it.texts() }
        click(option)
        waitForFrames { windows().size == before }
    }

    /** Taps the checkbox just before the text containing [label] (a checkbox and its label in one row). */
    fun tick(label: String) {
        val all = nodes()
        val text = all.indexOfFirst { textOf(it).contains(label) }
        check(text >= 0) { "no text \"$label\"; the screen shows ${texts()}" }
        all.take(text).last { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Waits (running the main looper) until [condition] holds for this screen. */
    fun waitFor(timeout: Duration = Duration.ofSeconds(20), condition: (Screen) -> Boolean) =
        try {
            awaitWithMainLooper(timeout) { while (!condition(this)) delay(10) }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; the screen shows ${texts()}", e)
        }

    /**
     * Like [waitFor], but on the main thread with the clock moving a frame (16 ms) at a time, so
     * that views lay out (a RecyclerView's rows), animations end and delayed posts run.
     */
    fun waitForFrames(timeout: Duration = Duration.ofSeconds(20), condition: (Screen) -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (run { layOut(); !condition(this) }) {
            check(System.nanoTime() < end) { "timed out after $timeout; the screen shows ${texts()}" }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    /**
     * Measures and lays out every Compose root now, as Compose's own test rule does: here a root in a
     * window of its own (a bottom sheet) is not laid out again when its content changes, so what is
     * composed while measuring (a lazy list's rows, a BoxWithConstraints' content) would not appear.
     */
    private fun layOut() = composeRoots().forEach { it.measureAndLayoutForTest() }

    /** The next activity this one started, as an Intent (null if none). */
    fun nextStarted(): Intent? = shadowOf(activity).nextStartedActivity

    /** Runs the main looper for a few frames' time, so that a tap's state change is composed. */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Starts the activity [intent] names, as the system would, and gives its screen. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Screen {
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Screen(org.robolectric.Robolectric.buildActivity(type, intent).setup().get())
}
