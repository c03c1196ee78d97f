/*
 * Wraps a nullable LocalDate with parse, format and time-of-day helpers that take the formatter
 * wrapper. Every instance method unwraps the date with !!, so a CompatDate built with null throws
 * when used.
 */
package com.solvavan.android.iparkit.Utilities

import java.time.LocalDate

class CompatDate(
    private val localDate: LocalDate?
) {
    companion object {
        /**
         * Parses the text with the from formatter and renders it again with the to formatter;
         * parse errors from LocalDate reach the caller.
         */
        fun changeFormat(text: String, from: CompatDateTimeFormatter, to: CompatDateTimeFormatter): String {
            return parse(text, from).format(to)
        }

        fun now(): CompatDate {
            return CompatDate(LocalDate.now())
        }

        fun parse(text: String): CompatDate {
            return CompatDate(LocalDate.parse(text))
        }

        fun parse(text: String, formatter: CompatDateTimeFormatter): CompatDate {
            return CompatDate(LocalDate.parse(text, formatter.dateTimeFormatter!!))
        }
    }

    fun atStartOfDay(): CompatLocalDateTime {
        return CompatLocalDateTime(this.localDate!!.atStartOfDay())
    }


    fun atTime(hour: Int, minute: Int): CompatLocalDateTime {
        return CompatLocalDateTime(this.localDate!!.atTime(hour, minute))
    }

    fun format(formatter: CompatDateTimeFormatter): String {
        return this.localDate!!.format(formatter.dateTimeFormatter)
    }

}
