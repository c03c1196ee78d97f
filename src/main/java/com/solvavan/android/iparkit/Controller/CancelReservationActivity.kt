/*
 * Lets the user pick one cancellation reason from four checkboxes and then requests a refund for
 * the reservation passed in the intent. The checkbox listener stores the reason and enables the
 * confirm button. The confirm button is a Compose DeleteButton that reads the two mutableStateOf
 * fields, so assigning them redraws it. The button calls onRefundRequested, which sends the
 * request through ReservationService, and the callback postReservationCancel either cancels the
 * Google pass and finishes with RESULT_OK or shows an error snackbar.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.solvavan.android.iparkit.Components.Generic.ui.DeleteButton
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Services.GooglePassService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityCancelReservationBinding

import unnamed.IParkItAndroidTheme

class CancelReservationActivity : AppCompatActivity() {
    /**
     * Compose state read by DeleteButton; it stays false until a reason box is checked, so
     * confirming starts disabled.
     */
    private var buttonEnabledTf by mutableStateOf(false)

    /**
     * True while a refund request is in flight; postReservationCancel clears it whether the
     * request succeeded or failed.
     */
    private var processingTf by mutableStateOf(false)

    /**
     * 0 means no reason chosen, and onRefundRequested does nothing until the listener sets 2, 3, 4
     * or 5.
     */
    private var reason: Int = 0

    private lateinit var checkBoxes: List<CheckBox>

    private lateinit var binding: ActivityCancelReservationBinding

    /**
     * Makes the four boxes act as a single choice: each tap records its reason and unchecks the
     * rest.
     */
    private val checkboxListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
        // Prevent unchecking
        if (!isChecked) {
            // A tap on the already checked box is undone, so a chosen reason can be changed but
            // never cleared.
            view.isChecked = true
        }

        // Set reason based on which checkbox was checked; other ids keep the current reason
        when (view.id) {
            R.id.CancelResDiffLocationBtn -> reason = 4
            R.id.CancelResDiffTimeBtn -> reason = 3
            R.id.CancelResNotNeededBtn -> reason = 2
            R.id.CancelResOtherBtn -> reason = 5
        }

        // Enable button and hide others
        buttonEnabledTf = true
        hideAllOtherButtons(view.id)
    }

    /**
     * Shows a long Snackbar with the error_red background on the root view.
     */
    private fun errorMsg(msg: String) {
        val snackBar = Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG)
        snackBar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.error_red))
        snackBar.show()
    }

    /**
     * Listeners are detached first because unchecking a box with the listener attached would run
     * it, and its rule against unchecking would check that box again.
     */
    private fun hideAllOtherButtons(buttonID: Int) {
        // Detach listeners while unchecking the other boxes
        checkBoxes.forEach { it.setOnCheckedChangeListener(null) }

        if (binding.CancelResNotNeededBtn.id != buttonID)
            binding.CancelResNotNeededBtn.isChecked = false
        if (binding.CancelResDiffTimeBtn.id != buttonID)
            binding.CancelResDiffTimeBtn.isChecked = false
        if (binding.CancelResDiffLocationBtn.id != buttonID)
            binding.CancelResDiffLocationBtn.isChecked = false
        if (binding.CancelResOtherBtn.id != buttonID)
            binding.CancelResOtherBtn.isChecked = false

        // Re-enable listeners
        checkBoxes.forEach { it.setOnCheckedChangeListener(checkboxListener) }
    }

    /**
     * Reservation is taken but only the disabled state and the cancel button are set up here.
     */
    private fun initCancelRes(reservation: Reservation) {
        buttonEnabledTf = false

        binding.CancelResCancelBtn.setOnClickListener { finish() }
    }

    /**
     * Shared callback for the logged-in and guest refund paths.
     */
    private fun postReservationCancel(successTF: Boolean, reservation: Reservation) {
        processingTf = false

        if (successTF) {
            // The pass is cancelled by barcode before RESULT_OK tells the caller the cancellation
            // succeeded.
            GooglePassService.cancelReservationPass(reservation.barcodeString)
            setResult(RESULT_OK)
            finish()
        } else {
            errorMsg("Unable to cancel one time pass")
        }
    }

    private fun setCheckboxListeners() {
        checkBoxes.forEach { it.setOnCheckedChangeListener(checkboxListener) }
    }

    /**
     * The login flag picks between two refund calls; both get the same id, multi-pack flag and
     * reason.
     */
    private fun onRefundRequested(reservation: Reservation) {
        if (reason != 0) {
            processingTf = true
            if (App.prefs.isLoggedIn) {
                ReservationService.refundReservation(
                    this,
                    reservation.id,
                    reservation.multiPackTF,
                    reason,
                ) { success ->
                    postReservationCancel(success, reservation)
                }
            } else {
                ReservationService.refundGuestReservation(
                    reservation.id,
                    reservation.multiPackTF,
                    reason,
                ) { success ->
                    postReservationCancel(success, reservation)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancelReservationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }

        checkBoxes = listOf(
            binding.CancelResNotNeededBtn,
            binding.CancelResDiffTimeBtn,
            binding.CancelResDiffLocationBtn,
            binding.CancelResOtherBtn
        )

        // The activity requires a "reservation" extra, and !! throws at startup if it is missing.
        val reservation = intent.getParcelableExtra<Reservation>("reservation")!!

        initCancelRes(reservation)
        // This must run after checkBoxes is assigned, since the listener and hideAllOtherButtons
        // iterate it.
        setCheckboxListeners()
        EdgeToEdgeHelper(binding.root, this).enableEdgeToEdge()

        binding.CancelResConfirmBtnCompose.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IParkItAndroidTheme {
                    DeleteButton(
                        text = getString(R.string.cancel_pass_confirm),
                        enabled = buttonEnabledTf,
                        processing = processingTf,
                        onClick = remember(this@CancelReservationActivity, reservation) {
                            { onRefundRequested(reservation) }
                        }
                    )
                }
            }
        }
    }
}
