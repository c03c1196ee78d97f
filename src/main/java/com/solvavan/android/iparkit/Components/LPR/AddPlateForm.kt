/*
 * Holds a plate form's inputs as Compose state holders, so composables that read them recompose
 * when their values change.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.ZonedDateTime

data class AddPlateForm(
    val plateInput: TextFieldState = TextFieldState(),
    val state: MutableState<String> = mutableStateOf(""),
    val color: MutableState<String> = mutableStateOf(""),
    val make: MutableState<String> = mutableStateOf(""),
    val model: MutableState<String> = mutableStateOf(""),
    val tosCheckedTf: MutableState<Boolean> = mutableStateOf(false),
    val rentalReturnTime: MutableState<ZonedDateTime?> = mutableStateOf(null)
)
