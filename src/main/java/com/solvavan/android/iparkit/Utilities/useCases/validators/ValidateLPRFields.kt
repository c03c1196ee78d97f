/*
 * Validates a plate entry form as a Compose derived state, with an optional terms check supplied
 * as a function.
 */
package com.solvavan.android.iparkit.Utilities.useCases.validators

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm

class ValidateLPRFields(
    private var form: AddPlateForm,
    private var tosValidator: (AddPlateForm) -> Boolean
) {
    /**
     * Without a terms check, that step always passes.
     */
    constructor(form: AddPlateForm) : this(form, { true })

    fun isValid(): State<Boolean> = derivedStateOf {
        // The plate needs at least two characters. A null rental return time is accepted;
        // otherwise it must pass ValidateRentalReturnTime.
        form.plateInput.text.length >= 2 &&
            form.state.value.isNotBlank() &&
            form.color.value.isNotBlank() &&
            form.make.value.isNotBlank() &&
            form.model.value.isNotBlank() &&
            tosValidator(form) &&
            (form.rentalReturnTime.value?.let { ValidateRentalReturnTime(it).invoke() } ?: true)
    }
}
