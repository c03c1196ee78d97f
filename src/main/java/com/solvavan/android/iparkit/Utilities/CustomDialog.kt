/*
 * Builds a title-less Dialog from a layout resource, with a transparent window background and a
 * full width set by copying the window's attributes and replacing only the width.
 */
package com.solvavan.android.iparkit.Utilities

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

object CustomDialog {
    fun create(ctx: Context, layout: Int) = Dialog(ctx).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(layout)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        WindowManager.LayoutParams().also {
            it.copyFrom(window?.attributes)
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = it
        }
    }
}
