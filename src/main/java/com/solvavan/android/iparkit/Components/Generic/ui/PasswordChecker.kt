/*
 * Shows a checklist of three password rules, each marked as met or pending from the states that
 * ValidatePassword reports for the given password. PasswordChecker runs the validator once per
 * composition, turns each rule's presence in the result into a boolean, and passes it to the
 * private PasswordCheck row. That flag alone drives the row's look.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Arrangement

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.useCases.validators.PasswordState
import com.solvavan.android.iparkit.Utilities.useCases.validators.ValidatePassword

import unnamed.IParkItAndroidTheme

/**
 * One rule row: iconTint true shows the check icon and one label colour, false the waiting icon
 * and the other, so icon and text always agree.
 */
@Composable
private fun PasswordCheck(
    modifier: Modifier = Modifier,
    text: String,
    iconTint: Boolean,
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(
                if(iconTint){
                    R.drawable.ic_check
                } else {
                    R.drawable.ic_examining_time
                }
            ),
            contentDescription = null,
        )
        Text(
            text = text,
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = if(iconTint){
                    Color(0xFF3CBFFF)
                } else {
                    Color(0xFFC1C1C1)
                }
            )
        )
    }
}

@Composable
fun PasswordChecker(
    modifier: Modifier = Modifier,
    password: String,
){

    // The validator re-runs on every recomposition; only membership in states is read, so order or
    // repeats in the result do not matter.
    val states = ValidatePassword(password).invoke()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ){
        // Each row pairs a fixed label with one PasswordState; a new rule needs its own row here.
        PasswordCheck(
            text = "Must have at least 6 characters",
            iconTint = states.contains(PasswordState.SIX_CHARACTERS)
        )
        PasswordCheck(
            text = "Must include 1 digit",
            iconTint = states.contains(PasswordState.ONE_DIGIT)
        )
        PasswordCheck(
            text = "Must include 1 uppercase letter",
            iconTint = states.contains(PasswordState.ONE_UPPERCASE)
        )
    }
}

@Preview
@Composable
private fun PasswordCheckerPrev(){
    IParkItAndroidTheme{
        // The preview uses a one-character lowercase password.
        PasswordChecker(
            password = "b", modifier = Modifier
        )
    }
}
