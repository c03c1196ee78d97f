/*
 * Shared contract for date-time wrappers: shifting by minutes and formatting.
 */
package com.solvavan.android.iparkit.Utilities

interface CompatDateTime {
    fun plusMinutes(minutes: Long): CompatDateTime
    fun format(formatter: CompatDateTimeFormatter): String
}
