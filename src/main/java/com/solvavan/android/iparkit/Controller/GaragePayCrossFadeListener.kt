/*
 * Sets the given view to GONE once an animation ends, so the faded-out side of a cross-fade stops
 * taking layout space.
 */
package com.solvavan.android.iparkit.Controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class GaragePayCrossFadeListener(private val view: View): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
