package com.solvavan.android.iparkit.Utilities

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData

/**
 * Live keyboard state for a screen: OPEN while the given root view is shorter than its window's
 * root view by more than [KEYBOARD_SHARE] of the window's height, CLOSED otherwise. The view is
 * watched only while the LiveData has active observers.
 */
class KeyboardTriggerBehavior(private val root: View) : LiveData<KeyboardTriggerBehavior.Status>() {

    enum class Status { OPEN, CLOSED }

    companion object {
        const val KEYBOARD_SHARE = 0.15f
    }

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val windowHeight = root.rootView.height
        val status = if (windowHeight - root.height > windowHeight * KEYBOARD_SHARE) Status.OPEN else Status.CLOSED
        // Observers hear about changes only, not every layout pass.
        if (status != value) value = status
    }

    override fun onActive() {
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onInactive() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
