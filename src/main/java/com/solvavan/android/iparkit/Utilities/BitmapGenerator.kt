package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.solvavan.android.iparkit.R
import java.io.InputStream
import java.net.URL

object BitmapGenerator {

    //This function will generate a bitmap from the provided data as a Aztec Barcode
    fun GenerateBarcode (ctx: Context, Value: String, squareSize: Int = 400): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix = multiFormatWriter.encode(Value, BarcodeFormat.AZTEC, squareSize, squareSize, null)

        // Convert BitMatrix to a Bitmap
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Pixels are stored row by row at y * width + x, so in a 400x400 matrix the pixel (5, 2)
        // sits at index 805.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) ContextCompat.getColor(ctx, R.color.background_navy)
                else ContextCompat.getColor(ctx, R.color.nav_color)
            }
        }
        // RGB_565 stores no alpha and uses 2 bytes per pixel instead of the 4 bytes of ARGB_8888.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, squareSize, 0, 0, width, height)

        //return the generated bitmap
        return bitmap
    }

    //this will generate a bitmap as a QR Barcode
    fun GenerateQRBarcode(ctx: Context, Value: String, squareSize: Int = 400): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix = multiFormatWriter.encode(Value, BarcodeFormat.QR_CODE, squareSize, squareSize, null)

        // Convert BitMatrix to a Bitmap
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) ContextCompat.getColor(ctx, R.color.background_navy)
                else ContextCompat.getColor(ctx, R.color.nav_color)
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, squareSize, 0, 0, width, height)

        //return the generated bitmap
        return bitmap
    }
    //This will gather a string URL of a image to be displayed as a bitmap
    class FetchImage(var callback: (Bitmap?) -> Unit) :
        AsyncTask<String?, Void?, Bitmap?>() {
        override fun doInBackground(vararg urls: String?): Bitmap? {
            // Only the first URL is used; any further arguments are ignored.
            val imageURL: String? = urls[0]
            var image: Bitmap? = null
            try {
                val imageURL = URL(imageURL)
                val inputStream: InputStream? = imageURL.openStream()


                image = inputStream?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.message
                e.printStackTrace()
            }
            return image

        }

        override fun onPostExecute(result: Bitmap?) {
            callback.invoke(result)

        }

    }

    //This will attempt to get the image from the URL and display the bitmap
    fun ImageUrlToBitmap(url: String, callback: (Bitmap?) -> Unit){
        val fetchImage = BitmapGenerator.FetchImage(callback)
        fetchImage.execute(url)
    }

    //This function will generate a bitmap from the provided data as a Aztec Barcode
    fun GenerateBarcode (Value: String, squareSize: Int = 400): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix = multiFormatWriter.encode(Value, BarcodeFormat.AZTEC, squareSize, squareSize, null)


        // Convert BitMatrix to a Bitmap
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.Black.toArgb()
                else Color.White.toArgb()
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, squareSize, 0, 0, width, height)

        //return the generated bitmap
        return bitmap
    }


}
