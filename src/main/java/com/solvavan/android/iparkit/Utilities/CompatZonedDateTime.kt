/*
 * Wraps a nullable ZonedDateTime behind CompatDateTime and forwards formatting, minute arithmetic,
 * field reads and zone conversion to it. Public instance methods throw NullPointerException if the
 * wrapper was built with null. Its parse methods return CompatLocalDateTime, not a zoned value, so
 * parsed text carries no zone until it is passed to of or atZone. toLocalTime converts the same
 * instant to the device zone and drops the zone.
 */
package com.solvavan.android.iparkit.Utilities

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.TimeZone

class CompatZonedDateTime(private val zonedDateTime: ZonedDateTime?): CompatDateTime {
    companion object{
        @RequiresApi(Build.VERSION_CODES.O)
        fun of(compatDateTime: CompatLocalDateTime,zone:String):CompatZonedDateTime{
            // Keeps the wall-clock fields and attaches the zone, unlike withZoneSameInstant. A
            // time in an overlap takes the earlier offset.
            return CompatZonedDateTime(ZonedDateTime.of(compatDateTime.localDateTime!!,ZoneId.of(zone)))
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun parse(text:String):CompatLocalDateTime{
            return CompatLocalDateTime(LocalDateTime.parse(text))
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun parse(text:String,formatter: CompatDateTimeFormatter):CompatLocalDateTime{
            return CompatLocalDateTime(LocalDateTime.parse(text,formatter.dateTimeFormatter!!))

        }
    }

    override  fun format(formatter:CompatDateTimeFormatter):String{
        return this.zonedDateTime!!.format(formatter.dateTimeFormatter)
    }

    // Returns this instance when the value is unchanged.
    private fun with(old:ZonedDateTime,new:ZonedDateTime):CompatZonedDateTime{
        if (old==new) return this
        return CompatZonedDateTime(new);
    }

    override fun plusMinutes(minutes: Long): CompatZonedDateTime {
        return  this.with(this.zonedDateTime!!,this.zonedDateTime.plusMinutes(minutes))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun withZoneSameInstant(zone:String):CompatZonedDateTime{
        // Same instant, new wall clock: hour 12 in UTC becomes 13 under a zone at UTC+1. Always
        // creates a new wrapper and bypasses with.
        return  CompatZonedDateTime(this.zonedDateTime!!.withZoneSameInstant(ZoneId.of(zone)))
    }
    fun getHour():Int{
        return this.zonedDateTime!!.hour
    }
    fun getMinute(): Int {
        return this.zonedDateTime!!.minute
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun toDateObject(): Date {

       return  Date.from(zonedDateTime!!.toInstant())
    }
    @RequiresApi(Build.VERSION_CODES.O)
    fun toLocalTime():CompatLocalDateTime{
        var timeZone=TimeZone.getDefault()
       return CompatLocalDateTime(this.zonedDateTime!!.withZoneSameInstant(timeZone.toZoneId()).toLocalDateTime())
    }
    fun toZonedDateObject():ZonedDateTime{
        return this.zonedDateTime!!
    }
}
