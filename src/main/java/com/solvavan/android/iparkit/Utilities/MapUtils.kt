package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.databinding.MapPinBinding

/**
 * Builds the map marker images: a garage pin showing its price, and a plain icon from a drawable.
 */
object MapUtils {

    /**
     * Draws the map_pin layout with [price] in it into a bitmap. A selected pin is tinted with the
     * app's blue so it stands out from the others.
     */
    fun createMarkerWithPrice(selected: Boolean, price: String, ctx: Context): Bitmap {
        val binding = MapPinBinding.inflate(LayoutInflater.from(ctx))
        binding.parkingCost.text = price
        if (selected) {
            ImageViewCompat.setImageTintList(
                binding.mapPin,
                ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.iparkit_blue_700))
            )
        }

        // The pin is never attached to a window, so it is measured and laid out at its own size.
        val root = binding.root
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(unspecified, unspecified)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)

        val bitmap = Bitmap.createBitmap(
            root.measuredWidth.coerceAtLeast(1),
            root.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Draws [drawable] at its intrinsic size into a marker icon.
     */
    fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
