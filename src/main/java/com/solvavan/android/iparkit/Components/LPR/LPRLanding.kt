/*
 * Builds the license plate recognition (LPR) landing screen in Compose: a title, a looping Lottie
 * animation, two bullet points and two actions. LPRLanding lays these parts out and hands its two
 * callbacks to the button and the link. It holds no state of its own. LPRAnimation keeps two
 * animation states, an alpha and a Lottie progress, and one coroutine loop moves both in order.
 */
package com.solvavan.android.iparkit.Components.LPR

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solvavan.android.iparkit.Components.Generic.ui.PrimaryButton
import com.solvavan.android.iparkit.R
import kotlinx.coroutines.delay
import unnamed.IParkItAndroidTheme

/**
 * One bullet row, with a vector icon next to bold text; the row aligns to the top, so the icon
 * stays beside the first line of text when the text wraps.
 */
@Composable
private fun BulletPoint(
    modifier: Modifier = Modifier, text: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.icon_bullet),
            contentDescription = null,
            modifier = Modifier.padding(top = 8.dp)
        )

        Text(
            text = text,
            style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Plays the LPR Lottie file in a loop that never ends on its own, fading it in at the start of
 * each pass; the loop stops only when the effect leaves composition.
 */
@Composable
internal fun LPRAnimation(modifier: Modifier = Modifier) {
    val lprAnimateAlpha = remember { Animatable(0f) }
    val lprAnimationComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.ipk_lpr_animation))
    val lprAnimationLottie = rememberLottieAnimatable()

    // The effect is keyed on the composition, so it starts again once the raw resource has loaded
    // and the value changes from null.
    LaunchedEffect(lprAnimationComposition) {
        if (lprAnimationComposition == null) return@LaunchedEffect

        // Restart from the first frame, fade in, play once, then pause before repeating
        while (true) {
            lprAnimationLottie.snapTo(composition = lprAnimationComposition, progress = 0f)
            // The alpha is reset to 0 after the progress is reset, so each pass starts invisible
            // on the first frame.
            lprAnimateAlpha.snapTo(targetValue = 0f)
            lprAnimateAlpha.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 800))
            // animate suspends until its single iteration finishes, so one pass lasts 800 ms of
            // fade, then one full playback, then the 750 ms pause.
            lprAnimationLottie.animate(composition = lprAnimationComposition, iterations = 1)

            delay(750L)
        }
    }

    // The box reads the alpha Animatable's value, so the fade applies to the whole Lottie view.
    Box(
        modifier = modifier
            .alpha(lprAnimateAlpha.value),
        contentAlignment = Alignment.TopStart
    ) {
        LottieAnimation(
            composition = lprAnimationComposition,
            progress = { lprAnimationLottie.value },
        )
    }

}

@Preview
@Composable
private fun LPRAnimationPrev() {
    IParkItAndroidTheme {
        LPRAnimation(
            modifier = Modifier
                .height(250.dp)
                .width(250.dp)
        )
    }
}

/**
 * The screen only lays out content; onAdd and onNoThanks run when the user taps the button or the
 * "No thanks" link.
 */
@Composable
fun LPRLanding(
    modifier: Modifier = Modifier,
    onAdd: () -> Unit,
    onNoThanks: () -> Unit
) {
    // The column fills the screen and scrolls vertically when its content is taller than the
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // TextAlign.Center centres the lines inside the text's own bounds, while the parent
            // column aligns the text block to the start.
            Text(
                text = "Park with just your license plate",
                modifier = Modifier.padding(horizontal = 50.dp),
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center,
            )
        }

        LPRAnimation(
            modifier = Modifier
                .height(250.dp)
                .width(250.dp)
        )

        Column(
            modifier = Modifier.padding(horizontal = 55.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            BulletPoint(
                text = "License Plate Recognition (LPR) allows you drive in and out without having to scan your parking pass"
            )
            BulletPoint(
                text = "Rear license plate is scanned on entry and exit - no pass required!"
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            PrimaryButton(
                modifier = Modifier.padding(horizontal = 50.dp),
                text = "ADD A VEHICLE",
                onClick = onAdd,
            )

            // The clickable modifier makes this underlined text act as the second action.
            Text(
                text = "No thanks",
                modifier = Modifier.clickable(onClick = onNoThanks),
                textDecoration = TextDecoration.Underline,
                style = IParkItAndroidTheme.typography.baseStyle.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            )

        }
    }
}
