package com.solvavan.android.iparkit.Utilities

/**
 * Represents why a pass is not usable
 */
enum class PassDisabledState {
    /**
     * The pass is sitting in a batch waiting to go through to the user's main accounts
     */
    BATCH_WAIT,
    /**
     * The pass is locked out
     */
    MONTHLY,
    /**
     * Not returned by PassUtils.getPassDisabledState.
     */
    EXPRESS,
    /**
     * Not returned by PassUtils.getPassDisabledState either.
     */
    FAILED_EXPRESS,
    /**
     * The pass cannot be used yet because it is not the day yet ([ExpressPass.parkStartDate])
     */
    POST_DATE,
    /**
     * The pass is a monthly pass without an express program, and is not eligible for digital use
     */
    NO_DIGITAL,
    /**
     * The pass is valid, ready for use, and has no additional action required.
     */
    NONE
}
