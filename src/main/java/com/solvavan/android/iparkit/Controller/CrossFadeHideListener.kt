package com.solvavan.android.iparkit.Controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

// Listener for the crossFade function
class CrossFadeHideListener(val view: View): AnimatorListenerAdapter() {

    // State hidden when alpha animation ends
    override fun onAnimationEnd(animation: Animator) {
        // The view is hidden only after the fade finishes. GONE also removes it from layout.
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
