package com.solvavan.android.iparkit.Utilities

/**
 * Represents the different "visible" states of an Express Pass
 */
enum class PassState {
    /**
     * A Monthly Gate
     */
    BLUE,
    /**
     * A traditional pass
     */
    BLACK,
    /**
     * A Lite User pass
     */
    PINK,
    /**
     * Not an express pass at all
     */
    NONE
}
