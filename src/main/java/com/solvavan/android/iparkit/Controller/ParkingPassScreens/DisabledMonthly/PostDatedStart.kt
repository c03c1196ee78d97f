/*
 * Shows the date on which a post-dated monthly pass starts, as one sentence placed in a
 * RecyclerView through MonthlyLockoutAdapter. The timestamp is parsed, then written as the full
 * month name and the day without a leading zero, followed by an English ordinal suffix from
 * getDayOfMonthSuffix.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.DisabledMonthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.solvavan.android.iparkit.Adapters.MonthlyLockoutAdapter
import com.solvavan.android.iparkit.databinding.MonthlyDelayedStartSlimBinding
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.IParkItAndroidTheme

@Composable
fun PostDatedStart (
    modifier: Modifier = Modifier,
    startDateString: String
) {
    val context = LocalContext.current
    AndroidViewBinding(
        factory = MonthlyDelayedStartSlimBinding::inflate,
        modifier = modifier
    ) {
        // The 'Z' is matched as a literal letter, not as a time zone, and a string that does not
        // fit the pattern makes parse throw ParseException.
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).parse(startDateString)!!
        // Drop the leading zero of the day, e.g. "March 05" -> "March 5"
        val fullDMString = SimpleDateFormat("MMMM dd", Locale.US).format(input).replace(" 0", " ")
        val day = SimpleDateFormat("dd", Locale.US).format(input).toInt()
        val adapter =  MonthlyLockoutAdapter (context, listOf("Your monthly parking pass will activate on $fullDMString${getDayOfMonthSuffix(day)}"))
        monthlyLockoutRecycler.adapter = adapter
    }
}

@Preview
@Composable
private fun PostDatedStartPrev() {
    IParkItAndroidTheme {
        PostDatedStart(startDateString = "2025-01-01T00:00:00Z")
    }
}

/**
 * Example: 12 falls in 11..13 and gets "th", 22 leaves 2 and gets "nd", and 31 leaves 1 and gets
 * "st".
 */
private fun getDayOfMonthSuffix(n: Int): String? {
    if (n in 11..13) {
        return "th"
    }
    when (n % 10) {
        1 -> return "st"
        2 -> return "nd"
        3 -> return "rd"
    }
    return "th"
}
