/*
 * Stateless helper functions, mostly extensions, for form validation, parsing and rounding
 * date-times, formatting money and phone numbers, showing snackbars and Material dialogs from an
 * Activity, controlling the soft keyboard and window touch input, pulling an error message out of
 * a Volley response, and appending URL query parameters. The functions share no mutable state; the
 * only outside state read is App.prefs in updateMonthlyText. Calls can be made in any order,
 * except that setDisabled needs a later setEnabled to restore touch input.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Build
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.core.content.ContextCompat

import com.android.volley.NetworkResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.R

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Extension members declared inside an object must be imported individually, or called within a
 * with(Extensions) scope, before the receiver syntax resolves.
 */
object Extensions {
    /**
     * On the this instance, checks that it is a valid email using the Patterns static field.
     *
     * @return [Boolean] of if it matches regex pattern
     */
    fun CharSequence?.isValidEmail() = this != null && Patterns.EMAIL_ADDRESS
        .matcher(this).matches()

    /**
     * On the this instance, checks that it contains at least one uppercase letter.
     *
     * @return [Boolean] of if it matches regex pattern
     */
    fun CharSequence?.hasAtLeastOneUppercase() = this != null
            && "[A-Z]".toRegex().containsMatchIn(this)

    /**
     * On the this instance, checks that it contains at least one digit.
     *
     * @return [Boolean] of if it matches regex pattern
     */
    fun CharSequence?.hasAtLeastOneDigit() = this != null
            && "[\\d]".toRegex().containsMatchIn(this)

    /**
     * On the this instance, checks that the length is >= the passed in parameter.
     *
     * @return [Boolean] of if it matches the length requirement
     */
    fun CharSequence?.hasValidLength(length: Int) = this != null
            && this.length >= length

    /**
     * Parses a UTC date string of format "yyyy-MM-dd'T'HH:mm:ss'Z'" into a Calendar
     * instance set to the given time zone.
     *
     * @param zone Time zone ID applied to the resulting calendar.
     * @return [Calendar] instance with parameters
     */
    fun String.parseDate(zone: String): Calendar {
        // 'T' and 'Z' are matched as literal characters
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)

        // Set to UTC
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        // The formatter parses in UTC, and formatter.parse throws ParseException on input that
        // does not match the pattern, so callers get an exception rather than null.
        val calendar = Calendar.getInstance()
        val date = formatter.parse(this) as Date
        calendar.time = date
        // Changing the zone after setting the time keeps the same instant and only reinterprets
        // fields such as HOUR_OF_DAY. An unknown zone ID falls back to GMT.
        calendar.timeZone = TimeZone.getTimeZone(zone)
        return calendar
    }

    /**
     * Sets the minute of the receiver [ZonedDateTime] to 30 if it is at least 30, otherwise to 0.
     *
     * @return Rounded ZonedDateTime instance.
     */
    fun ZonedDateTime.roundTo30Minute(): ZonedDateTime {
        // Always rounds down and leaves seconds and nanos untouched: 10:47 becomes 10:30 and 10:29
        // becomes 10:00.
        return if (this.minute >= 30) {
            this.withMinute(30)
        } else {
            this.withMinute(0)
        }
    }

    // Formats with at least two decimals, dropping a trailing ".00"
    fun Float.formatCurrency(): String {
        // "#.#" allows one fraction digit, but raising the minimum to 2 also raises the maximum to
        // 2. So 7.5f gives "7.50" and 7f gives "7.00", which the check below turns into "7".
        val format = DecimalFormat("#.#")
        format.minimumFractionDigits = 2
        var formatted = format.format(this)
        if (formatted.endsWith(".00"))
            formatted = formatted.replace(".00", "")
        return formatted
    }

    fun String?.formatPhoneNumber(): String {
        // Null and empty input both return an empty string instead of reaching the parser.
        if (this.isNullOrEmpty()) return ""
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // A '+' means the number carries its own country code, so no default region is given
            // and the output is international. Any other input is read as a US number, e.g.
            // "5551234567" becomes "(555) 123-4567".
            if(this.contains('+')) {
                phoneNumberUtil.format(
                    phoneNumberUtil.parse(this, null),
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                )
            } else {
                val phoneNumberProto: Phonenumber.PhoneNumber = phoneNumberUtil.parse(this, "US")
                phoneNumberUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
            }
        } catch (e: NumberParseException) {
            // Unparseable input is returned unchanged, so callers still have something to display.
            this
        }
    }

    fun String.stripNonNumeric(): String {
        // Only ASCII digits survive, so "+1 (555)" becomes "1555".
        return this.replace("[^0-9]".toRegex(), "")
    }

    @Composable
    fun ScrollState.checkCutoff(): State<Boolean> {
        // The keys restart the producer whenever either scroll ability changes, but the remembered
        // state persists across restarts. Because the producer only ever sets true, the result
        // latches: once content is scrollable, it stays true.
        return produceState(initialValue = false, canScrollForward, canScrollBackward) {
            if ((this@checkCutoff.canScrollBackward || this@checkCutoff.canScrollForward)
                && !this.value) {
                this.value = true
            }
        }
    }

    fun Activity.setNavigationBarColor(@ColorRes id: Int, theme: Resources.Theme? = null) {
        // Below API 27 this does nothing, and the bar keeps its themed color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.navigationBarColor = resources.getColor(id, theme)
        }
    }

    /**
     * Only 1, 21 and 31 get "st", so 11, 12 and 13 correctly fall through to "th". For example, 22
     * gives "nd" and 12 gives "th".
     */
    private fun getSuffix(datOfMonth: Int) = when (datOfMonth) {
        1, 21, 31 -> "st"
        2, 22 -> "nd"
        3, 23 -> "rd"
        else -> "th"
    }

    fun Calendar.getDaySuffix(): String {
        // Calendar.DATE is the day of month, read in the calendar's own time zone.
        return getSuffix(this.get(Calendar.DATE))
    }

    fun ZonedDateTime.getDaySuffix(): String {
        return getSuffix(this.dayOfMonth)
    }

    fun Window.setDisabled() {
        // Touches are ignored until setEnabled clears the same flag.
        this.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun Window.setEnabled() {
        this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun Activity.longSuccessSnackBar(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // The green background distinguishes success, and the error variants below use error_red.
        // The plain variants keep the default Snackbar style.
        snackBar.view.setBackgroundColor(ContextCompat.getColor(this@longSuccessSnackBar,
            R.color.green_M3))
        snackBar.show()
    }

    fun Activity.shortSnackBar(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    fun Activity.longSnackBar(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    fun Activity.shortErrorSnackBar(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackBar.view.setBackgroundColor(ContextCompat.getColor(this@shortErrorSnackBar,
            R.color.error_red))
        snackBar.show()
    }

    fun Activity.longErrorSnackBar(view: View, message: String) {
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackBar.view.setBackgroundColor(ContextCompat.getColor(this@longErrorSnackBar,
            R.color.error_red))
        snackBar.show()
    }

    fun NetworkResponse.getError(): String? = try {
        // This local shadows the response's byte array; the right-hand side still reads
        // NetworkResponse.data.
        val data = String(
            data, Charsets.UTF_8
        )
        val jsonDocument = JSONObject(data)
        // Message lookup order: data.message, then data.error.message, then data.error as a
        // string, then the raw data object's JSON text. For example,
        // {"data":{"error":{"message":"X"}}} yields "X". A missing "data" key yields null.
        if(jsonDocument.has("data")) {
            val node = jsonDocument.getJSONObject("data")
            if(node.has("message")) {
                node.getString("message")
            } else if(node.has("error")) {
                val errorNode = node.optJSONObject("error")
                if(errorNode != null && errorNode.has("message")) {
                    errorNode.getString("message")
                } else {
                    node.getString("error")
                }
            } else {
                jsonDocument.getString("data")
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }

    fun String.checkNullString(): String? {
        // Only the exact lowercase text "null" maps to null.
        return if(this == "null") null
        else this
    }

    fun Activity.showKeyboard(showFlags: Int) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput toggles, so if the keyboard is already visible this hides it instead.
        imm.toggleSoftInput(showFlags, 0)
    }

    fun Activity.showKeyboard() {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    fun Activity.hideKeyboard() {
        // Without a focused view there is no window token to hide against, so the call is skipped.
        if (currentFocus != null) {
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputManager.isAcceptingText) {
                inputManager.hideSoftInputFromWindow(
                    currentFocus!!.windowToken, 0)
            }
        }
    }

    fun String.appendParameter(name: String, value: String): String {
        // Name and value are appended as given. "a?x=1" plus y=2 gives "a?x=1&y=2", and "a" gives
        // "a?y=2".
        return if(this.contains('?'))
            "$this&$name=$value"
        else
            "$this?$name=$value"
    }

    fun CompatLocalDateTime.toNearestHalfHourInterval(): CompatLocalDateTime {
        // Rounds down like roundTo30Minute, but also calls withSecond(0) and withNano(0), so
        // 10:47:15 becomes 10:30:00.
        return if (this.getMinute() < 30) {
            this.withMinute(0).withSecond(0).withNano(0)
        } else {
            this.withMinute(30).withSecond(0).withNano(0)
        }
    }

    fun TextView.updateMonthlyText(monthlyText: String) {
        App.prefs.monthlyTF.toString()
        // When the preference is false the view keeps its existing text.
        if(App.prefs.monthlyTF) {
            this.text = monthlyText
        }
    }

    fun Activity.showSingleButtonDialog(title: String, message: String, btnText: String,
                                        actions: (DialogInterface) -> Unit) {
        MaterialAlertDialogBuilder(
            this, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(btnText) { d, _ -> actions.invoke(d) }
            .show()
    }

    fun getDefaultOrNull(latitude: Double?, longitude: Double?): LatLng? {
        // Both coordinates are required; a single null yields no position.
        return if(latitude != null && longitude != null)
            LatLng(latitude, longitude)
        else
            null
    }

    fun Activity.showDualButtonDialog(title: String, message: String,
                                      b1Text: String, b2Text: String,
                                      actions: (DialogInterface, Int) -> Unit) {
        MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(b1Text) { d, w -> actions.invoke(d, w) }
            .setPositiveButton(b2Text) { d, w -> actions.invoke(d, w) }
            .show()
    }
}
