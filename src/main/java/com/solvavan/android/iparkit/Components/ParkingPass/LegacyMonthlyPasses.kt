/*
 * Renders a monthly parking pass card in Compose from a LegacyMonthlyUIState, passing every tap
 * straight out through the caller's callbacks. Whether passColor is PINK picks one of two
 * palettes, which go into a ParkingPassConfig for the ParkingPassBase frame. Inside that frame a
 * column shows a prompt, a barcode bitmap built from the barcode string, the string itself, a
 * Google Wallet button and a View-based garage block. The garage block is inflated through
 * AndroidView and colored from Android color resources, not from the Compose theme. The only state
 * held here is the remembered barcode bitmap.
 */
package com.solvavan.android.iparkit.Components.ParkingPass

import android.view.LayoutInflater

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.BitmapGenerator
import com.solvavan.android.iparkit.Utilities.PassState
import com.solvavan.android.iparkit.ViewModels.ParkingPassHome.LegacyMonthlyViewModel
import com.solvavan.android.iparkit.databinding.MonthlyGarageInformationBinding

import unnamed.IParkItAndroidTheme

@Composable
fun LegacyMonthlyPass(
    modifier: Modifier = Modifier,
    uiState: LegacyMonthlyViewModel.LegacyMonthlyUIState,
    onInfoTap: () -> Unit,
    onGoogleWalletTap: () -> Unit,
    onBarcodeTap: () -> Unit,
    onAddressTap: () -> Unit,
) {
    // Pink passes use dark text on a pink card, every other pass uses white text on a blue card
    val parkingPassConfig = ParkingPassConfig(
        topColor = Color(if (uiState.passColor == PassState.PINK) 0xFFEA8AA2 else 0xFF2879B2),
        topTextColor = if (uiState.passColor == PassState.PINK) IParkItAndroidTheme.colors.darkGrey else IParkItAndroidTheme.colors.iParkitWhite,
        infoColor = if (uiState.passColor == PassState.PINK) IParkItAndroidTheme.colors.darkGrey else IParkItAndroidTheme.colors.iParkitWhite,
        contentColor = Color(if (uiState.passColor == PassState.PINK) 0xFFE77E98 else 0xFF0A6BA9),
        title = "Monthly Pass"
    )

    // Keyed on uiState.barcode, so the bitmap is rebuilt only when the barcode string changes, not
    // on every recomposition. The 430 is passed to GenerateBarcode unchanged.
    val barcode by remember(uiState.barcode) {
        mutableStateOf(BitmapGenerator.GenerateBarcode(uiState.barcode, 430))
    }

    // Same pink-or-not choice as topTextColor and infoColor. It is used only for the two Text
    // labels inside the column.
    val textColor = if (uiState.passColor == PassState.PINK) IParkItAndroidTheme.colors.darkGrey else IParkItAndroidTheme.colors.iParkitWhite

    // The trailing lambda is the content slot of the base card. Only the info tap is handled by
    // the base; the other callbacks are wired to children below.
    ParkingPassBase(
        modifier = modifier,
        config = parkingPassConfig,
        onInfoTap = onInfoTap
    )
    {
        // Children are centered and spaced 10dp apart, with 12dp above, 20dp below and 15dp on
        // each side.
        Column(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 20.dp)
                .padding(horizontal = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This prompt goes with onBarcodeTap, which the barcode image below triggers.
            Text(
                "Tap barcode to focus",
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // The bitmap can be null. Then no Image is emitted, and the prompt is followed
            // directly by the barcode text.
            barcode?.let {
                // clickable comes before the size modifiers, so the tap area covers the whole 138
                // by 138 dp square.
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(onClick = onBarcodeTap)
                        .width(138.dp)
                        .height(138.dp)
                )
            }

            // The raw barcode string is shown even when no bitmap could be made.
            Text(
                uiState.barcode,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // clip comes before clickable, so the press indication is drawn inside the circle.
            // Only the height is fixed, so the width follows the vector's proportions.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.save_to_google_wallet_button_1),
                contentDescription = null,
                modifier = Modifier
                    .height(45.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onGoogleWalletTap)
            )

            // The pink flag is recomputed here because this block takes its colors from resources
            // rather than from parkingPassConfig.
            MonthlyGarageInfoLegacy(
                isPink = uiState.passColor == PassState.PINK,
                garageName = uiState.garageName,
                garageAddress = uiState.garageAddress,
                onAddressTap = onAddressTap
            )
        }
    }
}

/**
 * Renders the pink sample pass inside the app theme.
 */
@Composable
@Preview
private fun LegacyMonthlyPinkPassPrev(){
    IParkItAndroidTheme{
        legacyMonthlyPinkPassPreview()
    }
}

/**
 * Renders the blue sample pass inside the app theme.
 */
@Composable
@Preview
private fun LegacyMonthlyBluePassPrev(){
    IParkItAndroidTheme{
        legacyMonthlyBluePassPreview()
    }
}

@Composable
private fun MonthlyGarageInfoLegacy(
    isPink: Boolean,
    garageName: String,
    garageAddress: String,
    onAddressTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory only inflates the view; the update block applies the colors, underlined text and
    // click listeners from the current arguments on each composition. Both the name and the
    // address are parsed as HTML to underline them, and both call onAddressTap.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            MonthlyGarageInformationBinding.inflate(LayoutInflater.from(context)).root
        },
        update = { view ->
            val context = view.context
            val binding = MonthlyGarageInformationBinding.bind(view)
            if (isPink) {
                // Each branch sets all three text colors and the background tint. Because update
                // reruns on the same view, switching palette then leaves no color from the
                // previous one.
                binding.myGarage.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
                binding.garageName.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
                binding.garageAddress.setTextColor(ContextCompat.getColor(context, R.color.darkGray))
                binding.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.pinkish)
            } else {
                // Blue branch: white text on the lightBlue tint, matching the white text the
                // Compose part uses for non-pink passes.
                binding.myGarage.setTextColor(ContextCompat.getColor(context, R.color.iparkitWhite))
                binding.garageName.setTextColor(ContextCompat.getColor(context, R.color.iparkitWhite))
                binding.garageAddress.setTextColor(ContextCompat.getColor(context, R.color.iparkitWhite))
                binding.root.backgroundTintList = ContextCompat.getColorStateList(context, R.color.lightBlue)
            }

            binding.garageName.text = HtmlCompat.fromHtml("<u>$garageName</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.garageAddress.text = HtmlCompat.fromHtml("<u>$garageAddress</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.garageAddress.setOnClickListener { onAddressTap() }
            binding.garageName.setOnClickListener { onAddressTap() }
        },
    )
}
