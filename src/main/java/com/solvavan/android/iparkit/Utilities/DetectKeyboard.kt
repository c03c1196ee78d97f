package com.solvavan.android.iparkit.Utilities

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells a listener when the soft keyboard opens or closes, by watching how much of the window the
 * given layout gives up: with the keyboard up, the layout is shorter than its root view by more
 * than [KEYBOARD_SHARE] of the root's height.
 */
class DetectKeyboard(private val activity: Activity) {

    interface OnKeyboardStateListener {
        fun onShowKeyboard()
        fun onHideKeyboard()
    }

    companion object {
        const val KEYBOARD_SHARE = 0.15f
    }

    private var rootLayout: View? = null
    private var listener: OnKeyboardStateListener? = null
    private var keyboardShown: Boolean? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = rootLayout ?: return@OnGlobalLayoutListener
        val rootHeight = root.rootView.height
        val shown = rootHeight - root.height > rootHeight * KEYBOARD_SHARE
        // Only changes are reported, not every layout pass.
        if (shown != keyboardShown) {
            keyboardShown = shown
            if (shown) listener?.onShowKeyboard() else listener?.onHideKeyboard()
        }
    }

    fun attachKeyboardListeners(layout: View?, keyboardListener: OnKeyboardStateListener) {
        // Without a layout the activity's content view is watched.
        val root = layout ?: activity.findViewById(android.R.id.content)
        rootLayout = root
        listener = keyboardListener
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun removeKeyboardListeners() {
        rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        rootLayout = null
        listener = null
        keyboardShown = null
    }
}
