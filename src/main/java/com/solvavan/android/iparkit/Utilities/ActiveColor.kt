/*
 * Swaps colors when focus changes: on gaining focus, the watched view's background tint, the
 * optional header's text color and the optional input layout's hint style switch to the active
 * set. On losing focus they switch back to the inactive set.
 */
package com.solvavan.android.iparkit.Utilities

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.views.iParkitTextInputLayout

class ActiveColor(
    private val ctx: Context,
    private val activeColorInt: Int,
    private val inactiveColorInt: Int,
    private val headerView: TextView?,
    private val customView: iParkitTextInputLayout?,
    ) : View.OnFocusChangeListener
{
    // Both int arguments are color resource ids, resolved once at construction into color state
    // lists; a null header or custom view is simply skipped.
    private val activeColor = ContextCompat.getColorStateList(ctx, activeColorInt)
    private val inactiveColor = ContextCompat.getColorStateList(ctx, inactiveColorInt)

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (hasFocus){
            true -> {
                v?.backgroundTintList = activeColor
                headerView?.setTextColor(activeColor)
                customView?.setHintTextAppearance(R.style.hint_active_color)
            }
            else -> {
                v?.backgroundTintList = inactiveColor
                headerView?.setTextColor(inactiveColor)
                customView?.setHintTextAppearance(R.style.hint_inactive_color)
            }
        }
    }
}
