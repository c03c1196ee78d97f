/*
 * Defines the app's Compose buttons: primary, secondary, delete and a text-only variant. Each of
 * the three filled buttons checks its `processing` flag. When it is false, the button renders
 * through `BaseButton` with theme colours. When it is true, it renders through `ButtonProcessing`,
 * which shows a looping Lottie animation and a fixed label. All colours and the text style come
 * from `IParkItAndroidTheme`, so these buttons are meant to be composed inside that theme, as
 * every preview here does.
 */
@file:JvmName("ButtonKt")

package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

/**
 * Filled green button. When `processing` is true, `text`, `enabled` and `onClick` are not passed
 * on, so the button shows the "PROCESSING" label and a tap does nothing until the caller clears
 * the flag.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, processing: Boolean = false, onClick: () -> Unit) {
    if(!processing) {
        BaseButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick,
            colors = ButtonColors(
                containerColor = IParkItAndroidTheme.colors.iParkitGreen,
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            textStyle = IParkItAndroidTheme.typography.button.copy(
                color = IParkItAndroidTheme.colors.darkGrey
            )
        )
    } else {
        // The processing state uses its own fixed container colour and white text instead of the
        // theme green and dark grey of the normal state.
        ButtonProcessing(
            modifier = modifier,
            colors = ButtonColors(
                containerColor = Color(0x8021C063),
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            textStyle = IParkItAndroidTheme.typography.button.copy(
                color = IParkItAndroidTheme.colors.iParkitWhite
            ))
    }
}

/**
 * Light grey button. The `color` parameter only sets the label colour in the normal state, and its
 * default is read from the theme when the caller omits it. While processing, the label is always
 * the theme white.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    processing: Boolean = false,
    color: Color = IParkItAndroidTheme.colors.iParkitWhite,
    onClick: () -> Unit
) {
    if(!processing) {
        BaseButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick,
            colors = ButtonColors(
                containerColor = IParkItAndroidTheme.colors.lightGrey,
                contentColor = Color.White,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            textStyle = IParkItAndroidTheme.typography.button.copy(
                color = color
            )
        )
    } else {
        ButtonProcessing(
            modifier = modifier,
            colors = ButtonColors(
                containerColor = Color(0x803E4141),
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            textStyle = IParkItAndroidTheme.typography.button.copy(
                color = IParkItAndroidTheme.colors.iParkitWhite
            ))
    }
}

/**
 * Delete-styled button with the `deleteBg` container and pink label. Its processing state uses the
 * same container colour and text style as `SecondaryButton`'s processing state, so the two look
 * identical while busy.
 */
@Composable
fun DeleteButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, processing: Boolean = false, onClick: () -> Unit) {
    if(!processing) {
        BaseButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick,
            colors = ButtonColors(
                containerColor = IParkItAndroidTheme.colors.deleteBg,
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            textStyle = IParkItAndroidTheme.typography.button.copy(
                color = IParkItAndroidTheme.colors.iParkitPink
            )
        )
    } else {
        ButtonProcessing(
            modifier = modifier,
            colors = ButtonColors(
                containerColor = Color(0x803E4141),
                contentColor = Color.Unspecified,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = Color.Unspecified
            ),
            textStyle = IParkItAndroidTheme.typography.button.copy(
                color = IParkItAndroidTheme.colors.iParkitWhite
            ))
    }
}

/**
 * Preview of the three primary states on a black padded column, spaced 5 dp apart.
 */
@Preview
@Composable
private fun PrimaryButtonPrev() {
    IParkItAndroidTheme {
        Column(
            Modifier
                .padding(10.dp)
                .background(Color.Black),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            PrimaryButton(Modifier, "Enabled", onClick = {})
            PrimaryButton(Modifier, "Disabled", onClick = {})
            // The positional arguments are `enabled = true` and `processing = true`, so this row
            // shows the animated processing button rather than the label text.
            PrimaryButton(Modifier, "Processing", true,true, onClick = {})
        }
    }
}

/**
 * Public preview of the primary button in its normal and disabled states only.
 */
@Composable
@Preview
fun PrimaryOnlyButtonPrev() {
    IParkItAndroidTheme {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            PrimaryButton(Modifier.fillMaxWidth(), "Enabled", onClick = {})
            // Here `false` is passed positionally as `enabled`, so `BaseButton` draws this one at
            // half alpha and drops clicks.
            PrimaryButton(Modifier.fillMaxWidth(), "Disabled", false ,onClick = {})
        }
    }
}

@Composable
@Preview
private fun SecondaryButtonPrev() {
    IParkItAndroidTheme {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            SecondaryButton(Modifier, "Enabled", onClick = {})
            SecondaryButton(Modifier, "Disabled", false, onClick = {})
            // As in the primary preview, the two `true` values set `enabled` and `processing`.
            SecondaryButton(Modifier, "Processing", true,true, onClick = {})
        }
    }
}

@Composable
@Preview
private fun DeleteButtonPrev() {
    IParkItAndroidTheme {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            DeleteButton(Modifier, "Enabled", onClick = {})
            DeleteButton(Modifier, "Disabled", false, onClick = {})
            // Renders the delete button's processing state, which looks the same as the secondary
            // one.
            DeleteButton(Modifier, "Processing", true,true, onClick = {})
        }
    }
}

@Composable
@Preview
fun DeleteOnlyButtonPrev() {
    IParkItAndroidTheme {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            // Public preview of the delete button in its normal and disabled states only.
            DeleteButton(Modifier.fillMaxWidth(), "Enabled", onClick = {})
            DeleteButton(Modifier.fillMaxWidth(), "Disabled", false, onClick = {})
        }
    }
}

@Composable
@Preview
private fun TextOnlyButtonPrev() {
    IParkItAndroidTheme {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(5.dp)) {
            // Black text is used so the label is visible in the preview.
            TextOnlyButton(color = Color.Black, text = "Clicky", onClick = {})
        }
    }
}

// While the flag is false the button is dimmed and ignores clicks.
@Composable
private fun BaseButton(modifier: Modifier = Modifier, text: String, enabled: Boolean, onClick: () -> Unit,
                       colors: ButtonColors,
                       textStyle: TextStyle) = Button(
    onClick = { if (enabled) onClick() },
    modifier = modifier.height(45.dp).fillMaxWidth().alpha(if(enabled) 1f else 0.5f),
    colors = colors
) {
    // The label colour comes from the caller's `textStyle`. Text uses an explicit style colour in
    // preference to the content colour in `colors`.
    Text(
        text = text,
        style = textStyle
    )
}

/**
 * Busy-state button shared by the three filled variants and available within the module. Its
 * `onClick` is empty, so taps are ignored. Unlike `BaseButton`, it applies no alpha to the whole
 * button. The height defaults to the same 45 dp that `BaseButton` uses.
 */
@Composable
internal fun ButtonProcessing(modifier: Modifier = Modifier, colors: ButtonColors, textStyle: TextStyle, height: Dp = 45.dp) {
    // The composition is parsed from the raw resource and stays null until loading finishes, so
    // the animation slot may be empty on the first frames.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.processing))

    // `IterateForever` keeps `progress` cycling from 0 to 1 for as long as this composable stays
    // in the composition.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)

    Button(
        onClick = {}, modifier = modifier.height(height).fillMaxWidth(),
        colors = colors
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Progress is passed as a lambda, so it is read at draw time instead of recomposing
            // the `Row` on every animation frame.
            LottieAnimation(
                composition = composition,
                { progress.toFloat() },
            )

            // The label is fixed and does not depend on the caller's text. It is drawn at 0.75
            // alpha on top of the style colour.
            Text(
                "PROCESSING", modifier = Modifier.alpha(0.75f), style = textStyle
            )
        }
    }
}

/**
 * Plain clickable text with no button container. Because `padding` comes before `clickable`, the
 * 15 dp margin sits outside the click target, and only the text's own bounds respond to taps.
 */
@Composable
fun TextOnlyButton(modifier: Modifier = Modifier, color: Color, text: String, onClick: () -> Unit) {
    // The interaction source is remembered so the same instance survives recompositions. With
    // `indication = null`, no ripple or press highlight is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .padding(15.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                onClick()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The style is built here with a fixed size, weight and sans-serif family, rather than
        // taken from the theme typography like the filled buttons.
        Text(
            text = text,
            style = TextStyle(
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif
            )
        )
    }
}
