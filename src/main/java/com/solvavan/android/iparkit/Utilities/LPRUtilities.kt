/*
 * Turns a vehicle color name into display text and into the drawable resource id of a matching car
 * icon. formatColor capitalizes each space-separated word, while getCarIconFromString matches the
 * name case-insensitively against a fixed set of colors and falls back to a default icon. The two
 * functions share no state and can be called in any order.
 */
package com.solvavan.android.iparkit.Utilities

import com.solvavan.android.iparkit.R
import java.util.Locale

object LPRUtilities {

    fun formatColor(color: String): String
    {
        // Each word keeps its first character uppercased and the rest lowercased, so "dark BLUE"
        // becomes "Dark Blue". Two spaces in a row yield an empty word whose substring(0,1)
        // throws, and the catch then returns the input unchanged.
        return try {
            // Capitalize each word of the color name
            color.split(' ').joinToString(" ") { string ->
                "${
                    string.substring(0,1).uppercase(Locale.ROOT)
                }${
                    string.substring(1,string.length).lowercase(Locale.ROOT)
                }"
            }
        } catch (error: Exception){
            color
        }
    }

    fun getCarIconFromString(color: String): Int {
        // Uppercasing first lets "Gray" and "gray" both match "GRAY". A name outside the list,
        // such as "GREY", gets the default icon.
        return when (color.uppercase(Locale.ROOT)) {
            "BLACK" -> {
                R.drawable.ic_blackcar
            }
            "BLUE" -> {
                R.drawable.ic_bluecar
            }
            "BROWN" -> {
                R.drawable.ic_browncar
            }
            "GOLD" -> {
                R.drawable.ic_goldcar
            }
            "GRAY" -> {
                R.drawable.ic_graycar
            }
            "GREEN" -> {
                R.drawable.ic_greencar
            }
            "ORANGE" -> {
                R.drawable.ic_orangecar
            }
            "RED" -> {
                R.drawable.ic_redcar
            }
            "SILVER" -> {
                R.drawable.ic_silvercar
            }
            "WHITE" -> {
                R.drawable.ic_whitecar
            }
            else -> {
                R.drawable.ic_colordefault
            }
        }
    }
}
