/*
 * Wraps a nullable LocalDateTime behind CompatDateTime and forwards comparisons, field reads,
 * arithmetic and formatting to it. Every public instance method dereferences the wrapped value
 * with !!, so an instance built with null throws NullPointerException on first use. Arithmetic and
 * with-methods go through the private with helper, so instances are never mutated. atZone bridges
 * to CompatZonedDateTime.
 */
package com.solvavan.android.iparkit.Utilities

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

class CompatLocalDateTime(val localDateTime: LocalDateTime?):CompatDateTime {
    // Returns this instance when the value is unchanged.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun with(old:LocalDateTime,new:LocalDateTime):CompatLocalDateTime{
        // Equality uses LocalDateTime.equals, so plusDays(0), or withSecond on a value already at
        // that second, returns this.
        if (old==new) return this
        return CompatLocalDateTime(new);
    }
    companion object{
        @RequiresApi(Build.VERSION_CODES.O)
        fun now():CompatLocalDateTime{
            return CompatLocalDateTime(LocalDateTime.now())
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun parse(text:String):CompatLocalDateTime{
            return CompatLocalDateTime(LocalDateTime.parse(text))
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun parse(text:String,formatter: CompatDateTimeFormatter):CompatLocalDateTime{
            // The formatter's wrapped DateTimeFormatter must be non-null, and LocalDateTime.parse
            // throws DateTimeParseException when the text does not match it.
            return CompatLocalDateTime(LocalDateTime.parse(text,formatter.dateTimeFormatter!!))
        }
        @RequiresApi(Build.VERSION_CODES.O)
        fun changeFormat(text: String,from:CompatDateTimeFormatter,to:CompatDateTimeFormatter):String{
            // Parses with from, then formats with to. The from pattern must resolve both a date
            // and a time, or parsing fails.
            return this.parse(text, from).format(to)
        }
    }

    fun isAfter(other:CompatLocalDateTime):Boolean{
        return this.localDateTime!!.isAfter(other.localDateTime)
    }

    fun isEqual(other:CompatLocalDateTime):Boolean{
        return this.localDateTime!!.isEqual(other.localDateTime)
    }
    fun isBefore(other: CompatLocalDateTime):Boolean{
        return this.localDateTime!!.isBefore(other.localDateTime)
    }

    override fun format(formatter:CompatDateTimeFormatter):String{
        return this.localDateTime!!.format(formatter.dateTimeFormatter)
    }

    fun plusHours(hours:Long):CompatLocalDateTime{
        // After the !! in the first argument, this.localDateTime is smart-cast to non-null, so the
        // second argument needs no !!.
        return this.with(this.localDateTime!!,this.localDateTime.plusHours(hours))
    }
    fun getHour():Int{
        return this.localDateTime!!.hour
    }
    fun plusDays(days:Long):CompatLocalDateTime{
        return this.with(this.localDateTime!!,this.localDateTime.plusDays(days))
    }


    fun withSecond(second:Int):CompatLocalDateTime{

        return this.with(this.localDateTime!!,this.localDateTime.withSecond(second))
    }
    fun withMinute(minute:Int):CompatLocalDateTime{

        return this.with(this.localDateTime!!,this.localDateTime.withMinute(minute))
    }
    fun withHour(hour:Int):CompatLocalDateTime{
        return this.with(this.localDateTime!!,this.localDateTime.withHour(hour))
    }

    fun withNano(nanoOfSecond:Int): CompatLocalDateTime {

        return this.with(this.localDateTime!!,this.localDateTime.withNano(nanoOfSecond))
    }
    fun getMinute(): Int {
        return this.localDateTime!!.minute
    }

    override fun plusMinutes(minutes: Long): CompatLocalDateTime {
        return  this.with(this.localDateTime!!,this.localDateTime.plusMinutes(minutes))
    }





    @RequiresApi(Build.VERSION_CODES.O)
    fun atZone(zone:String): CompatZonedDateTime {
        val zoneId=ZoneId.of(zone)
        val zonedDateTime=this.localDateTime!!.atZone(zoneId)
        return CompatZonedDateTime(zonedDateTime)
    }
    fun toDateObject(): Date {

       // Reads the local value in the device's default zone. A time inside a DST gap is moved
       // later by the length of the gap.
       return  Date.from(localDateTime!!.atZone(ZoneId.systemDefault()).toInstant())
    }
}
