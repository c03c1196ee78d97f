package com.solvavan.android.iparkit.Components.Generic.input

/**
 * The anchors for the sliding parts.
 */
enum class DragAnchors {
    /**
     * The two resting positions a sliding part can settle on.
     */
    Start,
    End,
}
