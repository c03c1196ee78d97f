/*
 * Renders a swipe-to-confirm control: a pill-shaped track with a green thumb that the user drags
 * to the right, and onComplete fires once the thumb settles at the far end. While isProcessing is
 * true, a ButtonProcessing view takes the slider's place. The track width measured by
 * onSizeChanged sets the End anchor, and the drag state is rebuilt whenever that width changes.
 * Drag progress fades the label out as the thumb moves, and an infinite transition nudges three
 * chevrons inside the thumb.
 */
package com.solvavan.android.iparkit.Components.Generic.input

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.ui.ButtonProcessing
import kotlin.math.roundToInt
import unnamed.IParkItAndroidTheme

@Composable
fun CheckoutSlider(
    modifier: Modifier = Modifier,
    isProcessing: Boolean,
    isDisabled: Boolean,
    onComplete: () -> Unit
) {
    // The processing branch shows no slider, so no drag state exists while isProcessing is true.
    if (isProcessing) {
        // Only the container colour is set, a translucent grey; the other three slots are left
        // Unspecified.
        val buttonColors = ButtonColors(
            containerColor = Color(0x803E4141),
            contentColor = Color.Unspecified,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Unspecified
        )
        ButtonProcessing(
            colors = buttonColors,
            textStyle = IParkItAndroidTheme.typography.button.copy(color = IParkItAndroidTheme.colors.iParkitWhite),
            height = 50.dp
        )
    } else {
        // The thumb width and padding are used both to lay out the thumb and to compute the End
        // anchor, so changing one without the other makes the thumb stop short of, or overshoot,
        // the track end.
        val buttonWidth = 86.dp
        val buttonPadding = 3.dp

        val density = LocalDensity.current
        // Holds the track's measured size, which stays IntSize.Zero until onSizeChanged first
        // reports it.
        val size = remember { mutableStateOf(IntSize.Zero) }
        // End anchor leaves room for the thumb and its padding on both sides
        val anchors = DraggableAnchors {
            DragAnchors.Start at 0f
            // For example, a 360 px track at density 1 gives 360 - (86 + 3 * 2) = 268 px for End.
            DragAnchors.End at size.value.width.toFloat() -
                    with(density) { (buttonWidth.toPx()) + (buttonPadding.toPx() * 2) }
        }
        // Keyed on the measured size, so every width change builds a fresh state from the new
        // anchors, and that state starts again at Start.
        val draggableState = remember(size.value) {
            // The positional threshold returns the whole anchor distance, so a release only
            // settles at End when the thumb has been dragged all the way there. A velocity
            // threshold of Float.MAX_VALUE means no fling is fast enough to count.
            AnchoredDraggableState(
                initialValue = DragAnchors.Start,
                anchors = anchors,
                positionalThreshold = { f: Float -> f },
                velocityThreshold = { Float.MAX_VALUE },
                snapAnimationSpec = tween(),
                decayAnimationSpec = splineBasedDecay(density)
            )
        }
        // Recomputed whenever the offset changes; it runs from 0 at Start to 1 at End.
        val progress =
            remember(draggableState.requireOffset()) {
                draggableState.progress(
                    DragAnchors.Start,
                    DragAnchors.End
                )
            }
        // Runs each time the settled anchor changes, but calls onComplete only when the thumb has
        // settled at End; settling back at Start does nothing.
        LaunchedEffect(draggableState.settledValue) {
            if (draggableState.settledValue == DragAnchors.End) onComplete()
        }

        // When disabled, the whole track is drawn at half opacity, and dragging is turned off on
        // the thumb below.
        Box(
            modifier = modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(color = Color(0xFF4D5050), shape = CircleShape)
                .alpha(if (isDisabled) 0.5f else 1f)
                .onSizeChanged {
                    // Writing the new size triggers recomposition, which rebuilds the anchors and
                    // the drag state.
                    size.value = it
                },
            contentAlignment = Alignment.TopStart
        ) {
            val textStyle = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium

            )
            // The label fades as the thumb advances, for example to alpha 0.5 at progress 0.5. The
            // 50 dp start padding shifts it right of the thumb's resting place.
            Text(
                modifier = Modifier.padding(start = 50.dp)
                    .align(Alignment.Center)
                    .alpha(1 - progress),
                text = "COMPLETE PURCHASE",
                style = textStyle
            )
            Box(
                Modifier
                    .offset {
                        // Moves the thumb horizontally by the current drag offset, rounded to
                        // whole pixels; the vertical position stays fixed.
                        IntOffset(
                            draggableState.requireOffset()
                                .roundToInt(),
                            0
                        )
                    }
                    .padding(buttonPadding)
                    .width(buttonWidth)
                    .fillMaxHeight()
                    .background(IParkItAndroidTheme.colors.iParkitGreen, CircleShape)
                    .anchoredDraggable(
                        draggableState, Orientation.Horizontal, enabled = !isDisabled
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                val infiniteTransition = rememberInfiniteTransition()
                // IntOffset takes pixels, so the chevrons drift 0 to 15 px over 1000 ms and then
                // reverse, indefinitely.
                val arrowOffset by infiniteTransition.animateValue(
                    initialValue = 0,
                    targetValue = 15,
                    typeConverter = Int.Companion.VectorConverter,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset { IntOffset(arrowOffset, 0) }
                ) {
                    // The three chevrons rise in opacity from 1/3 to 2/3 to full, left to right,
                    // giving a direction cue.
                    Image(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(13.dp)
                            .alpha(1f / 3f),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                    )
                    Image(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(13.dp)
                            .alpha(2f / 3f),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null,
                    )
                    Image(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(13.dp),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Shows the idle, enabled slider inside the app theme with a no-op completion callback.
 */
@Preview
@Composable
private fun CheckoutSliderPrev() {
    IParkItAndroidTheme {
        CheckoutSlider(onComplete = {}, isProcessing = false, isDisabled = false)
    }
}
