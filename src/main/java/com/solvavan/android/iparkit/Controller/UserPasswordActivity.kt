/*
 * Lets the user change their password. The current and new passwords come from two text fields;
 * the new one is checked on every edit against three criteria shown as icon and warning pairs. A
 * Compose save button sends both passwords to AuthService.updatePassword. Two Compose state fields
 * link the view code and the Compose code: enabledTF, set by the new-password watcher, is passed
 * to the button as enabled. processingTF, set around the request, is passed to the button and also
 * watched by a snapshotFlow collector that dims the layout and disables the window. Errors appear
 * in a red Snackbar, and success closes the activity.
 */
package com.solvavan.android.iparkit.Controller

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.hasAtLeastOneDigit
import com.solvavan.android.iparkit.Utilities.Extensions.hasAtLeastOneUppercase
import com.solvavan.android.iparkit.Utilities.Extensions.hasValidLength
import com.solvavan.android.iparkit.Utilities.Extensions.setDisabled
import com.solvavan.android.iparkit.Utilities.Extensions.setEnabled
import com.solvavan.android.iparkit.databinding.ActivityUserPasswordBinding

import java.util.regex.Pattern

import kotlinx.coroutines.launch

import unnamed.IParkItAndroidTheme

class UserPasswordActivity : AppCompatActivity(){

    /**
     * Held as Compose snapshot state so that writes from the view TextWatcher recompose the save
     * button.
     */
    private var enabledTF by mutableStateOf(false)
    /**
     * Set to true when the button is clicked and set back to false on every outcome: invalid new
     * password, blank current password, or the updatePassword callback.
     */
    private var processingTF by mutableStateOf(false)

    private lateinit var binding: ActivityUserPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        binding.currentPasswordInputLayout.setHintTextAppearance(R.style.Roboto_Regular_18)
        binding.newPasswordInputLayout.setHintTextAppearance(R.style.Roboto_Regular_18)

        binding.backButton.setOnClickListener {
            finish()
        }

        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the activity's views.
        binding.saveButtonCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.saveButtonCompose.setContent {
            IParkItAndroidTheme{
                // remember(this) keeps one lambda for the life of the composition. It reads the
                // fields' text when clicked, not when composed.
                val onClick : () -> Unit = remember(this){{
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)

                    processingTF = true

                    // Checks the new password first, so an invalid new password with an empty
                    // current one reports "Password is invalid".
                    if(isPasswordValid(binding.newPasswordInput.text.toString())){
                        if(binding.currentPasswordInput.text.toString().isNotBlank()){
                            AuthService.updatePassword(
                                oldPassword = binding.currentPasswordInput.text.toString(),
                                newPassword = binding.newPasswordInput.text.toString(),
                                complete = { success, msg ->
                                    processingTF = false

                                    if(success){
                                        // Only success closes the screen. On failure the entered
                                        // text stays in place for another try.
                                        finish()
                                    }else{
                                        //Show error
                                        errorMsg(msg)
                                    }
                                }
                            )
                        }else{
                            // On the invalid paths the flag returns to false within the same
                            // click, so the snapshotFlow collector may only ever see the final
                            // false.
                            processingTF = false
                            errorMsg("Please enter current password")
                        }
                    }else{
                        processingTF = false
                        errorMsg("Password is invalid")
                    }
                }}

                PrimaryButton(
                    text = "SAVE",
                    enabled = enabledTF,
                    processing = processingTF,
                    onClick = onClick
                )
            }
        }

        // Runs in lifecycleScope, so collection stops when the activity is destroyed. snapshotFlow
        // emits each distinct value of processingTF: true dims UserPass to half alpha and disables
        // the window, and false restores both.
        lifecycleScope.launch{
            snapshotFlow{processingTF}.collect{ processing ->
                if(processing){
                    binding.UserPass.setAlpha(0.5f)
                    window.setDisabled()
                }else{
                    binding.UserPass.setAlpha(1f)
                    window.setEnabled()
                }
            }
        }

        binding.newPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The checklist and the button use different rules. The icons come from the three
            // extension checks, while enabledTF comes from the regex in isPasswordValid, which
            // also needs a lowercase letter and limits the allowed characters. The two can
            // disagree: "ABCDE1" is rejected by the regex for having no lowercase letter.
            override fun afterTextChanged(p0: Editable?) {
                val text = p0.toString()
                checkPasswordMetCriteria(text)

                if(isPasswordValid(binding.newPasswordInput.text.toString())){
                    enabledTF = true
                }else{
                    enabledTF = false
                }
            }

        })


        binding.currentPasswordInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_color,
            R.color.selected_hint_color, null, binding.currentPasswordInputLayout
        )

        binding.newPasswordInput.onFocusChangeListener = ActiveColor(
            this,
            R.color.text_color,
            R.color.selected_hint_color, null, binding.newPasswordInputLayout
        )

        // Starts input on the current-password field, the first thing the save check needs.
        binding.currentPasswordInput.requestFocus()

    }

    /**
     * Evaluates the three checks independently, so each icon and warning pair updates even when
     * another check fails. Returns true only when all three pass.
     */
    private fun checkPasswordMetCriteria(password: String): Boolean{
        val sixChar = password.hasValidLength(6)
        if(sixChar){
            setMetCriteria(binding.sixCharacterIcon, binding.sixCharacterWarning)
        }else{
            setUnmetCriteria(binding.sixCharacterIcon, binding.sixCharacterWarning)
        }
        val oneNumber = password.hasAtLeastOneDigit()
        if(oneNumber){
            setMetCriteria(binding.oneDigitIcon, binding.oneDigitWarning)
        }else{
            setUnmetCriteria(binding.oneDigitIcon, binding.oneDigitWarning)
        }
        val oneUppercase = password.hasAtLeastOneUppercase()
        if(oneUppercase){
            setMetCriteria(binding.oneUppercaseIcon, binding.oneUppercaseWarning)
        }else{
            setUnmetCriteria(binding.oneUppercaseIcon, binding.oneUppercaseWarning)
        }
        if(sixChar && oneNumber && oneUppercase){
            return true
        }
        return false
    }

    private fun setMetCriteria(img: ImageView, txt: TextView){
        img.setImageResource(R.drawable.check_circle)
        img.setColorFilter(this.getColor(R.color.cta_color))
        txt.setTextColor(Color.parseColor("#3cbfff"))
    }

    private fun setUnmetCriteria(img: ImageView, txt: TextView){
        img.setImageResource(R.drawable.ic_empty_circle_6)
        img.setColorFilter(this.getColor(R.color.text_light_color))
        txt.setTextColor(this.getColor(R.color.text_light_color))
    }

    private fun isPasswordValid(password: String): Boolean {
        // The lookaheads require at least one digit, one lowercase letter and one uppercase
        // letter. The body allows word characters plus the listed punctuation, at least six in
        // total. With matches() the whole string must fit: "Abcde1" passes, "Abc de1" fails on the
        // space, and "abcde1" fails for lacking an uppercase letter.
        val PASSWORD_REGX = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[\\w~@#\$%^&*+=`|{}:;!.?\"()\\[\\]-]{6,}\$"
        val pattern = Pattern.compile(PASSWORD_REGX)
        val matcher = pattern.matcher(password)

        val match = matcher.matches()

        return match
    }

    private fun errorMsg(msg: String) {
        // Shown on the UserPass layout for LENGTH_LONG, with the view background recoloured to
        // red_msg before show().
        var snackbar = Snackbar.make(binding.UserPass, msg, Snackbar.LENGTH_LONG)
        val snackBarBackgroundColor = ContextCompat.getColor(baseContext, R.color.red_msg)

        snackbar.view.setBackgroundColor(snackBarBackgroundColor)
        snackbar.show()
    }

}
