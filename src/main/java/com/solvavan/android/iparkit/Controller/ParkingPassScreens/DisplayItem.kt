/*
 * Lays out a labeled section: a header text with a small pencil icon that calls editTapped when
 * tapped, and caller-supplied content placed below it. The pencil shows a static vector image, but
 * whenever updateKey changes after the first composition it plays a one-shot Lottie animation and
 * then returns to the static image.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solvavan.android.iparkit.Components.Generic.text.FieldHeader
import com.solvavan.android.iparkit.R

@Composable
fun DisplayItem(modifier: Modifier = Modifier, content: @Composable () -> Unit, header: String, updateKey: String, editTapped: () -> Unit) {
    ConstraintLayout(modifier = modifier.fillMaxHeight()) {
        // headerRow is pinned to the parent's top-start, and contentBox hangs 15dp below it with
        // its bottom tied to the parent, which fills the available height.
        val (headerRow, contentBox) = createRefs()

        // Header text with the edit pencil next to it
        Row(
            modifier = Modifier.constrainAs(headerRow) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FieldHeader(text = header)
            PencilEdit(
                Modifier.padding(1.dp)
                    .width(14.dp)
                    .height(14.dp)
                    .clickable(onClick = editTapped),
                updateKey,
            )
        }

        Box(
            modifier = Modifier.constrainAs(contentBox) {
                top.linkTo(headerRow.bottom, margin = 15.dp)
                bottom.linkTo(parent.bottom)
            },
        ) {
            content()
        }
    }
}

// Plays the pencil animation once whenever updateKey changes, otherwise shows the static icon.
@Composable
private fun PencilEdit(modifier: Modifier = Modifier, updateKey: String)
{
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pencil_edit))
    var isRunAnimation by remember { mutableStateOf(false) }
    val animatable = rememberLottieAnimatable()
    // Seeded with the first updateKey, so the effect's first run sees equal values and does not
    // animate. For example, "a" shows the static icon, and a change to "b" plays the animation
    // once and then stores "b".
    var previousValue by remember { mutableStateOf(updateKey) }

    LaunchedEffect(key1 = updateKey, block = {
        if (previousValue != updateKey) {
            isRunAnimation = true
            // Suspends until one iteration ends. If updateKey changes mid-play, the effect is
            // cancelled before the next lines run, so previousValue keeps its old value and the
            // restarted effect animates again.
            animatable.animate(composition, iterations = 1)
            isRunAnimation = false

            previousValue = updateKey
        }
    })

    if (isRunAnimation) {
        LottieAnimation(
            composition = composition,
            progress = { animatable.progress },
            modifier = modifier)
    } else {
        Image(ImageVector.vectorResource(id = R.drawable.pencil_edit), contentDescription = null, modifier = modifier)
    }
}
