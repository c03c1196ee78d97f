/*
 * Renders the vehicle step of subscription enrollment, where the user enters plate details, can
 * mark the vehicle as a rental, and then continues or declines. AddPlate keeps no state of its
 * own: it reads make, model and color lists from two UI-state objects, passes the caller-owned
 * form to AddEditPlateForm, and reports every user action through callbacks. The screen is a fixed
 * top bar, a scrolling middle section and a footer holding errors and actions. The caller must
 * feed updated state back in, such as the new isRental value or changed lists, for the screen to
 * change.
 */
package com.solvavan.android.iparkit.Controller.subscriptionEnrollment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm
import com.solvavan.android.iparkit.Controller.SubscriptionEnrollmentActivity.NavigationEvent
import com.solvavan.android.iparkit.ViewModels.MakeModelViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.AddPlateUIState

import unnamed.IParkItAndroidTheme

/**
 * Stateless screen whose checkbox, error texts and button state all come from parameters. Back and
 * Continue go out through onNavigationEvent, while make changes, the rental toggle and the decline
 * link each have their own callback.
 */
@Composable
internal fun AddPlate(
    modifier: Modifier = Modifier,
    makeModelUIState: MakeModelViewModel.UIState,
    uiState: AddPlateUIState,
    states: ImmutableList<String>,
    form: AddPlateForm,
    isRental: Boolean,
    onNavigationEvent: (NavigationEvent) -> Unit,
    onMakeChange: (String) -> Unit,
    onRentalChange: (Boolean) -> Unit,
    onNoThanks: () -> Unit
) {
    // Dims the whole screen to half opacity only when processingTF equals true, and any other
    // value keeps it at 1f. The dimming only changes how the screen looks; it does not block taps.
    Column(modifier = modifier.fillMaxHeight()
        .alpha(if (uiState.processingTF == true) 0.5f else 1f))
    {
        CustomTopAppBar(
            title = "",
            onBack = {
                onNavigationEvent(NavigationEvent.Back)
            }
        )
        // weight(1f) gives this column the height left after the top bar and footer, so a long
        // form scrolls here while the footer stays pinned at the bottom.
        Column(
            modifier = Modifier
                .padding(
                    bottom = 10.dp
                ).weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                "Park with your plate",
                modifier = Modifier.padding(start = 28.dp),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            Text(
                "Add your vehicle for seamless garage access. Your license plate is your pass!",
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .padding(top = 10.dp),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                )
            )

            // Make and model choices come from makeModelUIState and colors from AddPlateUIState. A
            // chosen make is passed unchanged to onMakeChange, so the model list only changes if
            // the caller supplies a new makeModelUIState.
            AddEditPlateForm(
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .padding(top = 36.dp),
                form = form,
                states = states,
                makes = makeModelUIState.makes,
                models = makeModelUIState.models,
                colors = uiState.colors,
                readOnly = false,
                updateMake = { plateIn ->
                    onMakeChange(plateIn)
                },
            )

            Row (
                modifier = Modifier
                    .padding(
                        start = 10.dp,
                        top = 20.dp,
                        end = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox is controlled by the caller: it shows isRental, and a tap only
                // calls onRentalChange, so it stays as it is until the caller passes the new value
                // back.
                IParkitCheckBox(
                    checked = isRental,
                    onCheckedChange = {
                        onRentalChange(it)
                    }
                )
                Text(
                    "This vehicle is a rental or temporary favorite",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 14.sp
                    )
                )

            }
        }
        // This footer sits outside the scrolling column, so errors and actions stay visible
        // however long the form is.
        Column(
            modifier = Modifier
                .padding(bottom = 30.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // A non-empty errorMsg is shown as it is. It can appear together with the in-use
            // message below, stacked 15dp apart.
            if(uiState.errorMsg.isNotEmpty()){
                ErrorMessage(
                    errorMsg = uiState.errorMsg)
            }
            // The in-use case shows its own fixed text instead of relying on errorMsg.
            if(uiState.plateInUseTF){
                //display error message...
                ErrorMessage(
                    errorMsg = "Plate already exists")
            }
            // Enabled only for a valid plate that is not already in use. In-use disables it even
            // if the plate itself is valid.
            PrimaryButton(
                text = "SAVE & CONTINUE",
                enabled = (uiState.plateValidTF) && (!uiState.plateInUseTF),
                processing = uiState.processingTF,
                onClick = {
                    onNavigationEvent(NavigationEvent.Continue)
                }
            )

            // The decline link calls onNoThanks directly instead of sending a NavigationEvent, and
            // it stays clickable while processing.
            Text(
                "No thanks", modifier = Modifier.clickable {
                    onNoThanks()
                }, textDecoration = TextDecoration.Underline,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
@Composable
@Preview
private fun AddPlatePrev(){

    // The preview is wrapped in the theme because AddPlate reads IParkItAndroidTheme.typography
    // for its text styles.
    unnamed.IParkItAndroidTheme {
        AddPlate (
            makeModelUIState = TODO(),
            uiState = TODO(),
            states = TODO(),
            form = TODO(),
            isRental = TODO(),
            onNavigationEvent = TODO(),
            onMakeChange = TODO(),
            onRentalChange = TODO(),
            onNoThanks = TODO(),
        )
    }
}
