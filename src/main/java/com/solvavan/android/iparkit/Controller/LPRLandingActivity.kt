/*
 * Picks what the LPR landing activity shows from the view model's uiState. It shows a spinner
 * while loading, on error or for an existing user, and otherwise shows the landing screen, whose
 * add action depends on the state. A separate effect reacts to the same state: it shows a toast on
 * Error, and on ExistingUser it opens the plate list and finishes. Every add path starts its next
 * activity through one shared result launcher. An OK result from that launcher opens the plate
 * list, removes the temporary plate and finishes, while back and no-thanks simply finish.
 */
package com.solvavan.android.iparkit.Controller

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.solvavan.android.iparkit.Components.Generic.ui.BackButton
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.LoadingSpinner
import com.solvavan.android.iparkit.Components.LPR.LPRLanding
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelperCompose
import com.solvavan.android.iparkit.ViewModels.LPRLandingViewModel
import kotlinx.coroutines.launch
import unnamed.IParkItAndroidTheme

class LPRLandingActivity : ComponentActivity() {

    private val viewModel: LPRLandingViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the activity starts. Any result
     * other than RESULT_OK is ignored, leaving the user on this screen.
     */
    private val addPlateResultContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, LPRPlateListActivity::class.java).apply {
                // Tells the plate list to show its default popup; the ExistingUser route starts
                // the plate list without this extra.
                putExtra("showDefaultPopup", true)
            })
            // Zero resources turn off the enter and exit animations.
            overridePendingTransition(0, 0)
            // finish only runs after removeTempPlate returns, and it is skipped if lifecycleScope
            // is cancelled first.
            lifecycleScope.launch {
                LPRService.removeTempPlate()
                finish()
            }
        }
    }

    /**
     * Preview-only rendering with no-op callbacks.
     */
    @Preview
    @Composable
    private fun LPRLandingPrev() =
        IParkItAndroidTheme {
            val modifier = Modifier.fillMaxSize()
            Box(modifier) {
                LPRLandingScreen(
                    onAdd = {},
                    onNoThanks = {}
                )
            }
        }

    /**
     * The back button in the top bar always finishes, whatever onAdd and onNoThanks do. The
     * background image ignores the scaffold padding, while the landing content is inset by it.
     */
    @Composable
    fun LPRLandingScreen(
        modifier: Modifier = Modifier,
        onAdd: () -> Unit,
        onNoThanks: () -> Unit,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                val backModifier = Modifier.systemBarsPadding()
                BackButton(backModifier) { finish() }
            }
        ) { paddingValues ->
            BackgroundImage()
            LPRLanding(
                Modifier.padding(paddingValues),
                onAdd,
                onNoThanks
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContent so the composed UI draws under the system
        // bars.
        val edge2edgeEnabler = EdgeToEdgeHelperCompose(this)
        edge2edgeEnabler.enableEdgeToEdge()

        setContent {
            val currentState = viewModel.uiState.collectAsStateWithLifecycle()

            // Keyed on the state value, so the block reruns only when the value changes and each
            // state triggers at most one toast or navigation.
            LaunchedEffect(currentState.value) {
                when(val state = currentState.value) {
                    is LPRLandingViewModel.UIState.Error -> {
                        Toast
                            .makeText(this@LPRLandingActivity, state.message, Toast.LENGTH_LONG)
                            .show()
                    }

                    is LPRLandingViewModel.UIState.ExistingUser -> {
                        startActivity(Intent(this@LPRLandingActivity, LPRPlateListActivity::class.java))
                        overridePendingTransition(0,0)
                        finish()
                    }

                    else -> {}
                }
            }

            IParkItAndroidTheme {
                // ExistingUser and Error also show the spinner, because the effect above handles
                // them and ExistingUser leaves immediately.
                when(currentState.value) {
                    is LPRLandingViewModel.UIState.Loading,
                    is LPRLandingViewModel.UIState.ExistingUser,
                    is LPRLandingViewModel.UIState.Error -> {
                        Box {
                            BackgroundImage()
                            LoadingSpinner(Modifier.align(Alignment.Center))
                        }
                    }

                    is LPRLandingViewModel.UIState.MigratedHourly -> {
                        LPRLandingScreen(
                            onAdd = { launchHourlyCheck() },
                            onNoThanks = { finish() }
                        )
                    }

                    is LPRLandingViewModel.UIState.MigratedMonthly -> {
                        LPRLandingScreen(
                            onAdd = { launchMonthlyCheck() },
                            onNoThanks = { finish() }
                        )
                    }

                    is LPRLandingViewModel.UIState.NewUserLanding -> {
                        LPRLandingScreen(
                            onAdd = { launchAddPlate() },
                            onNoThanks = { finish() }
                        )
                    }
                }
            }
        }

    }

    /**
     * The NewUserLanding state goes straight to adding a plate, with no count check.
     */
    private fun launchAddPlate() {
        addPlateResultContract.launch(Intent(this, LPRAddPlateActivity::class.java))
    }

    /**
     * If the plate count is 0, the add-plate screen opens; with a count of 3, the existing-hourly
     * screen opens instead. Both routes share the launcher, so an OK result from either is handled
     * the same way.
     */
    private fun launchHourlyCheck() = lifecycleScope.launch {
        val plateNeeded = viewModel.getPlatesCount() == 0
        when {
            plateNeeded -> addPlateResultContract.launch(Intent(this@LPRLandingActivity, LPRAddPlateActivity::class.java))
            else -> addPlateResultContract.launch(Intent(this@LPRLandingActivity, LPRExistingHourlyActivity::class.java))

        }
    }

    /**
     * Mirrors launchHourlyCheck, except that a non-zero count opens the existing-monthly screen.
     */
    private fun launchMonthlyCheck() = lifecycleScope.launch {
        val plateNeeded = viewModel.getPlatesCount() == 0
        when {
            plateNeeded -> addPlateResultContract.launch(Intent(this@LPRLandingActivity, LPRAddPlateActivity::class.java))
            else -> addPlateResultContract.launch(Intent(this@LPRLandingActivity, LPRExistingMonthlyActivity::class.java))

        }
    }
}
