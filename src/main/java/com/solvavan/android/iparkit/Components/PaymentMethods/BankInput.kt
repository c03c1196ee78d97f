/*
 * Renders a bank entry form whose text lives in a caller-supplied BankInputForm, so the caller
 * reads the typed values back from that form. The routing field caps input at nine characters and
 * then applies onlyDigits. The account field applies only onlyDigits and has no length cap.
 */
package com.solvavan.android.iparkit.Components.PaymentMethods

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.then
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solvavan.android.iparkit.Components.Generic.text.IParkitTextInput
import com.solvavan.android.iparkit.Utilities.onlyDigits
import unnamed.IParkItAndroidTheme

/**
 * Holds no state of its own: each field edits the TextFieldState passed in through form, so the
 * text stays with whoever owns the form across recompositions.
 */
@Composable
fun BankInput(
    modifier: Modifier = Modifier,
    form: BankInputForm
) {
    // Fields stack 35 dp apart and align to the start; the routing field's Next action moves focus
    // on toward the account field below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(35.dp),
        horizontalAlignment = Alignment.Start
    ) {

        //Routing Number
        IParkitTextInput(
            state = form.routingNumber,
            title = "Routing Number",
            inputTransformation = InputTransformation.maxLength(9).then(onlyDigits),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next)
        )

        //Account Number
        IParkitTextInput(
            state = form.accountNumber,
            title = "Account Number",
            inputTransformation = onlyDigits,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }

}

//Previews
@Preview
@Composable
private fun BankInputPrev() {
    // Previews with a fresh default form, so both fields start empty.
    IParkItAndroidTheme {
        BankInput(
            form = BankInputForm()
        )
    }
}
