package com.solvavan.android.iparkit.Model

/**
 * Sealed set of Google sign-in outcomes; NonExistentUser carries a token, and Error carries a
 * message.
 */
sealed class GoogleSignInResponse {
    object Success : GoogleSignInResponse()
    object InvalidUser : GoogleSignInResponse()
    data class Error(val message: String) : GoogleSignInResponse()
    data class NonExistentUser(val token: String) : GoogleSignInResponse()
}
