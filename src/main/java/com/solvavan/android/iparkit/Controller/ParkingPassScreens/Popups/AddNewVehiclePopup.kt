/*
 * Renders the scrollable body of a popup for adding a vehicle: a title, the shared plate form, a
 * rental checkbox and a terms checkbox. The rental flag is held by the caller, which passes it in
 * as rentalChecked and receives changes through rentalUpdateCheckbox. The terms flag is read from
 * and written to form.tosCheckedTf directly. A preview shows the popup inside the app theme with
 * empty data.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.common.collect.ImmutableList
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.text.TOSText
import com.solvavan.android.iparkit.Components.LPR.AddEditPlateForm
import com.solvavan.android.iparkit.Components.LPR.AddPlateForm

import unnamed.IParkItAndroidTheme

/**
 * Holds no state of its own. The rental checkbox only appears toggled once the caller recomposes
 * with a new rentalChecked.
 */
@Composable
fun AddNewVehiclePopup(
    form: AddPlateForm,
    rentalChecked: Boolean,
    states: ImmutableList<String>,
    makes: List<String>,
    models: List<String>,
    colors: List<String>,
    tos: Pair<String, String>,
    updateMake: (String) -> Unit,
    rentalUpdateCheckbox: (Boolean) -> Unit,
){

    // verticalScroll lets the content scroll when it is taller than the popup.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Text("Add Vehicle Details",
            style = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium))

        // The option lists and updateMake are passed through unchanged, so a make change is
        // reported to the caller and not handled here.
        AddEditPlateForm(Modifier.padding(top = 22.dp).padding(horizontal = 30.dp),
            form = form, states, makes, models, colors, false, updateMake)

        Row(modifier = Modifier
            .padding(top = 36.dp, start = 11.dp, end = 18.dp)
            .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // Forwards the new checked value only and does not store it.
            IParkitCheckBox(modifier = Modifier.padding(12.dp), checked = rentalChecked){rentalUpdateCheckbox(it)}
            Text("This vehicle is a rental or temporary favorite",
                style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 14.sp,
                    fontWeight = FontWeight.Normal))
        }

        Row(modifier = Modifier
            .padding(start = 11.dp, end = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // Unlike the rental box, this state lives in the form and is written straight into
            // form.tosCheckedTf instead of going through a callback.
            IParkitCheckBox(modifier = Modifier.padding(12.dp), checked = form.tosCheckedTf.value){form.tosCheckedTf.value = it}
            TOSText(null, "Make this my favorite vehicle and I agree to the ", "Terms and Conditions.", tos = tos)
        }

    }
}

@Composable
@Preview
private fun AddNewVehiclePopupPrev(){
    IParkItAndroidTheme {
        // The no-op callbacks mean the rental box in the preview never changes.
        AddNewVehiclePopup(AddPlateForm(), false, ImmutableList.of(), emptyList(), emptyList(), emptyList(), "" to "", {}, {})
    }
}
