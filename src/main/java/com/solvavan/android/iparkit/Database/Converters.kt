/*
 * Supplies Room with paired conversions between stored text columns and Kotlin types. Payment
 * types are stored as enum names, local and zoned timestamps as ISO-8601 strings, and string lists
 * as JSON arrays through Gson. Each pair must round-trip, because Room uses the to-string side on
 * writes and the parse side on reads.
 */
package com.solvavan.android.iparkit.Database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvavan.android.iparkit.Model.PaymentType

import java.time.LocalDateTime
import java.time.ZonedDateTime

class Converters {

    @TypeConverter
    fun toCardString(paymentType: PaymentType): String {
        // Stores the constant's declared name, so renaming an enum constant breaks reading rows
        // written earlier.
        return paymentType.name
    }

    @TypeConverter
    fun toDateLocal(value: String?): LocalDateTime? {
        if (value == null) {
            return null
        }

        // parse expects the ISO-8601 text that toDateStringLocal writes; any other format throws
        // DateTimeParseException.
        val localDT = LocalDateTime.parse(value)

        return localDT
    }

    @TypeConverter
    fun toDateStringLocal(time: LocalDateTime?): String? {
        return time?.toString()
    }

    @TypeConverter
    fun toDateStringZoned(time: ZonedDateTime?): String? {
        return time?.toString()
    }

    @TypeConverter
    fun toDateZoned(value: String?): ZonedDateTime? {
        if (value == null) {
            return null
        }

        val zonedDT = ZonedDateTime.parse(value)

        return zonedDT
    }

    @TypeConverter
    fun toListStringType(list: String): List<String> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List<String> type argument at runtime, so
        // Gson can build a typed list.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(list, type)
    }

    @TypeConverter
    fun toPaymentType(cardString: String): PaymentType {
        return PaymentType.getPaymentTypeFromString(cardString)
    }

    @TypeConverter
    fun toStringListType(list: List<String>): String {
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(list, type)
    }
}
