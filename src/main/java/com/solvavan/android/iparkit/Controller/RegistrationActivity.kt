/*
 * Collects an email, a password and an optional program code for a new account, and offers Google
 * sign-in as a second route. The two text watchers re-check the inputs on every edit and enable
 * Continue only when the email and password checks pass. Continue either forwards straight to
 * UserRegistrationCard through toRegCard, or first asks ExpressPassService about the program code,
 * which may open a dialog asking for a program code ID. Google sign-in runs from
 * onGoogleSignInSuccess through AuthService to onGoogleSignInResult, which either opens the
 * parking pass home or forwards to registration. Both routes share the single registration object.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Model.GoogleAuth
import com.solvavan.android.iparkit.Model.GoogleSignInResponse
import com.solvavan.android.iparkit.Model.Registration
import com.solvavan.android.iparkit.Services.AuthService
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Utilities.ActiveColor
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.hasAtLeastOneDigit
import com.solvavan.android.iparkit.Utilities.Extensions.hasAtLeastOneUppercase
import com.solvavan.android.iparkit.Utilities.Extensions.hasValidLength
import com.solvavan.android.iparkit.Utilities.Extensions.isValidEmail
import com.solvavan.android.iparkit.Utilities.Extensions.longErrorSnackBar
import com.solvavan.android.iparkit.databinding.ActivityRegistrationBinding
import com.solvavan.android.iparkit.databinding.DialogAddProgramIdBinding
import com.microsoft.clarity.Clarity

import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class RegistrationActivity : GoogleSignInBaseActivity() {
	/**
	 * Set in onCreate before any listener is attached, and every handler, including the companion
	 * helpers that receive the activity, reads views through it, so none of them may run before
	 * inflation.
	 */
	internal lateinit var binding: ActivityRegistrationBinding
	/**
	 * Starts from the launching intent's "registration" extra and is changed in place by toRegCard
	 * and the Google flow before being forwarded, so changes made on one attempt remain on the
	 * next.
	 */
	private lateinit var registration: Registration

    override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityRegistrationBinding.inflate(layoutInflater)
		setContentView(binding.root)
		EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

		// Falls back to an empty Registration so later reads such as phoneNumber always have an
		// object to read.
		registration = intent.getParcelableExtra("registration") ?: Registration()
		// Runs after binding and registration are assigned, because the listeners read both.
		setListeners()

		binding.emailInputLayout.setHintTextAppearance(R.style.RobotoMedium12Text)
		binding.passwordInputLayout.setHintTextAppearance(R.style.RobotoMedium12Text)
		binding.programCodeInputLayout.setHintTextAppearance(R.style.RobotoMedium12Text)

		// Each field gets its own ActiveColor built from the same two colours and its matching
		// input layout.
		binding.emailInput.onFocusChangeListener = ActiveColor(this, R.color.FocusColor, R.color.iParkitBlue,
			null, binding.emailInputLayout)
		binding.passwordInput.onFocusChangeListener = ActiveColor(this, R.color.FocusColor, R.color.iParkitBlue,
			null, binding.passwordInputLayout)
		binding.programCodeInput.onFocusChangeListener = ActiveColor(this, R.color.FocusColor, R.color.iParkitBlue,
			null, binding.programCodeInputLayout)

		binding.backButton.setOnClickListener { view -> onBackButtonClick(this, view) }
	}

	/**
	 * GONE, rather than INVISIBLE, also removes the indicator from layout.
	 */
	private fun loadingIndicator(status: Boolean) {
		if (status) {
			binding.loadingIndicator.visibility = View.VISIBLE
		} else {
			binding.loadingIndicator.visibility = View.GONE
		}
	}

	/**
	 * Chooses among three branches from the service result: if the check is certain and the code
	 * does not match, the program code ID dialog opens. If there is no match and the error code is
	 * non-empty, that code is shown in a snackbar. In every other case, such as a match or an
	 * uncertain result with an empty error code, it continues with an empty program code ID.
	 */
	private fun validatePromoCode(email: String, password: String, promoCode: String) {
		lifecycleScope.launch {
			val (matches, errorCode, certainty) = ExpressPassService.validateProgramCode(email,
				promoCode)

			// The certainty branch is tested first, so a certain mismatch opens the dialog even
			// when an error code is also present.
			if (certainty && !matches)
				setUpProgramCode(promoCode) { status, programCodeId ->
					showPromoCodeResult(email, password, promoCode, status, programCodeId)
				}
			else if (errorCode.isNotEmpty() && !matches)
				longErrorSnackBar(binding.root, errorCode)
			else
				toRegCard(email, password, promoCode, "")
		}
	}

	private fun showPromoCodeResult(
		email: String,
		password: String,
		promoCode: String,
		status: Boolean,
		programCodeId: String?
	) {
		// A true status with a null ID comes from the dialog's close button, and nothing happens,
		// so the user stays on this screen.
		if (status) {
			if (programCodeId != null)
				toRegCard(email, password, promoCode, programCodeId)
		} else {
			Toast.makeText(
				this@RegistrationActivity,
				"Unable to validate Program Code ID",
				Toast.LENGTH_SHORT
			).show()
		}
	}

	/**
	 * Passed as the callback to AuthService.updateUserPhone. On failure the spinner is hidden and
	 * the message is shown. On success the phone is stored in prefs, and finish removes this
	 * screen so Back does not return to it.
	 */
	private fun openParkingPassHomeAfterLogin(success: Boolean, message: String) {
		if (!success) {
			loadingIndicator(false)
			longErrorSnackBar(binding.root, message)
			return
		}
		App.prefs.phone = registration.phoneNumber
		val intent = Intent(this, ParkingPassHomeActivity::class.java)
		intent.putExtra("showDialog", true)
		loadingIndicator(false)
		startActivity(intent)
		finish()
	}

    companion object {
        const val NAME = "RegistrationActivity"
        const val PHONE_OUT = "PhoneOut"
        const val EMAIL_OUT = "EmailOut"
        const val CODE_OUT = "CodeOut"
		const val VERIFIED_PHONE = "verifiedPhone"

		/**
		 * Trimmed inputs are used, and an empty code skips the server check and goes on with empty
		 * code and ID.
		 */
		private fun onContinueButtonClick(activity: RegistrationActivity, view: View) {
			val promoCode = activity.binding.programCodeInput.text.toString().trim()
			val email = activity.binding.emailInput.text.toString().trim()
			val password = activity.binding.passwordInput.text.toString().trim()

			if (promoCode.isNotEmpty())
				activity.validatePromoCode(email, password, promoCode)
			else
				activity.toRegCard(email, password, "", "")
		}

		private fun onGoogleSignInResult(
			activity: RegistrationActivity,
			token: String,
			result: GoogleSignInResponse
		) {
			when (result) {
				is GoogleSignInResponse.Success -> {
					// Analytics Event Begin
					Clarity.sendCustomEvent("Login")
					// After logging the event, the phone from registration is sent to the server,
					// and the spinner stays visible until openParkingPassHomeAfterLogin hides it.
					val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
					// Logs the event with no parameter bundle.
					val params = null
					mFirebaseAnalytics.logEvent("Login", params)
					// Analytics Event End
					AuthService.updateUserPhone(activity.registration.countryCode,
						activity.registration.phoneNumber,
						activity::openParkingPassHomeAfterLogin)
				}
				is GoogleSignInResponse.NonExistentUser -> {
					// No account exists for this token, so it is kept in registration for
					// UserRegistrationCard to use. This activity is not finished, so Back returns
					// here.
					val intent = Intent(activity, UserRegistrationCard::class.java)
					intent.putExtra("source", NAME)
					activity.registration.googleToken = token
					intent.putExtra("registration", activity.registration)
					activity.loadingIndicator(false)
					activity.startActivity(intent)
				}
				else -> {
					// Any other response hides the spinner and shows a short toast.
					activity.loadingIndicator(false)
					Toast.makeText(
						activity,
						"Unable to sign in with Google",
						Toast.LENGTH_SHORT
					).show()
				}
			}
		}

		private fun onBackButtonClick(activity: RegistrationActivity, view: View) {
			activity.finish()
		}

		private fun onGoogleButtonClick(activity: RegistrationActivity, view: View) {
			activity.googleSignIn()
		}

		private fun onLoginLinkClick(activity: RegistrationActivity, view: View) {
			val intent = Intent(activity, UserLoginActivity::class.java)
			activity.startActivity(intent)
		}

		/**
		 * Shows the dialog spinner, then checks the code together with the typed ID. The dialog
		 * stays open until the validation callback arrives.
		 */
		private fun onProgramCodeSaveClicked(
			binding: DialogAddProgramIdBinding,
			promoCode: String,
			dialog: AlertDialog,
			result: Function2<Boolean, String?, Unit>,
			view: View
		) {
			binding.progSpinner.visibility = View.VISIBLE
			val programCodeID = binding.ProgramCodeIDET.text.toString().trim()

			ExpressPassService.validateProgramCodeID(promoCode, programCodeID) { status ->
				onProgramCodeValidated(binding, dialog, result, programCodeID, status)
			}
		}

		private fun onProgramCodeValidated(
			binding: DialogAddProgramIdBinding,
			dialog: AlertDialog,
			result: Function2<Boolean, String?, Unit>,
			programCodeID: String,
			status: Boolean
		) {
			binding.progSpinner.visibility = View.GONE

			// On success the dialog closes and the ID is passed on. On failure it stays open for
			// another try while the caller shows a toast.
			if (status) {
				dialog.dismiss()
				result(true, programCodeID)
			} else {
				result(false, null)
			}
		}

		/**
		 * Closing reports success with a null ID, which showPromoCodeResult ignores, so the dialog
		 * simply goes away.
		 */
		private fun onProgramCodeDialogConfirmed(
			dialog: AlertDialog,
			result: Function2<Boolean, String?, Unit>,
			view: View
		) {
			dialog.dismiss()
			result(true, null)
		}
	}

	private fun checkEmailMetCriteria(email: String): Boolean {
        return email.isValidEmail()
    }

    /**
     * All three checks are evaluated and each icon/label pair is updated, even after one fails, so
     * the UI always shows the state of every rule.
     */
    private fun checkPasswordMetCriteria(password: String): Boolean {
        val verifySixLengthCriteria = password.hasValidLength(6)

        if (verifySixLengthCriteria) {
            setMetCriteria(binding.sixCharacterIcon, binding.sixCharacterWarning)
        } else {
            setUnmetCriteria(binding.sixCharacterIcon, binding.sixCharacterWarning)
        }

        val verifyOneDigitLengthCriteria = password.hasAtLeastOneDigit()

        if (verifyOneDigitLengthCriteria) {
            setMetCriteria(binding.oneDigitIcon, binding.oneDigitWarning)
        } else {
            setUnmetCriteria(binding.oneDigitIcon, binding.oneDigitWarning)
        }

        val verifyOneUppercaseLengthCriteria = password.hasAtLeastOneUppercase()

        if (verifyOneUppercaseLengthCriteria) {
            setMetCriteria(binding.oneUppercaseIcon, binding.oneUppercaseWarning)
        } else {
            setUnmetCriteria(binding.oneUppercaseIcon, binding.oneUppercaseWarning)
        }

        // Combined only after each row has been refreshed, so short-circuiting does not skip any
        // UI update.
        return verifySixLengthCriteria && verifyOneDigitLengthCriteria && verifyOneUppercaseLengthCriteria
    }

    private fun setMetCriteria(imageView: ImageView, warningLabelText: TextView) {
        imageView.setImageResource(R.drawable.check_rounded_fill)
        imageView.setColorFilter(getColor(R.color.criteriaMetColor))
        // The met label colour is a literal rather than a colour resource.
        warningLabelText.setTextColor(Color.parseColor("#3cbfff"))
    }

    private fun setUnmetCriteria(imageView: ImageView, warningLabelText: TextView) {
        imageView.setImageResource(R.drawable.exclamationmark_circle_fill)
        imageView.setColorFilter(getColor(R.color.unmetCriteriaColor))
        warningLabelText.setTextColor(getColor(R.color.unmetCriteriaColor))
    }

    /**
     * Called on every edit of either field with both current values, so the button state always
     * reflects the pair. When disabled, the button is drawn at half opacity.
     */
    private fun checkEnableContinueButton(emailText: String, passwordText: String) {
        val emailCriteriaMet = checkEmailMetCriteria(emailText)
        val passwordCriteriaMet = checkPasswordMetCriteria(passwordText)

        if (emailCriteriaMet && passwordCriteriaMet) {
            binding.continueButton.isEnabled = true
            binding.continueButton.alpha = 1f
        } else {
            binding.continueButton.isEnabled = false
            binding.continueButton.alpha = 0.5f
        }
    }

	private fun setListeners(){
		binding.continueButton.setOnClickListener { view -> onContinueButtonClick(this, view) }

		binding.passwordInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				// The watcher takes the email from the other field, so an edit in one field also
				// re-checks the other.
				checkEnableContinueButton(binding.emailInput.text.toString().trim(), s.toString().trim())
			}
		})

		binding.emailInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				checkEnableContinueButton(s.toString().trim(), binding.passwordInput.text.toString().trim())
			}
		})

		binding.googleButton.setOnClickListener { view -> onGoogleButtonClick(this, view) }
		binding.accountButton.setOnClickListener { view -> onLoginLinkClick(this, view) }
	}

    /**
     * The dialog has no cancel handling of its own, and its buttons can call result several times:
     * close gives (true, null), a valid ID gives (true, id) and a rejected ID gives (false, null).
     */
    internal fun setUpProgramCode(promoCode: String, result: (status: Boolean, programCodeID: String?) -> Unit) {
        val dialogViewBinding = DialogAddProgramIdBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogViewBinding.root)
            .show()

        dialogViewBinding.ProgramIDCloseBtn.setOnClickListener { view ->
			onProgramCodeDialogConfirmed(dialog, result, view)
		}

		// The binding is passed along so the save path can read the typed ID and toggle the dialog
		// spinner.
		dialogViewBinding.ProgramIDSaveBtn.setOnClickListener { view: View -> onProgramCodeSaveClicked(dialogViewBinding, promoCode, dialog, result, view) }
	}

	override fun onGoogleSignInSuccess(token: String) {
		// Hidden again once the login response has been handled.
		loadingIndicator(true)
		// The phone from registration is sent with the Google token, so sign-in and phone update
		// use the same number.
		val googleAuth = GoogleAuth(token)
		googleAuth.phoneNumber = registration.phoneNumber

		AuthService.logInGoogleUser(
			googleAuth
		) { response -> onGoogleSignInResult(this, token, response) }
	}

	override fun onGoogleSignInFailed(error: String) {
	}

	/**
	 * Writes the values into the shared registration before forwarding, with empty strings meaning
	 * no code or no ID. The activity stays on the stack, so Back returns to the filled form.
	 */
	internal fun toRegCard(email: String, password: String, promoCode: String, programCodeId: String) {
		val intent = Intent(this, UserRegistrationCard::class.java)
		intent.putExtra("source", NAME)
		registration.apply {
			this.email = email
			this.password = password
			this.programCode = promoCode
			this.programCodeId = programCodeId
		}
		intent.putExtra("registration", registration)
		startActivity(intent)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The phone number is taken from the launching intent, not from the current registration
		val intentRegistration = intent.getParcelableExtra<Registration>("registration") ?: Registration()
        // Only phone, email and program code go into the bundle, under the companion keys.
        outState.putString(PHONE_OUT, intentRegistration.phoneNumber)
        outState.putString(EMAIL_OUT, binding.emailInput.text.toString().trim())
        outState.putString(CODE_OUT, binding.programCodeInput.text.toString().trim())

        super.onSaveInstanceState(outState)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

		// The registration is rebuilt from the launching intent with the saved phone. Email, code
		// and ID are filled in again by toRegCard, but a Google token set earlier is lost.
		registration = (intent.getParcelableExtra<Registration>("registration") ?: Registration()).apply {
			phoneNumber = savedInstanceState.getString(PHONE_OUT) ?: ""
		}

        // setText fires the text watchers, so restoring the email re-runs validation and resets
        // the Continue button.
        savedInstanceState.getString(EMAIL_OUT)?.let { email ->
            binding.emailInput.setText(email)
        }

		savedInstanceState.getString(CODE_OUT)?.let { code ->
			binding.programCodeInput.setText(code)
		}
    }
}
