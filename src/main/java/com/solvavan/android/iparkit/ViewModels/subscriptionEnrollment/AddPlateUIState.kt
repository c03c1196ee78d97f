/*
 * Holds the add-plate screen state, with every field defaulting to false or empty.
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable
import com.google.common.collect.ImmutableList

/**
 * Marks the state as immutable for Compose, so recomposition can be skipped when an equal state is
 * passed.
 */
@Immutable
data class AddPlateUIState (
    val plateValidTF: Boolean = false,
    val processingTF: Boolean = false,
    val plateInUseTF: Boolean = false,
    val validationSuccessTF: Boolean = false,
    val errorMsg: String = "",
    val states: ImmutableList<String> = ImmutableList.of(),
    val colors: List<String> = listOf()
)
