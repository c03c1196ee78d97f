/*
 * Lets a user request a password reset by email. The Compose submit button calls userForgotEmail,
 * which checks the trimmed input, sets processingTF and calls AuthService.forgotPassword. Its
 * callback clears the flag. It then shows either a dialog that leads on to the login screen or a
 * red snackbar. A snapshotFlow collector started in onCreate watches the same flag. It dims the
 * layout and disables the window while a request runs, and the flag also drives the button's
 * processing state. binding is only assigned in onCreate, so every helper here needs onCreate to
 * have run first.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.databinding.ActivityUserForgotBinding

import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

class UserForgotActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserForgotBinding
    /**
     * Compose state, so a change both recomposes PrimaryButton and is emitted by the snapshotFlow
     * in onCreate. Only this class can set it.
     */
    var processingTF by mutableStateOf(false)
        private set
    
    private fun errorMsg(inputMsg: String){
        // Anchored on forgotPassLayout and shown for the long duration with a red background.
        // Every validation and lookup failure reports through here.
        val snackbar = Snackbar.make(binding.forgotPassLayout, inputMsg, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.red))
        snackbar.show()
    }
    
    private fun forgotPasswordPopUp(context: Context){
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Password Reset")
        // The dialog cannot be cancelled, so OK is the only way out. It opens UserLoginActivity
        // and finishes this activity, so Back does not return to the reset form.
        builder.setMessage("We've issued you the password reset instructions to the email address you provided. " +
                "Please follow the instructions in the message. Thank you!")
            .setCancelable(false)
            .setPositiveButton("OK"){ _,_ ->
                val intent = Intent(this, UserLoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    // submit data
    private fun userForgotEmail(){
        val userFormEmail = binding.userForgotEmailTxt.text.toString().trim()
        // Checks run in order: empty, then email pattern, then the request. Each failure shows one
        // snackbar and sends nothing.
        if (userFormEmail.isNotEmpty()){
            if (Patterns.EMAIL_ADDRESS.matcher(userFormEmail).matches()){
                // Set before the call so the screen is locked while waiting. The callback clears
                // it first, whatever the result.
                processingTF = true
                AuthService.forgotPassword(this, userFormEmail) { inputData ->
                    processingTF = false
                    if (inputData){
                        forgotPasswordPopUp(this)
                    } else {
                        errorMsg("We were not able to locate an account")
                    }
                }
            } else {
                errorMsg("Not a valid email address")
            }
        } else {
            errorMsg("Please fill in your email address")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserForgotBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        
        val edgeToEdgeHelper = EdgeToEdgeHelper(binding.root, this)
        edgeToEdgeHelper.enableEdgeToEdge()

        // set focus listener for active color
        val onFocusListener = ActiveColor(this, R.color.primary, R.color.black, binding.forgotPasswordEmail, null)
        binding.userForgotEmailTxt.onFocusChangeListener = onFocusListener
        binding.userForgotEmailTxt.requestFocus()

        // compose render
        binding.userForgotBtnCompose.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IParkItAndroidTheme{
                    PrimaryButton(text = getString(R.string.submit), processing = processingTF) {
                        userForgotEmail()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // snapshotFlow emits the current value first and then each change. At start-up this
            // sets alpha 1 and an enabled window.
            snapshotFlow { processingTF }
                .collect { taskRunning ->
                    if (taskRunning){
                        binding.forgotPassLayout.alpha = 0.5f
                        window.setDisabled()
                    } else {
                        binding.forgotPassLayout.alpha = 1f
                        window.setEnabled()
                    }
                }
        }

        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
