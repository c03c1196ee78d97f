/*
 * Keeps shared monthly sign-up state and shows a number-picker dialog for choosing a start date.
 * setupDatePicker fills the picker with startDates and preselects the entry matching the
 * selector's current text. On confirm, the picker index selects the matching raw entry in
 * originalDates, which is reformatted and stored in MonthlyAccountService.monthlyStartDateMap.
 * startDates and originalDates must therefore be filled and index-aligned before the dialog opens.
 */
package com.solvavan.android.iparkit.Services

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.solvavan.android.iparkit.Model.MonthlyProduct
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.CustomDialog
import java.text.SimpleDateFormat
import java.util.Locale

object MonthlySignUpHelperService {
    var garageProducts: ArrayList<MonthlyProduct> = ArrayList()
    var startDates: Array<String> = arrayOf()
    var originalDates: ArrayList<String> = ArrayList()
    var promoCode: String? = null
    /**
     * Unquoted digits are literal in this pattern, so seconds are always written as 00 and parsing
     * expects 00 there.
     */
    private val monthlyFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:00", Locale.US)
    fun dropDownList() {
    }

    private fun onDatePickerConfirm(
        picker: NumberPicker,
        view: TextView,
        dialog: Dialog,
        view1: View
    ) {
        val index = picker.value
        // The index ranges over startDates, so originalDates must be at least as long.
        val toBeParsed = originalDates[index]
        val date = monthlyFormatter.parse(toBeParsed)
        MonthlyAccountService.monthlyStartDateMap = monthlyFormatter.format(date!!)
        view.text = startDates[index]
        dialog.dismiss()
    }

    fun setupDatePicker(ctx: Context, datePicker: View) {
        val dialog: Dialog = CustomDialog.create(ctx, R.layout.edit_autobill_popup)
        dialog.show()
        val picker = dialog.findViewById<NumberPicker>(R.id.numberpicker_autobill)
        val selector = datePicker.findViewById<TextView>(R.id.selector_startdate)
        val confirmPicker = dialog.findViewById<TextView>(R.id.confirmButton)
        val declinePicker = dialog.findViewById<TextView>(R.id.cancelButton)
        // Values run from 0 to the last startDates index, so each picker value is also a valid
        // array index.
        picker.maxValue = startDates.size - 1
        picker.minValue = 0
        picker.displayedValues = startDates
        picker.wrapSelectorWheel = false
        picker.value = startDates.indexOf(selector.text)
        confirmPicker.setOnClickListener { onDatePickerConfirm(picker, selector, dialog, it) }
        declinePicker.setOnClickListener { dialog.dismiss() }
    }
}
