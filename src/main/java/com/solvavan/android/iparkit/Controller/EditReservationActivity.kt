/*
 * Lets a user change the start and end times of one reservation, shows the new price and sends the
 * edit. onCreate reads the reservation and garage from the intent, works out the reservation time
 * zone and the times to display, and checks whether the reservation is already under way. If it
 * is, the start time is locked and the confirm button calls the active-edit path instead of the
 * upcoming-edit path. Confirming a CustomDatePicker dialog validates newStartDate or newEndDate,
 * refreshes the labels and duration text, and asks GarageService for a price; that price callback
 * enables the Compose confirm button through buttonEnabledTF. A second set of inline pickers and
 * dialog builders works on the Calendar and Date fields (startDate, endDate, selectedStart,
 * selectedEnd, dateString) instead. The result goes back to the caller as an Intent carrying the
 * reservation, flagged with RECEIPT_EXTEND after an edit or RECEIPT_CANCEL after a cancel.
 */
package com.solvavan.android.iparkit.Controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Services.GarageService
import com.solvavan.android.iparkit.Services.GooglePassService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.CompatDateTimeFormatter
import com.solvavan.android.iparkit.Utilities.CompatLocalDateTime
import com.solvavan.android.iparkit.Utilities.CompatZonedDateTime
import com.solvavan.android.iparkit.Utilities.CustomDatePicker
import com.solvavan.android.iparkit.Utilities.CustomTimePickerObj
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.SpecialDateFormat
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ActivityEditReservationBinding
import com.solvavan.android.iparkit.databinding.CustomTimePickerDialogBinding
import com.solvavan.android.iparkit.databinding.CustomTimePickerNewBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * The activity is itself the CustomDatePicker listener, so the pickers built in startDateClicked
 * and endDateClicked report back through onNewDate. Most handlers below take the activity as a
 * parameter and reach its fields through it; that parameter is always this same instance.
 */
class EditReservationActivity : AppCompatActivity(), CustomDatePicker.CustomDatePickerListener {

    /**
     * Assigned in onCreate before any listener is installed; every handler reaches its views
     * through it.
     */
    lateinit var binding: ActivityEditReservationBinding
    /**
     * Read from the SELECTED_RESERVATION extra. Its start, end, timezone, price, location_id and
     * id drive the pickers, repricing and edit calls, and it is what goes back to the caller when
     * the reservation is cancelled.
     */
    lateinit var reservation: Reservation
    /**
     * Garage from the SELECTED_LOCATION extra. Its id and timezone are what updatePrices sends,
     * while updatePriceEnd uses the reservation's own location_id and timezone.
     */
    lateinit var location: Garages
    /**
     * Calendars in the reservation zone that mirror the confirmed start and end. The confirm
     * handlers copy newStartDate and newEndDate into them, and the dialog pickers read them to
     * place the date wheel.
     */
    lateinit var startDate: Calendar
    lateinit var endDate: Calendar

    // Google Analytics
    lateinit var trackerGoogle: Tracker

    /**
     * Reservation times as first loaded, already passed through the New York hour shift in
     * setOriginalArrivalTime and setOriginalExitTime. onCreate uses them for the in-progress check
     * and the original duration, and nothing shown changes them later.
     */
    private val originalStartDate = Calendar.getInstance()
    private val originalEndDate = Calendar.getInstance()
    /**
     * Original length in milliseconds (end minus start), computed once in onCreate by timeDiff.
     */
    var originalResDuration: Long = 0
    /**
     * Garage returned by the most recent successful price lookup; both price callbacks assign it.
     */
    lateinit var newReservation: Garages
    /**
     * Built from reservation.timezone in onCreate; every Calendar and SimpleDateFormat zone set
     * below comes from it.
     */
    lateinit var resTimeZone: TimeZone
    /**
     * Label last picked on the date wheel of the dialog pickers. It is cleared when such a dialog
     * opens, and an empty value tells the confirm handler to keep the calendar's current day.
     */
    var dateString = ""
    lateinit var cancelResDialog: androidx.appcompat.app.AlertDialog
    /**
     * True only when onCreate finds the current time inside the original start–end range. It makes
     * onConfirmClick call editActiveReservation and is passed on to validateDate.
     */
    private var reservationActiveTF = false
    /**
     * Screen and event name sent to Google Analytics in onResume.
     */
    var name = "Edit CachedReservation Android"
    private val minResTime = 1800000.toDouble()
    private val confirmChange = "CONFIRM CHANGE"
    /**
     * Request code given to startActivityForResult for the cancel screen and matched in
     * onActivityResult; both places read this field, so they stay in step.
     */
    private val cancelResActivityCode = 54536
    /**
     * Compose state, so writing it recomposes the confirm button. Only onPricesUpdated sets it
     * true, after a successful lookup; onCreate and the start of every updatePrices set it false.
     */
    private var buttonEnabledTF by mutableStateOf(false)
    /**
     * Compose state that shows the button's processing look while an edit request is in flight;
     * onActiveReservationEdited resets it to false.
     */
    var processingTF by mutableStateOf(false)
    /**
     * onCreate sets its zone to the reservation zone. The fixed-width pattern makes its output
     * sort as text in time order, which applyStartSelectionTest relies on when comparing strings.
     */
    var formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    lateinit var newStartDate: CompatZonedDateTime
    lateinit var newEndDate: CompatZonedDateTime
    lateinit var selectedStart: Date
    lateinit var selectedEnd: Date
    /**
     * Shared by setEndTimeTest and setStartTimeTest, which both set its zone to resTimeZone right
     * before formatting.
     */
    private val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
    private val dateFormat = SimpleDateFormat("EEE, dd MMM yy", Locale.US)
    /**
     * Reads reservation.start and reservation.end as a local date-time with a literal Z; callers
     * then attach UTC. The single H accepts one- or two-digit hours.
     */
    private val tzFormatter = CompatDateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'H:mm:ss'Z'")

    /**
     * View adapter to darken the "blur" the view when the picker is open
     * and show it when the picker is closed
     */
    private fun adjustViewForPicker(state: Boolean, view: View){
        val old = Color.parseColor("#CC383838")
        val new = Color.parseColor("#383838")

        // A true state dims the root and hides the time block, both receipt texts and the cancel
        // button while an inline picker is open; false restores all of them.
        if(state){
            binding.EditResRootLO.setBackgroundColor(old)
            binding.EditTimesConstraintLO.visibility = View.INVISIBLE
            binding.EditReceiptTotalTxt.visibility = View.INVISIBLE
            binding.EditReceiptValidTimeTxt.visibility = View.INVISIBLE
            binding.EditReceiptCancelBtn.visibility = View.INVISIBLE

        }
        else{
            binding.EditResRootLO.setBackgroundColor(new)
            binding.EditTimesConstraintLO.visibility = View.VISIBLE
            binding.EditReceiptTotalTxt.visibility = View.VISIBLE
            binding.EditReceiptValidTimeTxt.visibility = View.VISIBLE
            binding.EditReceiptCancelBtn.visibility = View.VISIBLE
        }
    }

    /**
     * Converter for alphanumeric abbreviated (3 char) first character uppercase month (String input) to int
     * @param date String containing abbreviated 3 letter first character uppercase of month
     * @return Number representing the month for Calendar function parameters
     */
    private fun convertStringToDate(date: String): Int{
        // Returns Calendar's zero-based month index, so "Mar" gives 2. Any other text, including
        // lowercase or full month names, falls through to 0 and is read as January rather than
        // failing.
        return when(date){
            "Jan" -> 0
            "Feb" -> 1
            "Mar" -> 2
            "Apr" -> 3
            "May" -> 4
            "Jun" -> 5
            "Jul" -> 6
            "Aug" -> 7
            "Sep" -> 8
            "Oct" -> 9
            "Nov" -> 10
            "Dec" -> 11
            else -> 0
        }
    }

    /**
     * Creates a dialog
     * @param activity Reservation Activity to be anchored on
     * @param layout Layout of dialog to inflate
     * @return Returns dialog to be displayed.
     */
    private fun createDialog(activity: Activity, layout: Int): androidx.appcompat.app.AlertDialog {
        val customDialog = activity.layoutInflater
        // create() builds the dialog without showing it; the caller must call show(). Inflating
        // with a null parent means the layout's root layout params are not applied.
        val builder = androidx.appcompat.app.AlertDialog.Builder(activity).create()
        builder.setView(customDialog.inflate(layout, null))
        return builder
    }

    /**
     * Cross fade animation for the TextView and picker
     * @param fadeOut Animate view out
     * @param fadeIn Animate view in
     */
    private fun crossFade(fadeOut: View, fadeIn: View) {
        // The incoming view is made fully transparent and visible first, so its fade starts from
        // nothing. Both animations use the platform medium duration and run together.
        fadeIn.alpha = 0f
        fadeIn.visibility = View.VISIBLE

        // setListener(null) clears any end listener left over from an earlier fade-out of this
        // view; otherwise that listener could hide the view again when this fade-in ends.
        fadeIn.animate()
            .alpha(1f)
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .setListener(null)

        // Animate the outgoing view to 0% opacity. After the animation ends,
        // hide it.
        fadeOut.animate()
            .alpha(0f)
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE, not GONE, keeps the faded view's space in the layout so nothing
                    // around it shifts.
                    fadeOut.visibility = View.INVISIBLE
                }
            })
    }

    /**
     * Edit active reservation.
     */
    private fun editActiveReservation() {
        // Both times are moved into the reservation zone and printed with a literal Z after the
        // local wall-clock time; for 14:30 in that zone the string ends in "T14:30:00Z".
        val start = newStartDate
            .withZoneSameInstant(reservation.timezone)
            .format(CompatDateTimeFormatter
                .ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
        val end = newEndDate
            .withZoneSameInstant(reservation.timezone)
            .format(CompatDateTimeFormatter
                .ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )

        // Blocks all touches on the window until onActiveReservationEdited clears the flag, so a
        // second tap cannot send a second edit while this one is pending.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Switches the Compose button into its processing look at the moment the request goes out.
        processingTF = true

        // The reservation id identifies which booking to change; the callback gets a success flag
        // and the edited reservation, which may be null.
        ReservationService.editActiveReservation(
            start,
            end,
            reservation.location_id,
            "VAR",
            "",
            "",
            reservation.id
        ) { success, editedReservation ->
            onActiveReservationEdited(this, success, editedReservation)
        }
    }

    /**
     * Callback for editActiveReservation
     */
    private fun onActiveReservationEdited(
        activity: EditReservationActivity,
        success: Boolean,
        reservation: Reservation?
    ){
        // Touch blocking is lifted first, on every outcome, so the screen is usable again even
        // after a failure.
        activity.window.clearFlags(
            WindowManager.LayoutParams
                .FLAG_NOT_TOUCHABLE,
        )

        activity.processingTF = false

        // A returned reservation alone decides the success path: the pass is updated and the
        // activity finishes with that reservation, whatever the success flag says.
        if (reservation != null) {

            val parsedStart = ZonedDateTime.parse(reservation.start)
            // For America/New_York the parsed instant is moved back one hour before conversion,
            // the same shift setOriginalArrivalTime and onCreate apply; other zones convert
            // unchanged. The single H drops the leading zero, so nine o'clock prints as
            // "T9:00:00".
            val formattedStart = (if (reservation.timezone == "America/New_York") parsedStart
                .minusHours(1) else parsedStart)
                .withZoneSameInstant(
                    ZoneId
                        .of(reservation.timezone)
                )
                .format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss")
                )

            // The end time goes through the same New York shift and formatting as the start.
            val parsedEnd = ZonedDateTime.parse(reservation.end)
            val formattedEnd = (if (reservation.timezone == "America/New_York") parsedEnd
                .minusHours(1) else parsedEnd)
                .withZoneSameInstant(
                    ZoneId
                        .of(reservation.timezone)
                )
                .format(
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'H:mm:ss")
                )

            // The same barcode string fills the first two parameters, followed by the new local
            // start and end strings.
            GooglePassService.updateReservationPass(
                reservation.barcodeString,
                reservation.barcodeString,
                formattedStart,
                formattedEnd
            )

            // RECEIPT_EXTEND marks this result as an edit, as opposed to the RECEIPT_CANCEL result
            // built in onActivityResult.
            val resIntent = Intent()
            resIntent.putExtra("RECEIPT_RESERVATION", reservation)
            resIntent.putExtra("RECEIPT_EXTEND", true)
            activity.setResult(Activity.RESULT_OK, resIntent)
            activity.finish()
        }

        // If the reservation is null and success is true, neither branch runs: only the touch lock
        // and processing state are reset and the user stays on the screen.
        if (!success) activity.errorMsg("Could not edit reservation")
    }

    /**
     * Edits upcoming reservation.
     */
    private fun editUpcomingReservation() {
        var nm = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
        nm = getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager

        // The processing state and touch lock are set before the coroutine starts, so the button
        // reacts as soon as it is tapped.
        processingTF = true

        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // lifecycleScope cancels the coroutine if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            onUpcomingReservationBody(nm)
        }
    }

    /**
     * Coroutine body for editing an upcoming reservation
     * @param nm notification manager
     */
    private suspend fun onUpcomingReservationBody(
        nm: NotificationManager
    ){
        // Calls a two-argument editUpcomingReservation overload, passing the notification manager
        // wrapped in a Kotlin Ref.ObjectRef whose element is nm.
        editUpcomingReservation(this, kotlin.jvm.internal.Ref.ObjectRef<NotificationManager>().apply { element = nm })
    }

    /**
     * Handler for end time picker
     */
    private fun endDateClicked() {
        // Each tap builds a new dialog and picker, seeded with the current newEndDate converted to
        // local time.
        val endDate = newEndDate.toLocalTime()
        val timePicker =
            CustomTimePickerDialogBinding.inflate(
                layoutInflater
            )

        // Binds the picker layout already included in the dialog's view tree instead of inflating
        // a second copy.
        val timePickerNew = CustomTimePickerNewBinding.bind(timePicker.timePickerInclude.rootView)

        timePicker.setTime.text = getString(R.string.end_time_header)

        // Offers the same 731 day labels as the other pickers. END_PICKER is the id onNewDate uses
        // to route the chosen value into newEndDate.
        val customDatePicker = CustomDatePicker(
            timePickerNew,
            endDate,
            reservation.timezone,
            getDatesFromCalender(),
            CustomDatePicker.PickerOptions.END_PICKER
        )

        // Without this listener the picker's choice would never reach newEndDate.
        customDatePicker.setListener(this)

        // showDialog returns the dialog, and show() is called separately right after.
        val dialog = CustomDatePicker.showDialog(this, timePicker)

        dialog.show()

        // Cancel dismisses without refreshing the labels, duration or price.
        timePicker.cancelBtn.setOnClickListener {
            hideEndDialog(
                dialog, it
            )
        }
        // OK validates before anything on screen changes.
        timePicker.timeOkBtn.setOnClickListener{
            confirmEndTimeChange(this, dialog, it)
        }

    }

    /**
     * Handler for cancelBtn on endDateClicked
     */
    private fun hideEndDialog(
        dialog: Dialog,
        it: View
    ){
        // dismiss() releases the dialog's window. A new dialog is built on every tap of the time
        // row.
        dialog.dismiss()
    }

    /**
     * Handler for timeOkBtn on endDateClicked
     */
    private fun confirmEndTimeChange(
        activity: EditReservationActivity,
        dialog: Dialog,
        it: View
    ){

        // The third argument is false here and true in confirmStartDateChange, which tells
        // validateDate whether it is checking an end or a start; the active flag is passed along
        // unchanged.
        val validTime =
            CustomTimePickerObj
                .validateDate(
                    activity
                        .newStartDate
                        .toZonedDateObject(),
                    activity
                        .newEndDate
                        .toZonedDateObject(),
                    false,
                    activity.reservationActiveTF
                )

        // validateDate returns an empty string when the times are valid. Any other text is shown
        // as a toast, and the method returns before dismiss(), so the dialog stays open for
        // another try.
        if(validTime != "") return Toast.makeText(activity, validTime, Toast.LENGTH_LONG).show()

        // Only a valid end reaches this point; the label, the endDate calendar, the duration text
        // and the price are then refreshed.
        activity.setEditedExitTime(activity.newEndDate, activity.reservation.timezone)
        activity.endDate.time = activity.newEndDate.toLocalTime().toDateObject()

        // timeDifference and updatePrices both read newStartDate and newEndDate directly, so they
        // see the value the picker just reported.
        activity.timeDifference()
        activity.updatePrices()

        dialog.dismiss()

    }

    /**
     * Time-change callback for the end dialog built by endDateClicked(timeSet); it writes straight
     * into the activity's endDate.
     */
    private fun setEndTimeFromPicker(
        activity: EditReservationActivity,
        timePicker: TimePicker,
        hour: Int,
        minute: Int
    ){
        // setTimePickerInterval relabels the minute spinner so odd positions read "30" and even
        // ones "00", and the minute reported here is that spinner position. Odd values from 1 to
        // 21 therefore map to 30 and every other value to 0: position 9 gives 30 and position 10
        // gives 0.
        var minuteSet = minute
        minuteSet = when (minuteSet) {
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21 -> 30
            else -> {
                0
            }
        }

        // Only the hour and minute change here; the day comes later from confirmEndDateChange.
        activity.endDate[Calendar.HOUR_OF_DAY] = hour
        activity.endDate[Calendar.MINUTE] = minuteSet
    }

    /**
     * DismissListener callback to fix Picker to Button callback error
     */
    private fun runDismissListener(
        timeSet: () -> Unit,
        dialog: DialogInterface
    ){
        // The dialog argument is not needed. The callback runs on every dismissal, whether by
        // button, back press or a touch outside the dialog.
        timeSet()
    }


    /**
     * Value-change callback for the date wheel of the dialog pickers. It only records the label;
     * the confirm handlers do the parsing.
     */
    private fun onDateValueChanged(
        activity: EditReservationActivity,
        array: Array<String>,
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int
    ){
        // newVal indexes the labels from getDatesFromCalender, where position 0 is today.
        activity.dateString = array[newVal]
    }

    /**
     * Adapts a three-argument lambda to the TimePicker listener without changing its arguments.
     */
    private fun invokeTimeListener(
        listener: (TimePicker, hour: Int, minute: Int) -> Unit,
        timePicker: TimePicker,
        hour: Int,
        minute: Int
    ){
        listener(
            timePicker,
            hour,
            minute
        )
    }

    /**
     * onClick listener for applying the selection to the RV
     */
    private fun confirmEndDateChange(
        activity: EditReservationActivity,
        view: androidx.appcompat.app.AlertDialog,
        it: View
    ){

        // The date is cut from fixed positions: characters 5–6 are the day, 8–10 the three-letter
        // month and 12–13 the two-digit year, the layout of the dateFormat field ("EEE, dd MMM
        // yy"). A day slice that is not digits makes toInt throw NumberFormatException.
        if (activity.dateString.isNotBlank()) {
            val day: String = activity.dateString.substring(5, 7)
            val dayInt = day.toInt()

            val month: String = activity.dateString.substring(8, 11)
            val  year: String = activity.dateString.substring(12, 14)
            // The year becomes "20" followed by the integer value of the two digits, so "27" gives
            // 2027.
            val intYear = "20" + Integer.parseInt(year)
            activity.endDate[Calendar.DAY_OF_MONTH] = dayInt
            activity.endDate[Calendar.MONTH] = activity.convertStringToDate(month)
            activity.endDate[Calendar.YEAR] = Integer.parseInt(intYear)
            // After the fields are set, the calendar is moved to the reservation zone.
            activity.endDate.timeZone = activity.resTimeZone
        }

        // Dismissing also fires the builder's dismiss listener, which runs the timeSet callback
        // given to endDateClicked.
        view.dismiss()

    }

    /**
     * Inline end picker. It dims the screen, shows the exit picker, hides the arrival picker and
     * seeds a calendar in the reservation zone from selectedEnd.
     */
    private fun endDateClickedTest() {
        adjustViewForPicker(true, binding.editResExitPicker.root)

        // Set visibility to visible and hide other datePicker
        binding.editResExitPicker.root.visibility = View.VISIBLE
        binding.editResArrivalPicker.root.visibility = View.INVISIBLE

        // cal and dateSelected are captured by the listeners below, so scrolls and button taps
        // share them until the picker is rebuilt on the next call.
        val cal = Calendar.getInstance(resTimeZone)
        var dateSelected = ""
        cal.time = selectedEnd

        val timeSet = { view: TimePicker, hour: Int, minute: Int ->
            setEndTimeTest(cal, this, view, hour, minute)
        }

        // Get view from picker and layout
        val timePicker = binding
            .editResExitPicker.root
            .findViewById<TimePicker>(R.id.timePicker)
        val numPicker = binding
            .editResExitPicker.root
            .findViewById<NumberPicker>(R.id.AM_PM)
        val overrideTimePicker = binding
            .editResExitPicker.root
            .findViewById<Button>(R.id.setTimeButton)
        val exitPickerBtnFinish = binding
            .editResExitPicker.root
            .findViewById<Button>(R.id.exitPickerButtonFinished)
        val exitPickerBtnChange = binding
            .editResExitPicker.root
            .findViewById<Button>(R.id.exitPickerButtonChange)

        // Set up buttons for switching arrival/exit picker
        exitPickerBtnFinish.setBackgroundColor(Color.TRANSPARENT)
        // Finish is styled as plain white text and Change as an outlined button with black text.
        exitPickerBtnFinish.setTextColor(Color.WHITE)
        exitPickerBtnChange.setBackgroundResource(R.drawable.custom_button_outline)
        exitPickerBtnChange.setTextColor(Color.BLACK)

        // Set up timePicker, numPicker, buttons, listener callback, click listeners
        timePicker.currentHour = cal[Calendar.HOUR_OF_DAY]
        // The hour and minute are seeded before setTimePickerInterval runs, because that method
        // reads the calendar minute to pick the starting spinner slot.
        timePicker.currentMinute = cal[Calendar.MINUTE]
        setTimePickerInterval(timePicker, cal)

        // Wheel index i is the day i days from now, so a day count can be used directly as the
        // wheel position.
        val dateArray = getDatesFromCalender()

        //Diff in days for setting picker default to current date
        val diff = cal.timeInMillis - Calendar.getInstance().timeInMillis
        // toDays truncates: an end 2 days and 20 hours away selects index 2, and a later time
        // today selects 0.
        val datePos = TimeUnit.MILLISECONDS.toDays(diff)

        numPicker.minValue = 0
        // 731 labels give indexes 0 to 730.
        numPicker.maxValue = dateArray.size - 1
        numPicker.displayedValues = dateArray
        // With wrapping off, scrolling past the last day cannot jump back to today.
        numPicker.wrapSelectorWheel = false
        numPicker.value = datePos.toInt()
        // The scrolled label is kept in the captured dateSelected and shown on the end row.
        numPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            dateSelected = onEndDateScrolled(this, dateArray, picker, oldVal, newVal)
        }
        timePicker.setOnTimeChangedListener { view, hour, minute ->
            invokeTimeListener(timeSet, view, hour, minute)
        }
        // The set button applies the choice and closes the picker.
        overrideTimePicker.setOnClickListener {
            applyEndSelectionTest(dateSelected, cal, this, it)
        }
        // Finish applies the choice and then opens the inline start picker.
        exitPickerBtnFinish.setOnClickListener {
            applyEndSelectionAndRefresh(dateSelected, cal, this, it)
        }
    }

    /**
     * Time-change callback for the inline end picker. It updates the captured calendar,
     * selectedEnd and the end row text.
     */
    private fun setEndTimeTest(
        cal: Calendar,
        activity: EditReservationActivity,
        timePicker: TimePicker,
        hour: Int,
        minute: Int
    ){
        // Same odd-to-30, even-to-0 mapping as setEndTimeFromPicker, to match the relabelled
        // minute spinner.
        var minuteSet = minute
        minuteSet = when (minuteSet) {
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21 -> 30
            else -> {
                0
            }
        }

        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minuteSet
        // selectedEnd takes the snapped time at once, before any date is applied.
        val time = cal.time
        val endTime = cal.time
        activity.selectedEnd = endTime
        activity.timeFormat.timeZone = activity.resTimeZone
        // Formatted in the reservation zone, so 14:30 there shows as "2:30 PM".
        val parsedEnd = activity.timeFormat.format(time).toString()
        activity.binding.reservationEndTime.customText.text = parsedEnd
    }

    /**
     * Shows the scrolled date and returns it as the new selection
     */
    private fun onEndDateScrolled(
        activity: EditReservationActivity,
        array: Array<String>,
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int
    ): String {
        // While the wheel scrolls, the end row shows the day label; the next time change replaces
        // it with the time.
        activity.binding.reservationEndTime.customText.text = array[newVal]
        return array[newVal]
    }

    /**
     * Set-button handler for the inline end picker. It applies any scrolled day, checks the
     * minimum length, reprices and hides the picker.
     */
    private fun applyEndSelectionTest(
        dateSelected: String,
        cal: Calendar,
        activity: EditReservationActivity,
        it: View
    ){
        // With no day scrolled, the calendar keeps the day it was seeded with from selectedEnd.
        // The substring positions follow the same rule as confirmEndDateChange.
        if (dateSelected.isNotBlank()) {
            val day: String = dateSelected.substring(5, 7)
            val dayInt = day.toInt()

            val month: String = dateSelected.substring(8, 11)
            val year: String = dateSelected.substring(12, 14)
            var intYear: String = "20"
            intYear = intYear + year.toInt()
            cal[Calendar.DAY_OF_MONTH] = dayInt
            cal[Calendar.MONTH] = activity.convertStringToDate(month)
            cal[Calendar.YEAR] = Integer.parseInt(intYear)
        }

        // Set selected end time to cal time
        activity.selectedEnd = cal.time

        // Both calendars use the device zone, but only their millisecond values are compared, and
        // those do not depend on the zone.
        val startDateCal = Calendar.getInstance()
        startDateCal.time = activity.selectedStart
        val endDateCal = Calendar.getInstance()
        endDateCal.time = activity.selectedEnd

        // Check that end time is at least 30 minutes after start time
        val diff = endDateCal.timeInMillis - startDateCal.timeInMillis
        // 1800000 ms is 30 minutes. An end 20 minutes after the start (1200000) is rejected and
        // the picker stays open; exactly 30 minutes passes.
        if (diff < 1800000L) {
            activity.errorMsg("CachedReservation must be at leas 30 min from start time")
            return
        }

        // updatePriceEnd prices selectedStart to selectedEnd, whereas timeDifference reads
        // newStartDate and newEndDate.
        activity.timeDifference()
        activity.updatePriceEnd()

        // Set visibility for RootLO and hide calender picker
        activity.binding.editResExitPicker.root.visibility = View.GONE
        // adjustViewForPicker(false) restores the dimmed screen and the hidden views.
        val rootLO = activity.binding.editResExitPicker.root
        activity.adjustViewForPicker(false, rootLO)
    }

    /**
     * Finish handler for the inline end picker. It does the same parsing and repricing as
     * applyEndSelectionTest, then opens the inline start picker.
     */
    private fun applyEndSelectionAndRefresh(
        dateSelected: String,
        cal: Calendar,
        activity: EditReservationActivity,
        it: View
    ){
        // Same fixed-position date parsing as applyEndSelectionTest.
        if (dateSelected.isNotBlank()) {
            val day: String = dateSelected.substring(5, 7)
            val dayInt = day.toInt()

            val month: String = dateSelected.substring(8, 11)
            val year: String = dateSelected.substring(12, 14)
            var intYear: String = "20"
            intYear = intYear + year.toInt()
            cal[Calendar.DAY_OF_MONTH] = dayInt
            cal[Calendar.MONTH] = activity.convertStringToDate(month)
            cal[Calendar.YEAR] = Integer.parseInt(intYear)
        }

        // Set selected end time to cal time
        activity.selectedEnd = cal.time

        val startDateCal = Calendar.getInstance()
        startDateCal.time = activity.selectedStart
        val endDateCal = Calendar.getInstance()
        endDateCal.time = activity.selectedEnd

        // Check that end time is at least 30 minutes after start time
        val diff = endDateCal.timeInMillis - startDateCal.timeInMillis
        // Here the short-duration message does not stop the method: selectedEnd keeps the short
        // value, prices refresh and the start picker still opens.
        if (diff < 1800000L) {
            activity.errorMsg("CachedReservation must be at leas 30 min from start time")
        }

        activity.timeDifference()
        activity.updatePriceEnd()

        // Set visibility for RootLO and hide calender picker
        activity.binding.editResExitPicker.root.visibility = View.GONE
        val rootLO = activity.binding.editResExitPicker.root
        activity.adjustViewForPicker(false, rootLO)
        // Opens the inline start picker next; applyStartTimeFromRef opens this end picker again,
        // so the two pickers alternate until a set button is used.
        activity.startDateClickedTest()
    }

    /**
     * Shows a long snackbar on the root view with a background from R.color.pink; the validation
     * and edit failures in this screen report through it.
     */
    fun errorMsg(msg: String) {
        val mySnackBar =
            Snackbar.make(
                binding.root,
                msg,
                Snackbar.LENGTH_LONG
            )
        mySnackBar.view.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.pink
            )
        )
        mySnackBar.show()
    }

    /**
     * Builds 731 labels, today plus the next 730 days, in the device's default zone with the
     * pattern "EEE, MMM dd yy". The pickers turn a day difference into a wheel position by using
     * it as an index into this array.
     */
    private fun getDatesFromCalender() : Array<String> {
        val c = Calendar.getInstance()
        val dates: MutableList<String> = ArrayList()
        val dateFormat = SimpleDateFormat("EEE, MMM dd yy", Locale.US)
        dates.add(dateFormat.format(c.time))
        // The first label is added before the loop, so 730 steps give 731 entries.
        for (i in 0 until 730) {
            c.add(Calendar.DATE, 1)
            dates.add(dateFormat.format(c.time))
        }
        return dates.toTypedArray<String>()
    }

    /**
     * Time-change callback for the start dialog; it changes only the dialog's local calendar, not
     * startDate.
     */
    private fun setStartTimeFromPicker(
        cal: Calendar,
        timePicker: TimePicker,
        hour: Int,
        minute: Int
    ){
        // Same odd-to-30, even-to-0 mapping as the other time callbacks: position 21 gives 30 and
        // position 22 gives 0.
        var minuteSet = minute
        minuteSet = when (minuteSet) {
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21 -> 30
            else -> {
                0
            }
        }

        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minuteSet
    }

    /**
     * Callback for updatePriceEnd
     * @param success true if API call is successful
     * @param data garage object input from JSON
     */
    private fun onEndPriceUpdated(
        activity: EditReservationActivity,
        success: Boolean,
        data: Garages?
    ){

        // On success the signed price change is shown; on failure the total is hidden.
        if (success) {
            activity.binding.EditReceiptTotalTxt.visibility = View.VISIBLE
            // data!! throws if a successful response carries no garage.
            activity.newReservation = data!!
            // Prints the new and the paid price to standard output.
            println("${data.price}\n" +
                    activity.reservation.price
            )
            // A new price of 12.50 against a paid 15.00 gives −2.5, shown as "-$2.50"; in
            // "$$formattedDiff" the first $ is a literal sign.
            val difference = data.price.toFloat() - activity.reservation.price.toFloat()
            val formattedDiff = "%.2f".format(
                abs(
                    difference
                )
            )

            // A difference of zero counts as non-negative and shows "$0.00".
            if (difference >= 0) {
                activity
                    .binding
                    .EditReceiptTotalTxt
                    .text = "$$formattedDiff"
            } else {
                activity
                    .binding
                    .EditReceiptTotalTxt
                    .text = "-$$formattedDiff"
            }
        } else {
            activity
                .binding
                .EditReceiptTotalTxt
                .visibility = View.INVISIBLE
        }
    }

    /**
     * Garage rate updater for end time picker
     */
    private fun updatePriceEnd() {
        // Uses the reservation's location_id and zone with the inline selectedStart and
        // selectedEnd. Its callback never touches buttonEnabledTF, so this path does not enable
        // the confirm button.
        GarageService.newGaragePrice(
            this,
            reservation.location_id,
            selectedStart,
            selectedEnd,
            reservation.timezone
        ) { success, data ->
            onEndPriceUpdated(this, success, data)
        }
    }

    /**
     * Updates garage rates for edited reservations
     */
    private fun updatePrices() {
        // Both totals are hidden and the button disabled first, so an old price cannot be
        // confirmed while a new one is loading.
        binding.EditReceiptTotalTxt.visibility = View.GONE
        binding.updatedTotal.visibility = View.GONE
        buttonEnabledTF = false

        // The original times are reread from the reservation strings and treated as UTC for the
        // comparison below.
        val startDate = CompatLocalDateTime
            .parse(reservation.start, tzFormatter)
            .atZone("UTC")
        val endDate = CompatLocalDateTime.parse(
            reservation.end,
            tzFormatter
        )
            .atZone("UTC")

        // Checks if start and end dates has changed OR else no need to update price. Prevents duplication of server call.
        if (startDate
                .toLocalTime()
                .toDateObject() == newStartDate
                .toLocalTime()
                .toDateObject() &&
            endDate
                .toLocalTime()
                .toDateObject() == newEndDate
                .toLocalTime()
                .toDateObject()
        ) return

        // If both times matched, the method has already returned with the totals hidden and the
        // button disabled; otherwise the spinner stays on until onPricesUpdated hides it.
        binding.otpProgress.visibility = View.VISIBLE

        // Prices use the garage passed in as SELECTED_LOCATION, with that garage's own zone.
        val id = location.id
        val start = newStartDate.toLocalTime().toDateObject()
        val end = newEndDate.toLocalTime().toDateObject()

        GarageService
            .newGaragePrice(
                this,
                id,
                start,
                end,
                location.timezone
            ) { success, data ->
                onPricesUpdated(this, success, data)
            }
    }

    /**
     * Callback for updatePrices
     * @param success true if API request is successful
     * @param data Garage object with the updated price
     */
    private fun onPricesUpdated(
        activity: EditReservationActivity,
        success: Boolean,
        data: Garages?
    ){
        // The spinner is hidden on every outcome.
        activity.binding.otpProgress.visibility = View.GONE

        if (success) {

            activity.binding.EditReceiptTotalTxt.visibility = View.VISIBLE
            activity.binding.updatedTotal.visibility = View.VISIBLE
            // The only place that enables the confirm button, and it does so only after a
            // successful lookup.
            activity.buttonEnabledTF = true
            activity.newReservation = data!!

            // For a reservation already under way, the amount shown is the new price minus the
            // price already paid: a new 20.00 against a paid 12.00 shows 8.00.
            if(activity.reservationActiveTF){
                val oldPrice = data.price.toFloat() - activity.reservation.price.toFloat()
                val formattedOldPrice: String =
                    java.lang.String.format("%.2f", oldPrice)

                val start = Calendar.getInstance()
                val endReserv = Calendar.getInstance()
                start.time = CompatLocalDateTime
                    .parse(activity.reservation.end, activity.tzFormatter)
                    .atZone("UTC")
                    .toDateObject()
                endReserv.time = activity.newEndDate
                    .toLocalTime()
                    .toDateObject()
                // The added time is counted from the original end, reread from reservation.end as
                // UTC, to the new end.
                val dur = endReserv.timeInMillis - start.timeInMillis
                // Whole hours come from dividing by 3600000, and any non-zero leftover minutes add
                // ".5": 5400000 ms gives "1.5" and 7200000 gives "2".
                var duration = "${dur / 3600000}"
                if ((dur / 60000) % 60 != 0L) duration += ".5"

                activity.binding.EditReceiptTotalTxt.text =
                    activity.getString(R.string.receipt_cost_adjust, formattedOldPrice, duration)
                activity.binding.updatedTotal.text =
                    activity.getString(R.string.amount_paid, formattedOldPrice)
            } else {

                // For a reservation not yet started, the old and new totals are shown side by side
                // with two decimals, and the amount paid line shows the new total.
                val priceUpdated = String.format("%.2f", data.price.toFloat())
                val reservationPrice = String.format("%.2f", activity.reservation.price.toFloat())
                activity.binding.EditReceiptTotalTxt.text = activity
                    .getString(
                        R.string.receipt_parking_adjusted_price,
                        reservationPrice,
                        priceUpdated
                    )
                activity.binding.updatedTotal.text =
                    activity.getString(
                        R.string.amount_paid,
                        priceUpdated
                    )
            }
        } else {
            // On failure only the receipt total is hidden; the button stays disabled from
            // updatePrices.
            activity
                .binding
                .EditReceiptTotalTxt
                .visibility = View.INVISIBLE
        }


    }

    /**
     * Get difference of duration of time change
     * @param start Start of the period
     * @param end End of the period
     * @return Duration in milliseconds
     */
    private fun timeDiff(
        start: Calendar,
        end: Calendar
    ): Long {
        // The result is negative when end comes before start; onCreate stores it as the original
        // length.
        return end.timeInMillis - start.timeInMillis
    }

    /**
     * Takes the updated start and end times from the new date objects from the picker and updates the UI based
     * off the difference of time
     */
    private fun timeDifference() {
        // Reads newStartDate and newEndDate, not the inline selectedStart and selectedEnd.
        val start = Calendar.getInstance()
        val endReserv = Calendar.getInstance()
        start.time = newStartDate
            .toLocalTime()
            .toDateObject()
        endReserv.time = newEndDate
            .toLocalTime()
            .toDateObject()
        val dur = endReserv.timeInMillis - start.timeInMillis
        // 5400000 ms gives 1 hour and 30 minutes, 1800000 gives 0 hours, and 7200000 gives 2 hours
        // with 0 minutes.
        val hours = dur / 3600000
        val minutes = (dur / 60000) % 60
        // Zero hours shows only minutes ("30 min parking"), zero minutes shows only hours ("2 hour
        // parking"), and anything else shows both.
        if (hours.toInt() == 0) {
            binding.EditReceiptValidTimeTxt.text =
                "$minutes min parking. Valid for times above"
        } else if (minutes.toInt() == 0) {
            binding.EditReceiptValidTimeTxt.text =
                "$hours hour parking. Valid for times above"
        } else {
            binding.EditReceiptValidTimeTxt.text =
                "$hours hour and $minutes min parking. Valid for times above"
        }
    }

    /**
     * Format start date value into date
     * @param arrival ISO zoned date string
     * @param tz time zone
     * @param format unused
     * @return Start date
     */
    private fun setOriginalArrivalTime(
        arrival: String,
        tz: String,
        format: String
    ): Date {

        // The string must carry an offset or zone, or ZonedDateTime.parse throws
        // DateTimeParseException. New York reservations move one hour earlier (10:00 becomes
        // 9:00); every other zone passes through unchanged.
        return Date.from(ZonedDateTime.parse(arrival)
            .minusHours(if (tz == "America/New_York") 1 else 0)
            .toInstant())
    }

    /**
     * Format end date value into date
     * @param exit ISO zoned date string
     * @param tz time zone
     * @param format unused
     * @return End date
     */
    private fun setOriginalExitTime(
        exit: String,
        tz: String,
        format: String
    ): Date {

        // Same rule as setOriginalArrivalTime, applied to the end.
        return Date.from(ZonedDateTime.parse(exit)
            .minusHours(if (tz == "America/New_York") 1 else 0)
            .toInstant())

    }

    /**
     * Creates 30 minute intervals for time picker
     * @param timePicker time picker
     * @param cal calender
     */
    private fun setTimePickerInterval(
        timePicker: TimePicker,
        cal: Calendar
    ) {
        val minutes = cal[Calendar.MINUTE]
        // Finds the TimePicker's internal minute spinner through the platform resource id "minute"
        // in the android package; if that view is missing, the non-null cast throws.
        val minuteSpinner = timePicker.findViewById<View>(
            Resources.getSystem().getIdentifier(
                "minute",
                "id",
                "android"
            )
        ) as NumberPicker
        // The range becomes 0–21 before the labels are set.
        minuteSpinner.minValue = 0
        // List of values to display in the number picker
        val pickerValues = arrayOf(
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
            "00",
            "30",
        )
        // 22 labels give a maximum index of 21.
        minuteSpinner.maxValue = pickerValues.size - 1
        // Index 9 shows "30" and index 10 shows "00", so a calendar minute of 30 starts on a "30"
        // slot and any other minute starts on "00".
        if (minutes == 30) minuteSpinner.value =
            9 else minuteSpinner.value = 10
        // The labels are set after the range because NumberPicker rejects a label array shorter
        // than its current range, and the range set just above fits these 22 labels.
        minuteSpinner.displayedValues = pickerValues
    }

    /**
     * Shows the start time picker dialog
     */
    private fun startDateClicked() {
        // Mirrors endDateClicked: a new dialog each tap, seeded from newStartDate, with
        // START_PICKER routing the picker's value into newStartDate through onNewDate.
        val startDate = newStartDate.toLocalTime()

        // Inflate dialog
        val timePicker =
            CustomTimePickerDialogBinding.inflate(
                layoutInflater
            )
        // Binds the picker layout already included in the dialog's view tree instead of inflating
        // a second copy.
        val timePickerNew =
            CustomTimePickerNewBinding.bind(timePicker.timePickerInclude.rootView)
        timePicker.setTime.text = getString(R.string.start_time_header)

        // Initialize
        val customDatePicker =
            CustomDatePicker(
                timePickerNew,
                startDate,
                reservation.timezone,
                getDatesFromCalender(),
                CustomDatePicker.PickerOptions.START_PICKER
            )

        // Without this listener the picker's choice would never reach newStartDate.
        customDatePicker.setListener(this)


        // Show dialog

        val dialog = CustomDatePicker.showDialog(this, timePicker)

        // showDialog returns the dialog, and show() is called separately right after.
        dialog.show()

        // Set callback from confirmation from dialogs
        timePicker.cancelBtn.setOnClickListener {
            // Cancel dismisses without refreshing the labels, duration or price.
            hideStartDialogOnClick(
                dialog, it
            )
        }
        // OK validates, may push the end out, and then refreshes the labels, duration and price.
        timePicker.timeOkBtn.setOnClickListener {
            confirmStartDateChange(this, dialog, it)
        }
    }

    /**
     * Dialog handler for start time
     */
    private fun startDateClicked(
        timeSet: () -> Unit
    ) {

        // Clears the previous date pick, so confirming without scrolling keeps the calendar's day.
        dateString = ""

        // cal starts at the current time in the reservation zone, not at the reservation start;
        // setStartTimeFromPicker writes time changes into it.
        val cal = Calendar.getInstance(resTimeZone)
        val timeSetTest = { view: TimePicker, hour: Int, minute: Int ->
            setStartTimeFromPicker(cal, view, hour, minute)
        }

        // The builder carries the dismiss listener, so the show() call below creates a dialog that
        // runs timeSet when it closes.
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)

        // Get custom layout for pickers
        val customLO =
            layoutInflater.inflate(
                R.layout.custom_time_picker_layout,
                null
            )

        // Set views from ids
        val timePickerView =
            customLO.findViewById<TimePicker>(
                R.id.timePicker
            )
        val AM_PM =
            customLO.findViewById<NumberPicker>(
                R.id.AM_PM
            )
        val setTimeButton =
            customLO.findViewById<Button>(
                R.id.setTimeButton
            )

        // Run the given callback when the dialog is dismissed
        builder.setOnDismissListener {
            // Every dismissal runs timeSet, including a press of the set button, which dismisses
            // in applyStartDatePick.
            runDismissListener(
                timeSet = timeSet,
                dialog = it
            )
        }

        // Sets time of picker
        timePickerView.hour = cal[Calendar.HOUR_OF_DAY]
        // The spinners start at cal's hour and minute, which is the current time.
        timePickerView.minute = cal[Calendar.MINUTE]

        // Set time pickers interval for minutes
        setTimePickerInterval(
            timePickerView,
            cal
        )

        // Set data to picker and apply
        val dateArray = getDatesFromCalender()

        //Diff in days for setting picker default to current date
        val diff =
            startDate.timeInMillis - Calendar.getInstance().timeInMillis
        // The wheel position comes from startDate, the activity's confirmed start, while the time
        // spinners show cal.
        val datePos = TimeUnit.MILLISECONDS.toDays(diff)
        AM_PM.minValue = 0
        AM_PM.maxValue = dateArray.size - 1
        AM_PM.displayedValues = dateArray
        AM_PM.wrapSelectorWheel = false
        // toDays truncates, so a start 1 day and 23 hours away selects index 1.
        AM_PM.value = datePos.toInt()
        AM_PM.setOnValueChangedListener { picker, oldVal, newVal ->
            onDateValueChanged(this, dateArray, picker, oldVal, newVal)
        }
        timePickerView.setOnTimeChangedListener { view, hour, minute ->
            invokeTimeListener(timeSetTest, view, hour, minute)
        }

        // Set dialog to inflated layout, show dialog
        val startDialog =
            builder.setView(customLO).show()
        // A transparent window background lets only the custom layout's own background show.
        startDialog
            .window
            ?.decorView
            ?.setBackgroundColor(Color.TRANSPARENT)

        // Confirm change for onClick
        setTimeButton.setOnClickListener {
            // The set button applies the scrolled day to cal and closes the dialog.
            applyStartDatePick(this, cal, startDialog, it)
        }

    }

    /**
     * Time-change callback for the inline start picker. Only the captured calendar and
     * selectedStart change; the start row text is not updated here.
     */
    private fun setStartTimeTest(
        cal: Calendar,
        activity: EditReservationActivity,
        timePicker: TimePicker,
        hour: Int,
        minute: Int
    ){
        // Same odd-to-30, even-to-0 mapping as the other time callbacks.
        var minuteTest = minute
        minuteTest = when (minuteTest) {
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21 -> {
                30
            }

            else -> {
                0
            }
        }
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minuteTest
        val time = cal.time
        val startTime = cal.time
        // selectedStart takes the snapped time at once, before any date is applied.
        activity.selectedStart = startTime
        activity.timeFormat.timeZone = activity.resTimeZone
        activity.timeFormat.format(time).toString()
    }

    /**
     * Shows the scrolled date and returns it as the new selection
     */
    private fun onStartDateScrolled(
        activity: EditReservationActivity,
        dateArray: Array<String>,
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int
    ): String {
        // Sets date to selected date from slot machine
        activity.binding.reservationStartTime.customText.text = dateArray[newVal]
        // The scrolled label also becomes the captured dateSelected through the caller's
        // assignment.
        return dateArray[newVal]
    }

    /**
     * Set-button handler for the inline start picker. It applies any scrolled day, rejects a past
     * start, copies the start into startDate, reprices and hides the picker.
     */
    private fun applyStartSelectionTest(
        dateSelected: String,
        cal: Calendar,
        activity: EditReservationActivity,
        it: View
    ){
        // Same fixed-position date parsing as the end handlers; with no day scrolled, the day
        // seeded from selectedStart is kept.
        if (dateSelected.isNotBlank()) {
            val day: String = dateSelected.substring(5, 7)
            val dayInt = day.toInt()

            val month: String = dateSelected.substring(8, 11)
            val  year: String = dateSelected.substring(12, 14)
            var intYear: String = "20"
            intYear = intYear + year.toInt()
            cal[Calendar.DAY_OF_MONTH] = dayInt
            cal[Calendar.MONTH] = activity.convertStringToDate(month)
            cal[Calendar.YEAR] = Integer.parseInt(intYear)
        }

        // Set selected start time to cal time
        activity.selectedStart = cal.time
        // Both values use the same fixed-width pattern and zone, so comparing the strings orders
        // them by time: "T09:30:00Z" sorts before "T10:00:00Z". A start in the same second as now
        // compares equal and passes.
        val selectedStart = activity
            .formatter
            .format(
                activity
                    .selectedStart
                    .time
            )
        // DateFormat.format accepts the milliseconds as a Number, so the current time is formatted
        // like the selection.
        val now = activity.formatter.format(Calendar.getInstance().timeInMillis)

        // Test selected date before current date
        if (selectedStart.compareTo(now) < 0) {
            activity.errorMsg("Start time cannot be less than current time")
            return
        }

        // Set start time to cal and continue on
        activity.startDate.time = activity.selectedStart
        // Duration and price refresh only after the start is accepted.
        activity.timeDifference()
        activity.updatePrices()

        // Hiding the picker and undimming the screen happen only on the accepted path.
        activity.binding.editResArrivalPicker.root.visibility = View.GONE
        val rootLO = activity.binding.editResArrivalPicker.root
        activity.adjustViewForPicker(false, rootLO)
    }

    /**
     * Change handler for the inline start picker. It applies any scrolled day and rejects a past
     * start like applyStartSelectionTest, then moves on to the inline end picker.
     */
    private fun applyStartTimeFromRef(
        dateSelected: String,
        cal: Calendar,
        activity: EditReservationActivity,
        it: View
    ){
        // Same fixed-position date parsing as applyStartSelectionTest.
        if (dateSelected.isNotBlank()) {
            val day: String = dateSelected.substring(5, 7)
            val dayInt = day.toInt()

            val month: String = dateSelected.substring(8, 11)
            val year: String = dateSelected.substring(12, 14)
            var intYear: String = "20"
            intYear = intYear + year.toInt()
            cal[Calendar.DAY_OF_MONTH] = dayInt
            cal[Calendar.MONTH] = activity.convertStringToDate(month)
            cal[Calendar.YEAR] = Integer.parseInt(intYear)
        }

        // Set selected start time to cal time
        activity.selectedStart = cal.time

        val startDateCal = Calendar.getInstance()
        startDateCal.time = activity.selectedStart
        val currentDateCal = Calendar.getInstance()

        // Check that start time is not before current time
        val diff = startDateCal.timeInMillis - currentDateCal.timeInMillis
        // diff <= -1 rejects a start even one millisecond in the past; a start equal to now
        // passes.
        if (diff <= -1) {
            activity.errorMsg("Start time cannot be less than current time")
            return
        }

        // Set start time to cal and continue on
        activity.startDate.time = activity.selectedStart
        // timeDifference and updatePrices read newStartDate and newEndDate, not the selectedStart
        // just stored.
        activity.timeDifference()
        activity.updatePrices()

        activity.binding.editResArrivalPicker.root.visibility = View.GONE
        val rootLO = activity.binding.editResArrivalPicker.root
        activity.adjustViewForPicker(false, rootLO)
        // Opens the inline end picker next, so start and end are picked in one pass.
        activity.endDateClickedTest()
    }

    /**
     * Inline start picker. It dims the screen, shows the arrival picker, hides the exit picker and
     * seeds a calendar in the reservation zone from selectedStart.
     */
    private fun startDateClickedTest() {
        adjustViewForPicker(true, binding.editResArrivalPicker.root)

        // Set visibility to visible and hide other datePicker
        binding.editResArrivalPicker.root.visibility = View.VISIBLE
        binding.editResExitPicker.root.visibility = View.INVISIBLE

        // cal and dateSelected are captured by the listeners below and shared until the picker is
        // rebuilt.
        val cal = Calendar.getInstance(resTimeZone)
        var dateSelected = ""
        cal.time = selectedStart

        val timeSet = { view: TimePicker, hour: Int, minute: Int ->
            setStartTimeTest(cal, this, view, hour, minute)
        }

        // Get view from picker and layout
        val timePicker = binding
            .editResArrivalPicker.root
            .findViewById<TimePicker>(R.id.timePicker)
        val numPicker = binding
            .editResArrivalPicker.root
            .findViewById<NumberPicker>(R.id.AM_PM)
        val overrideTimePicker = binding
            .editResArrivalPicker.root
            .findViewById<Button>(R.id.setTimeButton)
        val arrivalPickerBtnChange = binding
            .editResArrivalPicker.root
            .findViewById<Button>(R.id.exitPickerButtonChange)

        // Set up timePicker, numPicker, buttons, listener callback, click listeners
        timePicker.hour = cal[Calendar.HOUR_OF_DAY]
        timePicker.minute = cal[Calendar.MINUTE]
        setTimePickerInterval(timePicker, cal)

        val dateArray = getDatesFromCalender()

        //Diff in days for setting picker default to current date
        val diff = startDate.timeInMillis - Calendar.getInstance().timeInMillis
        // The wheel position comes from startDate rather than cal; toDays truncates, so a time
        // later today selects index 0.
        val datePos = TimeUnit.MILLISECONDS.toDays(diff)

        numPicker.minValue = 0
        numPicker.maxValue = dateArray.size - 1
        numPicker.displayedValues = dateArray
        numPicker.wrapSelectorWheel = false
        // The wheel does not wrap, so index 0 (today) is the earliest day offered.
        numPicker.value = datePos.toInt()
        numPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            dateSelected = onStartDateScrolled(this, dateArray, picker, oldVal, newVal)
        }
        timePicker.setOnTimeChangedListener { view, hour, minute ->
            invokeTimeListener(timeSet, view, hour, minute)
        }
        // The set button applies the choice and closes the picker.
        overrideTimePicker.setOnClickListener {
            applyStartSelectionTest(dateSelected, cal, this, it)
        }
        // Change applies the choice and then opens the inline end picker.
        arrivalPickerBtnChange.setOnClickListener {
            applyStartTimeFromRef(dateSelected, cal, this, it)
        }
    }

    /**
     * Handler before start date is confirmed/validated by user
     * @param it View by imported UI object by binding
     */
    private fun confirmStartDateChange(
        activity: EditReservationActivity,
        dialog: Dialog,
        it: View
    ){
        // The third argument is true here, marking a start-time check; the active flag is passed
        // along unchanged.
        val validTime =
            CustomTimePickerObj
                .validateDate(
                    activity
                        .newStartDate
                        .toZonedDateObject(),
                    activity
                        .newEndDate
                        .toZonedDateObject(),
                    true,
                    activity.reservationActiveTF
                )

        // An empty string means the times are valid; any other text is shown as a toast and the
        // dialog stays open.
        if(validTime != "") return Toast.makeText(activity, validTime, Toast.LENGTH_LONG).show()

        // Update time views and form objects
        val start = activity.newStartDate.toLocalTime()
        val end = activity.newEndDate.toLocalTime()

        // Check if start time is grater then end time
        if (start.isAfter(end)) {
            // A start after the end pushes the end to 30 minutes past the new start: a start of
            // 14:00 against an end of 13:30 moves the end to 14:30.
            activity.endDate.time =
                activity
                    .newStartDate
                    .plusMinutes(30)
                    .toLocalTime()
                    .toDateObject()
            // newEndDate is updated together with endDate, so timeDifference and updatePrices see
            // the pushed end.
            activity.newEndDate = activity
                .newStartDate
                .plusMinutes(30)
            activity.setEditedExitTime(activity.newEndDate, activity.reservation.timezone)
        }
        // The start label is refreshed whether or not the end was pushed.
        activity.setEditedArrivalTime(activity.newStartDate, activity.reservation.timezone) // Update time
        activity.startDate.time = activity.newStartDate.toLocalTime().toDateObject()

        activity.timeDifference()
        activity.updatePrices()

        // Dismissed only after the labels, duration and price request are all updated.
        dialog.dismiss()
    }

    /**
     * Applies the picked date to the calendar and dismisses the picker
     * @param it View by imported UI object by binding
     */
    private fun applyStartDatePick(
        activity: EditReservationActivity,
        cal: Calendar,
        dialog: androidx.appcompat.app.AlertDialog,
        it: View
    ){
        // Uses the same fixed-position parsing as the end dialog, but writes into the dialog's own
        // calendar rather than startDate.
        if (activity.dateString.isNotBlank()) {
            val day: String = activity.dateString.substring(5, 7)
            val dayInt = day.toInt()
            val month: String = activity.dateString.substring(8, 11)
            val  year: String = activity.dateString.substring(12, 14)
            val intYear = "20" + year.toInt()
            cal[Calendar.DAY_OF_MONTH] = dayInt
            cal[Calendar.MONTH] = activity.convertStringToDate(month)
            cal[Calendar.YEAR] = Integer.parseInt(intYear)
            // The calendar is moved to the reservation zone after its fields are set.
            cal.timeZone = activity.resTimeZone
        }
        // Dismissing fires the dismiss listener, which runs the timeSet callback.
        dialog.dismiss()
    }

    /**
     * Stops custom view from dialog
     * @param it View from binding
     */
    private fun hideStartDialogOnClick(
        dialog: Dialog,
        it: View
    ){
        // Closes without validating or refreshing the labels, duration or price.
        dialog.dismiss()
    }

    /**
     * Custom dialog for picking ending times
     */
    private fun endDateClicked(
        timeSet: () -> Unit
    ) {
        // Clears the previous date pick, so confirming without scrolling keeps endDate's day.
        dateString = ""
        // Unlike the start version, time changes go straight into the activity's endDate, so they
        // stay even if the dialog closes without the set button.
        val callback = { view: TimePicker, hour: Int, minute: Int ->
            setEndTimeFromPicker(this, view, hour, minute)
        }

        // The builder carries the dismiss listener, so every way of closing this dialog runs
        // timeSet.
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        // Get custom layout for pickers
        val customLO =
            layoutInflater.inflate(
                R.layout.custom_time_picker_layout,
                null
            )

        // Set views from ids
        val timePicker =
            customLO.findViewById<TimePicker>(
                R.id.timePicker
            )
        val AM_PM =
            customLO.findViewById<NumberPicker>(
                R.id.AM_PM
            )
        val setTimeButton =
            customLO.findViewById<Button>(
                R.id.setTimeButton
            )

        // Run the given callback when the dialog is dismissed
        builder.setOnDismissListener {
            runDismissListener(
                timeSet = timeSet,
                dialog = it
            )
        }

        // Sets time of picker
        timePicker.hour = endDate[Calendar.HOUR_OF_DAY]
        // The spinners start at endDate's hour and minute, and setTimePickerInterval reads the
        // same calendar to pick its "00" or "30" slot.
        timePicker.minute = endDate[Calendar.MINUTE]

        // Set time pickers interval for minutes
        setTimePickerInterval(
            timePicker,
            endDate
        )

        // Set data to picker and apply
        val dateArray = getDatesFromCalender()

        //Diff in days for setting picker default to current date
        val diff =
            endDate.timeInMillis - Calendar.getInstance().timeInMillis
        // The wheel position is the whole number of days between now and endDate, truncated.
        val datePos = TimeUnit.MILLISECONDS.toDays(diff)
        AM_PM.minValue = 0
        AM_PM.maxValue = dateArray.size - 1
        AM_PM.displayedValues = dateArray
        AM_PM.wrapSelectorWheel = false
        // An end more than 730 days ahead, or already past, falls outside the wheel's 0–730 index
        // range.
        AM_PM.value = datePos.toInt()
        AM_PM.setOnValueChangedListener { picker, oldVal, newVal ->
            onDateValueChanged(this, dateArray, picker, oldVal, newVal)
        }

        timePicker.setOnTimeChangedListener { view, hour, minute ->
            invokeTimeListener(callback, view, hour, minute)
        }

        // Set dialog to inflated layout, show dialog
        val endDialog =
            builder.setView(customLO).show()
        endDialog
            .window
            ?.decorView
            ?.setBackgroundColor(Color.TRANSPARENT)

        // Confirm change for onClick
        setTimeButton.setOnClickListener {
            // The set button applies the scrolled day to endDate and closes the dialog.
            confirmEndDateChange(this, endDialog, it)
        }

    }


    /**
     * Only records the picked time. Validation, labels and pricing wait for the dialog's OK
     * handler.
     */
    override fun onNewDate(
        date: CompatZonedDateTime, id: CustomDatePicker.PickerOptions

    ) {
        when (id) {
            CustomDatePicker.PickerOptions.START_PICKER -> newStartDate = date
            CustomDatePicker.PickerOptions.END_PICKER -> newEndDate = date
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the cancel screen's request code with RESULT_OK is handled; any other result leaves
        // this screen open.
        super.onActivityResult(requestCode, resultCode, data)
        // Reservation was cancelled on the cancel screen
        if (requestCode == cancelResActivityCode && resultCode == Activity.RESULT_OK) {
            // The reservation sent back is the one this screen was opened with, flagged with
            // RECEIPT_CANCEL instead of RECEIPT_EXTEND.
            val resIntent = Intent()
            resIntent.putExtra("RECEIPT_RESERVATION", reservation)
            resIntent.putExtra("RECEIPT_CANCEL", true)
            setResult(Activity.RESULT_OK, resIntent)
            finish()
        }
    }

    /**
     * Reports the screen view to Google Analytics
     */
    override fun onResume() {
        // Runs each time the screen comes to the foreground, so a screen view and an Action event
        // are sent every time.
        super.onResume()

        //GA Screen Name
        trackerGoogle.setScreenName(name)
        // setScreenName comes first so the screen view hit carries this screen's name.
        trackerGoogle.send(HitBuilders.ScreenViewBuilder().build())
        trackerGoogle.send(
            HitBuilders.EventBuilder().setCategory("Action")
                .setAction(name)
                .build()
        )
    }

    /**
     * Reads the selected reservation and location, shows the original times and sets up the pickers and buttons
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup order matters: the binding comes first, the reservation and zone next, then the
        // dates every helper reads, and last the state-dependent locking.
        super.onCreate(savedInstanceState)

        // Inflate and return the layout
        binding = ActivityEditReservationBinding
            .inflate(layoutInflater)
        // Every view lookup below depends on this content view.
        setContentView(binding.root)

        // Handle back navigation
        binding.backButton.setOnClickListener {
            finish()
        }

        // Set layout for edge to edge
        EdgeToEdgeHelper(
            binding.root,
            this
        ).enableEdgeToEdge()

        // Setup Google Analytics tracker
        val app = application as App
        // !! throws if the application has no tracker; onResume depends on trackerGoogle being set
        // here.
        trackerGoogle = app.defaultTracker!!

        // Map arguments from the calling screen
        reservation = intent
            .getParcelableExtra<Parcelable>("SELECTED_RESERVATION")!! as Reservation
        // Both extras are required: a missing one makes !! throw while the screen is being
        // created.
        location = intent
            .getParcelableExtra<Parcelable>("SELECTED_LOCATION")!! as Garages

        // Every zone used below comes from this. TimeZone.getTimeZone returns GMT for an id it
        // does not recognise.
        resTimeZone = TimeZone.getTimeZone(reservation.timezone)
        startDate = Calendar.getInstance(resTimeZone)
        endDate = Calendar.getInstance(resTimeZone)

        // Ties applyStartSelectionTest's string comparison to the reservation zone.
        formatter.timeZone = resTimeZone

        // switch to cancel reservation screen
        binding.EditReceiptCancelBtn
            .setOnClickListener {
                // The cancel screen receives the reservation under the key "reservation".
                val cancelIntent = Intent(this, CancelReservationActivity::class.java)
                cancelIntent.putExtra("reservation", reservation)
                // The result comes back through onActivityResult with this same request code.
                startActivityForResult(cancelIntent, cancelResActivityCode)
            }

        // Setting the zone afterwards changes only how the calendar fields read, not the instant
        // it holds.
        originalStartDate.time = setOriginalArrivalTime(
            reservation.start,
            reservation.timezone,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        originalEndDate.time = setOriginalExitTime(
            reservation.end,
            reservation.timezone,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        originalStartDate.timeZone = resTimeZone
        originalEndDate.timeZone = resTimeZone

        // The working calendars start as copies of the original instants, so later edits do not
        // change the originals.
        startDate.time = originalStartDate.time
        endDate.time = originalEndDate.time
        startDate.timeZone = resTimeZone
        endDate.timeZone = resTimeZone

        setEditedArrivalTime(
            originalStartDate.time,
            reservation.timezone,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )
        setEditedExitTime(
            originalEndDate.time,
            reservation.timezone,
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        // Computed after both original times are set; this value does not change afterwards.
        originalResDuration = timeDiff(originalStartDate, originalEndDate)

        // Binders for buttons

        binding.EditReceiptTotalTxt.text = "$0.00"
        // Opening a picker also cancels any requests tagged "getGarage" still waiting in the app's
        // shared request queue.
        binding.reservationStartTime.root
            .setOnClickListener {
                startDateClicked()
                // Cancelling happens after the dialog is already showing.
                App.prefs.requestQueue.cancelAll("getGarage")
            }

        binding.reservationEndTime.root
            .setOnClickListener {
                endDateClicked()
                App.prefs.requestQueue.cancelAll("getGarage")
            }

        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        binding.EditReceiptConfirmBtnCompose
            .setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        // The button reads processingTF and buttonEnabledTF, so it recomposes whenever either
        // changes.
        binding.EditReceiptConfirmBtnCompose.setContent { composeContent(this) }


        // Launches onCreateBody in lifecycleScope; its body is empty.
        lifecycleScope.launch {
            onCreateBody()
        }

        // The address joins trimmed street, formatted city, state and zip with commas and spaces.
        binding.garageName.text = location.name
        binding.garageAddress.text = "${location.address1.trim()}, " +
                "${Utils.formatCity(location.city).trim()}, " +
                "${location.state.trim()} ${location.zip.trim()}"

        binding.reservationStartTime.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.event
            )
        )
        binding.reservationEndTime.icon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.event
            )
        )

        // Reservation in progress: lock the start time and hide the cancel button
        val localTime = Calendar.getInstance()

        // Calendar is Comparable, so .. builds a closed range whose contains check includes both
        // ends: a reservation starting exactly now counts as under way.
        if ((originalStartDate..originalEndDate).contains(localTime)) {

            binding.arrivalTimeHeader.alpha = .5f
            binding.reservationStartTime.root.alpha = .5f
            binding.reservationStartTime.root.isClickable = false

            binding.EditReceiptCancelBtn.visibility = View.INVISIBLE

            // Marks the reservation as under way, which selects the active-edit path and is passed
            // to validateDate.
            reservationActiveTF = true

        }
        // EVP reservations lock both time rows, on top of any lock set by the check above.
        if (reservation.type == "EVP") {

            binding.arrivalTimeHeader.alpha = .5f
            binding.reservationStartTime.root.alpha = .5f
            binding.reservationStartTime.root.isClickable = false

            binding.exitTimeHeader.alpha = .5f
            binding.reservationEndTime.root.alpha = .5f
            binding.reservationEndTime.root.isClickable = false

        }

        // Parsed as UTC and moved back 60 minutes for New York, the same shift as the
        // original-time helpers; the pickers and timeDifference start from these values.
        newStartDate = CompatLocalDateTime.parse(reservation.start,
            tzFormatter
        ).atZone("UTC")
            .plusMinutes(if (reservation.timezone == "America/New_York") -60 else 0)
        newEndDate = CompatLocalDateTime.parse(reservation.end,
            tzFormatter
        )
            .atZone("UTC")
            .plusMinutes(if (reservation.timezone == "America/New_York") -60 else 0)
        // Must run after newStartDate and newEndDate are set, since it reads both.
        timeDifference()

        // The button stays disabled until a successful price lookup in onPricesUpdated.
        buttonEnabledTF = false

    }

    /**
     * Wraps the button in the app theme, so it uses the theme's colours and typography.
     */
    @Composable
    private fun composeContent(
        activity: EditReservationActivity
    ){
        IParkItAndroidTheme {
            composePrimaryButton(activity)
        }
    }

    /**
     * Reading the activity's state fields inside this function subscribes the button to them.
     */
    @Composable
    private fun composePrimaryButton(activity: EditReservationActivity){
        // The button is enabled only after a successful reprice and shows progress while an edit
        // is in flight.
        PrimaryButton(
            text = activity.getString(R.string.edit_btn),
            processing = activity.processingTF,
            enabled = activity.buttonEnabledTF,
            onClick = { activity.onConfirmClick(activity) }
        )
    }

    /**
     * Sends the edit along one of two paths depending on whether the reservation was under way
     * when the screen opened.
     */
    private fun onConfirmClick(
        activity: EditReservationActivity
    ){
        // true calls the active-edit service directly; false starts the upcoming-edit coroutine.
        when (activity.reservationActiveTF) {

            true -> {
                activity.editActiveReservation()
            }

            false -> {
                activity.editUpcomingReservation()
            }

        }
    }

    /**
     * Coroutine started from onCreate
     */
    private suspend fun onCreateBody() {

    }

    /**
     * Shows the arrival time in the start time view
     * @param arrivalTime Date to be shown
     * @param timeZone reservation timezone
     * @param format unused
     */
    private fun setEditedArrivalTime(
        arrivalTime: Date,
        timeZone: String,
        format: String
    ) {
        // SpecialDateFormat formats the time in the given zone; onCreate uses this overload with
        // the original start.
        binding.reservationStartTime.customText.text =
            SpecialDateFormat().formatEntryExitTime(arrivalTime, timeZone)
    }

    /**
     * Shows the exit time in the end time view
     * @param exitTime Date to be shown
     * @param timeZone reservation timezone
     * @param format unused
     */
    private fun setEditedExitTime(
        exitTime: Date,
        timeZone: String,
        format: String
    ) {
        // Same as the arrival overload, but fills the end row.
        binding.reservationEndTime.customText.text =
            SpecialDateFormat().formatEntryExitTime(exitTime, timeZone)
    }

    /**
     * Converts date string into simpleTextDateFormat
     * @param start Date to be converted
     */
    private fun setEditedArrivalTime(
        start: CompatZonedDateTime,
        timezone: String
    ) {
        // The zoned value is converted to a Date before formatting, the same way timeDifference
        // converts it.
        val formatter = SpecialDateFormat()

        binding.reservationStartTime.customText.text = formatter.formatEntryExitTime(
            start.toLocalTime().toDateObject(),
            timezone
        )

    }

    /**
     * Converts date string into simpleTextDateFormat
     * @param arrival Date to be converted
     */
    @Throws(ParseException::class)
    private fun setEditedArrivalTime(arrival: Calendar) {
        // The start row receives two texts in turn, and only the last one stays.
        val dateFormat = SimpleDateFormat("MMM d EEE", Locale.US)
        val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
        val strAPI_DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // Formatting and then parsing with the same pattern and zone gives back the same instant,
        // cut to whole seconds.
        strAPI_DateFormat.timeZone = resTimeZone
        val date =
            strAPI_DateFormat.parse(strAPI_DateFormat.format(arrival.timeInMillis))
        dateFormat.timeZone = TimeZone.getTimeZone(reservation.timezone)
        timeFormat.timeZone = TimeZone.getTimeZone(reservation.timezone)
        // This date text is replaced by the next assignment.
        binding.reservationStartTime
            .customText
            .text = dateFormat.format(date).uppercase(
                Locale.ROOT
            )
        // The row ends up showing only the time, such as "2:30 PM".
        binding.reservationStartTime
            .customText
            .text = timeFormat.format(date).uppercase(
                Locale.ROOT
            )
    }

    /**
     * Converts end string into simpleTextDateFormat
     * @param exit Date to be converted
     */
    private fun setEditedExitTime(
        exit: CompatZonedDateTime,
        timezone: String
    ) {
        // The zoned value is converted to a Date before formatting, the same way timeDifference
        // converts it.
        val formatter = SpecialDateFormat()

        binding.reservationEndTime.customText.text = formatter.formatEntryExitTime(
            exit.toLocalTime().toDateObject(),
            timezone
        )
    }

    /**
     * Converts date string into simpleTextDateFormat
     * @param exit Date to be converted
     */
    @Throws(ParseException::class)
    private fun setEditedExitTime(exit: Calendar) {
        // Mirrors the Calendar overload for the arrival, with the end row as the target.
        val dateFormat = SimpleDateFormat("MMM d EEE", Locale.US)
        val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
        val strAPI_DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // This overload round-trips through UTC rather than resTimeZone; in both cases parsing
        // undoes formatting, so the instant is unchanged.
        strAPI_DateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date =
            strAPI_DateFormat.parse(strAPI_DateFormat.format(exit.timeInMillis))
        dateFormat.timeZone = TimeZone.getTimeZone(reservation.timezone)
        timeFormat.timeZone = TimeZone.getTimeZone(reservation.timezone)
        binding.reservationEndTime.customText
            .text = dateFormat.format(date).uppercase(
                Locale.ROOT
            )
        binding.reservationEndTime.customText
            .text = timeFormat.format(date).uppercase(
                Locale.ROOT
            )
    }
}
