/*
 * Formatting and asset helpers in a stateless singleton: city names and US-dollar amounts become
 * display strings, a bundled asset is read as UTF-8 text, and a drawable is drawn into a map
 * marker icon. Each method stands alone and needs no call order.
 */
package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.io.IOException
import java.nio.charset.Charset
import java.text.NumberFormat
import java.util.Locale

object Utils {

    /**
     * Each space-separated word is title-cased, so "new york dc" gives "New York DC" and "st
     * louis" gives "St. Louis"; any exception yields an empty string.
     */
    fun formatCity(city: String): String {
        return try {
            // An empty word, as from a double space, is kept as it is, so the spacing of the
            // city is preserved.
            city.split(" ").joinToString(separator = " ") {
                when {
                    it.isEmpty() -> it
                    it.uppercase(Locale.ROOT) == "DC" -> it.uppercase(Locale.ROOT)
                    it.uppercase(Locale.ROOT) == "ST" -> "St."
                    else -> it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1, it.length)
                        .lowercase(Locale.ROOT)
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun formatCurrency(amount: Double, forceAllDigitsTF: Boolean = false): String {
        val format1: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        format1.minimumFractionDigits = 0
        format1.maximumFractionDigits = 2

        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        // Whole amounts use the formatter with no required fraction digits, so 5.0 gives "$5",
        // unless forceAllDigitsTF is set, which gives "$5.00"; 5.5 gives "$5.50" either way.
        return if( (amount % 1.0 == 0.0) && !forceAllDigitsTF ) {
            format1.format(amount)
        } else {
            format.format(amount)
        }
    }

    fun getJsonFromAssets(context: Context, fileName: String): String? {
        val jsonString: String
        try {
            val stream = context.assets.open(fileName)
            // The buffer is sized from available() and filled by one read; an IOException is
            // logged and returned as null.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            jsonString = String(bytes, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return jsonString
    }
    fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.getIntrinsicWidth(),
            drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // The bounds match the intrinsic size, so the drawable fills the bitmap exactly.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


}
