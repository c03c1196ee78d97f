package com.solvavan.android.iparkit.Utilities

import android.os.Build
import androidx.annotation.RequiresApi

class CompatDateUtils {
    companion object{

        @RequiresApi(Build.VERSION_CODES.O)
        fun generateDates(years:Int,formatter: CompatDateTimeFormatter): List<String> {
            val dateStrings= mutableListOf<String>()
            var currentDate = CompatLocalDateTime.now()
            // Each year counts as 365 days, starting with today, so years = 2 gives 730 strings;
            // zero or negative years gives an empty list.
            for (i in 0 until years*365) {
                // Format the date with the given formatter.
                val formattedDate = currentDate.format(formatter)
                // Add the formatted date to the list.
                dateStrings.add(formattedDate)
                // Increment the date by 1 day.
                currentDate= currentDate.plusDays(1L)
            }

            return dateStrings
        }
    }


}
