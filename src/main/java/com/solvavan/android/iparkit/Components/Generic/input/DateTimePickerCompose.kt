/*
 * Embeds an XML time picker layout in Compose and passes each picked date to a callback. The
 * composable inflates the layout with AndroidViewBinding and keeps the root view in remembered
 * state. A lifecycle observer invalidates that view on every resume so it redraws. The update
 * block builds a formatted date list and wraps the binding in a CustomDatePicker set up as the
 * start picker. The picker's listener converts the chosen date to ZonedDateTime before calling
 * onNewDate.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatDateUtils
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.CustomDatePicker
import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding
import java.time.ZonedDateTime
import unnamed.IParkItAndroidTheme

/**
 * DateTimePicker using [AndroidViewBinding] Composable pattern to integrate XML custom view
 */
@Composable
fun DateTimePickerCompose(
    modifier: Modifier = Modifier,
    tz: String,
    time: CompatLocalDateTime = CompatLocalDateTime.now(),
    onNewDate: (ZonedDateTime) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holds the inflated root so the observer, which is created outside the update block, can
    // reach it; it stays null until the first update runs.
    val binding = remember { mutableStateOf<View?>(null) }

    // Redraw the picker view whenever the lifecycle resumes
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> binding.value?.invalidate()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the lifecycle owner changes or the composable leaves keeps it
        // from invalidating a stale view.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    AndroidViewBinding(
        factory = CustomTimePickerNewBinding::inflate,
        modifier = modifier
    ) {
        // The update block can run again on recomposition, so the date list, listener and picker
        // are rebuilt each time it does.
        binding.value = this.root
        val dates = CompatDateUtils.generateDates(
            2,
            CompatDateTimeFormatter.ofPattern("EEE, MMM dd yy")
        ).toTypedArray()

        val listener = object : CustomDatePicker.CustomDatePickerListener {
            override fun onNewDate(date: CompatZonedDateTime, id: CustomDatePicker.PickerOptions) {
                onNewDate.invoke(date.toZonedDateObject())
            }
        }

        CustomDatePicker(
            this,
            time,
            tz,
            dates,
            CustomDatePicker.PickerOptions.START_PICKER
        ).setListener(listener)
    }
}

@Preview
@Composable
private fun DateTimePickerComposePrev() {
    IParkItAndroidTheme {
    }
}
