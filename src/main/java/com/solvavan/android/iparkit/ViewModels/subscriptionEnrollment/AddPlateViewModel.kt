/*
 * Builds the add-plate screen's state for subscription enrollment. It merges this model's request
 * state, live form validity and the cached vehicle details into one state flow. The form object is
 * taken from SubscriptionEnrollmentService rather than created here. validatePlate asks LPRService
 * whether the plate exists and stores the answer. A true answer is cleared by resetNavigationEvent
 * or by any later edit to the plate text or state.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.NetworkResult
import com.solvavan.android.iparkit.Services.LPRService
import com.solvavan.android.iparkit.Services.SubscriptionEnrollmentService
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidateLPRFields
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddPlateViewModel : ViewModel() {
  val form: AddPlateForm = SubscriptionEnrollmentService.userInputFields.plate

  internal val _localUIState = MutableStateFlow(LocalUIState())

  /**
   * snapshotFlow re-runs the validator whenever snapshot state it reads changes.
   * WhileSubscribed(5000) keeps the sources collected for five seconds after the last subscriber
   * leaves.
   */
  private val uiState = combine(
    _localUIState,
    snapshotFlow { isPlateValid(this) },
    App.db.vehicleDetailsDao().getCacheFlow()) {
    localState, plateValid, vehicleDetails ->
    AddPlateUIState(
      plateValid,
      processingTF = localState.processingTF,
      plateInUseTF = localState.plateInUseTF == true,
      validationSuccessTF = localState.plateInUseTF == false,
      errorMsg = localState.errorMsg,
      states = vehicleDetails?.states.let { ImmutableList.copyOf(it ?: listOf()) },
      colors = vehicleDetails?.colors ?: listOf(),
    )
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = AddPlateUIState()
  )

  fun getUiState(): StateFlow<AddPlateUIState> = uiState

  fun resetNavigationEvent() = _localUIState.update { it.copy(plateInUseTF = null) }

  fun validatePlate() {
    viewModelScope.launch {
      // Clears any earlier error so a retry starts without a stale message.
      _localUIState.value = _localUIState.value.copy(processingTF = true, errorMsg = "")

      val result = LPRService.checkIfPlateExists(
        plate = getPlateText(this@AddPlateViewModel),
        state = getFormState(this@AddPlateViewModel))
      // Processing ends whatever the result; a result that is neither Success nor Error leaves the
      // answer and error unchanged.
      _localUIState.update { it.copy(processingTF = false) }
      if (result is NetworkResult.Success) _localUIState.update { it.copy(plateInUseTF = result.data) }
      if (result is NetworkResult.Error) _localUIState.update { it.copy(errorMsg = result.msg) }
    }
  }

  data class LocalUIState(val plateInUseTF: Boolean? = null,
                          val processingTF: Boolean = false,
                          val errorMsg: String = "")

  // The snapshot flows and the plate check read the form's values through these private functions.
  companion object {
    private fun isPlateValid(model: AddPlateViewModel): Boolean {
      return ValidateLPRFields(model.form).isValid().value
    }

    private fun getPlateText(model: AddPlateViewModel): String {
      return model.form.plateInput.text.toString()
    }
    private fun getFormState(model: AddPlateViewModel): String {
      return model.form.state.value
    }
  }

  /**
   * Only a true answer is cleared on edits, so a successful check stays set. The first emission of
   * each flow changes nothing, because the answer starts as null.
   */
  init {
    viewModelScope.launch {
      snapshotFlow { getPlateText(this@AddPlateViewModel) }
        .collectLatest {
          if (_localUIState.value.plateInUseTF == true) _localUIState.update { it.copy(plateInUseTF = null) }
        }
    }

    viewModelScope.launch {
      snapshotFlow { getFormState(this@AddPlateViewModel) }
        .collectLatest {
          if (_localUIState.value.plateInUseTF == true) _localUIState.update { it.copy(plateInUseTF = null) }
        }
    }
  }

}
