/*
 * Lets the user change their first and last name. The fields are filled from App.prefs, and Save
 * hides the keyboard and checks that both names are non-empty. It then sends them through
 * AuthService.modifyUser together with the stored email and phone. The Compose-state flag
 * processingTF is true while the request runs. A snapshotFlow collector uses it to dim the layout
 * and disable the window, and the Compose button reads it to show its processing look. The result
 * either saves the names and closes, logs out on a 401, or shows the error in a snackbar.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.longErrorSnackBar
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.databinding.ActivityEditNameBinding
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

class EditNameActivity : AppCompatActivity() {

    lateinit var binding: ActivityEditNameBinding

    // state flags
    var processingTF by mutableStateOf(false)
        private set


    /**
     * The order matters: the fields are filled by setUserData before the first-name field gets
     * focus, so the user starts editing the stored value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.firstNameInputLayout.setHintTextAppearance(R.style.IParKitHintAppearance)
        binding.lastNameInputLayout.setHintTextAppearance(R.style.IParKitHintAppearance)

        binding.firstNameInput.onFocusChangeListener =
            ActiveColor(this, R.color.DISABLED_ACCESSIBLE, R.color.OFF_WHITE, null, binding.firstNameInputLayout)
        binding.lastNameInput.onFocusChangeListener =
            ActiveColor(this, R.color.DISABLED_ACCESSIBLE, R.color.OFF_WHITE, null, binding.lastNameInputLayout)

        setListeners()
        setUserData()

        // Enable edge-to-edge
        val edgeToEdge = EdgeToEdgeHelper(binding.root, this)
        edgeToEdge.enableEdgeToEdge()


        binding.firstNameInput.requestFocus()

        // Use lifecycleScope to observe processingTF changes
        lifecycleScope.launch {
            // snapshotFlow emits whenever the Compose state changes, so the classic view layout
            // and the Compose button follow the same flag. Collection runs in lifecycleScope and
            // ends when the activity is destroyed.
            snapshotFlow { processingTF }.collect { isProcessing ->
                if (isProcessing) {
                    // Fade the layout and block input while processing
                    binding.mainLayout.alpha = 0.5f
                    window.setDisabled()
                } else {
                    // Restore the layout and allow input again
                    binding.mainLayout.alpha = 1f
                    window.setEnabled()
                }
            }
        }

        // Compose save button
        binding.saveButtonCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // The composition is disposed when the view tree's lifecycle is destroyed, so the button
        // lives as long as this screen.
        binding.saveButtonCompose.setContent {
            renderThemeContent()
        }

    }

    @Composable
    private fun renderThemeContent() {
        IParkItAndroidTheme {
            renderSaveButton()
        }
    }

    @Composable
    private fun renderSaveButton() {
        // Reading processingTF here makes the button recompose each time updateName sets or clears
        // the flag.
        PrimaryButton(
            text = "SAVE",
            processing = processingTF,
        ) { onSaveClicked() }
    }

    private fun onSaveClicked() {
        // The keyboard is hidden before validation, so a snackbar shown on failure is not covered
        // by it.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

        val firstName = binding.firstNameInput.text.toString()
        val lastName = binding.lastNameInput.text.toString()
        // Both names are required; if either is empty, no request is sent and processingTF stays
        // false.
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            updateName(firstName, lastName)
        } else {
            longErrorSnackBar(binding.root, "One or more fields are missing.")
        }
    }


    private fun setListeners() {
        binding.backButton.setOnClickListener { finish() }
    }


    private fun setUserData() {
        binding.firstNameInput.setText(App.prefs.firstName)
        binding.lastNameInput.setText(App.prefs.lastName)
    }


    private fun updateName(firstName: String, lastName: String) {
        processingTF = true

        // A missing stored email or phone is sent as an empty string rather than null.
        val email = App.prefs.userEmail ?: ""
        val phone = App.prefs.phone ?: ""

        // The callback handles the result first and then clears processingTF, so the layout is
        // re-enabled after prefs are updated or the error is shown.
        AuthService.modifyUser(firstName, lastName, email, "", "", phone) { success, message ->
            handleUpdateResult(firstName, lastName, this, success, message)

            // Processing is over once the result has been handled
            processingTF = false
        }
    }



    private fun handleUpdateResult(firstName: String, lastName: String, activity: EditNameActivity, success: Boolean, message: String) {
            if (success) {
                // updated ok
                App.prefs.firstName = firstName
                App.prefs.lastName = lastName
                activity.finish()

            } else {
                // errorCode is shared state on AuthService, read after the failure. It is reset to
                // 0 so a later failure is not taken for a 401 again. The login screen is started
                // without finishing this activity.
                if (AuthService.errorCode == 401) {
                    // log user out and send back to login page
                    UserDataService.logout()
                    AuthService.errorCode = 0   // reset the error code
                    val myActivity = Intent(activity, UserLoginActivity::class.java)
                    activity.startActivity(myActivity)
                } else {
                    // show the error message
                    activity.longErrorSnackBar(activity.binding.root, message)
                }
            }
    }


}
