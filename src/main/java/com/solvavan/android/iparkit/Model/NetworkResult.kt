/*
 * Wraps a call's outcome as Success with optional data, or Error.
 */
package com.solvavan.android.iparkit.Model

sealed class NetworkResult<S> {
    data class Success<S>(val data: S? = null) :
        NetworkResult<S>()

    /**
     * Error also carries a message and a type string that defaults to empty.
     */
    data class Error<E>(val data: E? = null, val msg: String,val type: String="") :
        NetworkResult<E>()

}
