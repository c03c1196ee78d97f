/*
 * Runs the Google Sign-In flow and hands subclasses either an ID token or an error message.
 * onCreate must run before googleSignIn, because it builds the client that googleSignIn uses to
 * start the account chooser under request code 14. The final onActivityResult sends that code's
 * result to handleGoogleAuthResult, which calls exactly one of the two abstract callbacks.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.solvavan.android.iparkit.R

abstract class GoogleSignInBaseActivity : AppCompatActivity() {
    /**
     * Set in onCreate, so calling googleSignIn earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    abstract fun onGoogleSignInFailed(error: String)

    abstract fun onGoogleSignInSuccess(token: String)

    private fun handleGoogleAuthResult(task: Task<GoogleSignInAccount>) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent()
        try {
            // Throws ApiException when the user cancels or sign-in fails, and that goes to the
            // catch branch.
            val googleAccount = task.getResult(ApiException::class.java)
            val token = googleAccount.idToken
            if (token != null) { // Signed in successfully, can use token from here...
                onGoogleSignInSuccess(token)
            } else onGoogleSignInFailed("Failed to retrieve a Google Token")
            // Runs after both the success and missing-token callbacks, but not after an
            // ApiException, so the client's cached sign-in is cleared only in those two cases.
            signOut()

        } catch (e: ApiException) {
            e.printStackTrace()
            onGoogleSignInFailed(e.message ?: "Something went wrong")
        }
    }


    fun googleSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        // Code 14 has to match the branch in onActivityResult.
        startActivityForResult(signInIntent, 14)
    }

    final override fun onActivityResult(requestCode: Int,
                                        resultCode: Int,
                                        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            14 -> {
                // A null intent still goes through here, and the library returns a failed task,
                // which reaches onGoogleSignInFailed.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleAuthResult(task)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun signOut() {
        // The empty listener does nothing with the outcome, so a sign-out failure is not reported.
        googleSignInClient.signOut()
                .addOnCompleteListener { }
    }
}
