/*
 * Shows the user's express program code and its description, and lets them edit it or add one.
 * onCreate inflates the view binding, registers a result callback with
 * ExpressPassService.changeExpress, then starts updateCode in lifecycleScope behind a progress
 * spinner. updateCode reads the stored express pass for its description, then asks
 * UserDataService.getExpressPromo for the code. The callback fills the screen or shows a toast.
 * onResume repeats the load, so returning from EditProgramCodeActivity shows fresh data.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.UserDataService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityUserSettingsExpressBinding
import kotlinx.coroutines.launch

class UserSettingsExpressActivity: AppCompatActivity() {

    private lateinit var binding: ActivityUserSettingsExpressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserSettingsExpressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply edge-to-edge insets
        val root = binding.root
        EdgeToEdgeHelper(root, this).enableEdgeToEdge()

        // The callback gets a success flag. On failure, a 401 error code logs the user out and
        // opens Launcher.
        ExpressPassService.changeExpress { s ->
            if (s) {
                binding.AddExpressFab.visibility = View.GONE
            } else {
                binding.AddExpressFab.visibility = View.INVISIBLE
                // Unauthorized: the session is no longer valid
                if (ExpressPassService.errorCode == 401) {
                    println("Beginning Logout process")
                    UserDataService.logout()
                    val launcher = Intent(this, Launcher::class.java)
                    startActivity(launcher)
                }
            }
        }
        binding.backButton.setOnClickListener { finish() }

        // The spinner stays until the getExpressPromo callback hides it, on success or failure.
        binding.ExpressProgress.visibility = View.VISIBLE

        lifecycleScope.launch {
            updateCode()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ExpressProgress.visibility = View.VISIBLE

        // On first start this runs right after the launch in onCreate.
        lifecycleScope.launch {
            updateCode()
        }
    }

    suspend fun updateCode() {

        val expressPass = ExpressPassService.getMExpressPass()
        val pass4 = expressPass.second
        // Only the pair's second element is used, and desc is null when it is null.
        val desc = pass4?.description

        UserDataService.getExpressPromo(
            this
        ) { success, code ->
            binding.ExpressProgress.visibility = View.GONE
            if (success) {
                // The code is shown uppercased but passed unchanged to the edit screen, so "abc"
                // appears as "ABC" and is sent as "abc".
                binding.programCode.text = code.uppercase()
                binding.expressDesc.visibility = View.VISIBLE
                binding.expressDescText.text = desc
                binding.editProgramCodeButton.setOnClickListener {
                    val intent = Intent(this, EditProgramCodeActivity::class.java)
                    intent.putExtra("programCode", code)
                    startActivity(intent)
                }
                // A blank code, such as "" or "  ", shows the add button.
                if (code.isBlank()) {
                    binding.AddExpressFab.visibility = View.VISIBLE
                }
            } else {
                binding.AddExpressFab.visibility = View.GONE
                // On failure the second argument carries the error message
                Toast.makeText(this, code, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
