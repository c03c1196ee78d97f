/*
 * Wraps a nullable java.time DateTimeFormatter so the date-time wrappers share one formatter type.
 * The companion builds it from a pattern, optionally fixing a zone ID or locale, and the wrappers
 * read dateTimeFormatter when they format or parse.
 */
package com.solvavan.android.iparkit.Utilities

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class CompatDateTimeFormatter (val dateTimeFormatter: DateTimeFormatter?){
    companion object{
        @RequiresApi(Build.VERSION_CODES.O)
        fun ofPattern(pattern:String):CompatDateTimeFormatter{
            return CompatDateTimeFormatter(DateTimeFormatter.ofPattern(pattern))
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun ofPattern(pattern:String,zone:String):CompatDateTimeFormatter{
            // ZoneId.of throws for a zone ID string it does not recognise.
            return CompatDateTimeFormatter(DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.of(zone)))
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun ofPattern(pattern:String,locale:Locale):CompatDateTimeFormatter{
            return CompatDateTimeFormatter(DateTimeFormatter.ofPattern(pattern, locale))
        }

    }



}
