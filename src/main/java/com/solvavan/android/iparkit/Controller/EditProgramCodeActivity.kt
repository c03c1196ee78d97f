package com.solvavan.android.iparkit.Controller

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.Utilities.Extensions.hideKeyboard
import com.solvavan.android.iparkit.Utilities.Extensions.longErrorSnackBar
import com.solvavan.android.iparkit.databinding.ActivityEditProgramCodeBinding
import com.solvavan.android.iparkit.databinding.DialogAddProgramIdBinding
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

/**
 * Changes the user's Express program code. Opened from the Express settings with the current code
 * in the [PROGRAM_CODE] extra; the new code is checked the way registration checks it (asking for
 * the program code ID when the code needs one) and then saved, replacing the current one.
 */
class EditProgramCodeActivity : AppCompatActivity() {

    companion object {
        const val PROGRAM_CODE = "programCode"
    }

    private lateinit var binding: ActivityEditProgramCodeBinding

    /**
     * Read by the Compose save button, so changes redraw it.
     */
    private val processingTf = mutableStateOf(false)

    /**
     * Dims the screen and blocks touches while a request runs.
     */
    private var overlay: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProgramCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        binding.editProgramCode.setText(intent.getStringExtra(PROGRAM_CODE) ?: "")
        binding.backButton.setOnClickListener { finish() }

        binding.saveButtonCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IParkItAndroidTheme {
                    PrimaryButton(Modifier, "SAVE", true, processingTf.value) { onSaveClick(binding.root) }
                }
            }
        }
    }

    private fun showOverlay(root: FrameLayout) {
        processingTf.value = true
        overlay = FrameLayout(this).apply {
            setBackgroundColor(Color.argb(128, 0, 0, 0))
            isClickable = true
            addView(ProgressBar(this@EditProgramCodeActivity),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        root.addView(overlay, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun hideOverlay(root: FrameLayout) {
        processingTf.value = false
        overlay?.let { root.removeView(it) }
        overlay = null
    }

    private fun onSaveClick(root: FrameLayout) {
        val programCode = binding.editProgramCode.text.toString().trim()
        hideKeyboard()
        showOverlay(root)

        lifecycleScope.launch {
            val (matches, errorCode, certainty) =
                ExpressPassService.validateProgramCode(App.prefs.userEmail ?: "", programCode)

            // Same outcomes as at registration: a certain non-match asks for the program code ID,
            // an error text is shown, anything else is saved without an ID.
            if (certainty && !matches) {
                hideOverlay(root)
                askProgramCodeId(programCode) { programCodeId ->
                    showOverlay(root)
                    saveProgramCode(root, programCode, programCodeId)
                }
            } else if (errorCode.isNotEmpty() && !matches) {
                hideOverlay(root)
                longErrorSnackBar(binding.root, errorCode)
            } else {
                saveProgramCode(root, programCode, "")
            }
        }
    }

    /**
     * The dialog stays open until an ID the server accepts is entered or it is closed.
     */
    private fun askProgramCodeId(programCode: String, onValidId: (String) -> Unit) {
        val dialogBinding = DialogAddProgramIdBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .show()

        dialogBinding.ProgramIDCloseBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.ProgramIDSaveBtn.setOnClickListener {
            dialogBinding.progSpinner.visibility = View.VISIBLE
            val programCodeId = dialogBinding.ProgramCodeIDET.text.toString().trim()
            ExpressPassService.validateProgramCodeID(programCode, programCodeId) { valid ->
                dialogBinding.progSpinner.visibility = View.GONE
                if (valid) {
                    dialog.dismiss()
                    onValidId(programCodeId)
                } else {
                    Toast.makeText(this, "Unable to validate Program Code ID", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun saveProgramCode(root: FrameLayout, programCode: String, programCodeId: String) {
        UserDataService.addExpressPromo(this, programCode, programCodeId) { success, message ->
            onResult(root, success, message)
        }
    }

    /**
     * On success the settings screen shows the new code when it resumes.
     */
    private fun onResult(root: FrameLayout, success: Boolean, message: String) {
        hideOverlay(root)
        if (success) {
            finish()
        } else {
            longErrorSnackBar(binding.root, message.ifEmpty { "Unable to save program code" })
        }
    }
}
