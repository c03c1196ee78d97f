package com.solvavan.android.iparkit.Controller.garageInfo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solvavan.android.iparkit.Controller.GarageInfoActivity
import com.solvavan.android.iparkit.Screen
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.awaitWithMainLooper
import com.solvavan.android.iparkit.open
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Test helper: what the search and the map leave before a garage's info opens: the garages near
 * Wacker Drive Garage (101, $6 an hour, Express $4 member / $5 guest) searched for tomorrow
 * 15:00-18:00 UTC, and those times in ReservationService; then GarageInfoActivity opened with the
 * Intent the map sends.
 */
fun openGarageInfo(garageId: String = "101", hours: Long = 3): Screen {
    val start = ZonedDateTime.now(ZoneOffset.UTC).plusDays(1).withHour(15).withMinute(0).withSecond(0).withNano(0)
    val end = start.plusHours(hours)
    awaitWithMainLooper {
        suspendCoroutine<Boolean> { c ->
            GarageService.searchGarages(41.8865, -87.6346, CompatZonedDateTime(start), CompatZonedDateTime(end), true) { c.resume(it) }
        }
    }
    ReservationService.arrivalDT = Date.from(start.toInstant())
    ReservationService.exitDT = Date.from(end.toInstant())
    return open(Intent(RuntimeEnvironment.getApplication(), GarageInfoActivity::class.java).putExtra(GarageInfoActivity.GARAGE_ID, garageId))
}

/** Taps the first tappable node after the text [label] (a selector under its header). */
fun Screen.tapAfter(label: String) {
    val all = nodes()
    val at = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == label }
    check(at >= 0) { "no text \"$label\"; the screen shows ${texts()}" }
    all.drop(at + 1).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
    waitForFrames { windows().size > 1 }
}

/** Turns the wheel [id] of the popup's picker by [steps], as a fling would. */
fun Screen.turn(id: Int, steps: Int) {
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    fun shown() = windows().flatMap { all(it) }.firstOrNull { it.id == id && it.isShown } as NumberPicker?
    waitForFrames { shown() != null }
    val picker = shown()!!
    val old = picker.value
    picker.value = old + steps
    shadowOf(picker).onValueChangeListener.onValueChange(picker, old, picker.value)
}

/** The garage's home, then its one-time pass from the "One Time Pass" card. */
fun openOneTimePass(): Screen {
    val screen = openGarageInfo()
    screen.waitFor { "Hourly parking reservation" in it.texts() }
    screen.click("Hourly parking reservation")
    screen.waitFor { "Total today" in it.texts() }
    return screen
}
