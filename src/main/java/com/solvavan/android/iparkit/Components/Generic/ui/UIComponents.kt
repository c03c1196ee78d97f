/*
 * Shared Compose building blocks for screens: a white back icon, two invisible click blockers, a
 * background drawable and a centered top bar. CustomTopAppBar places BackButton as its navigation
 * icon and forwards onBack to it. It takes its title style from IParkItAndroidTheme, so it needs
 * that theme around it. The click blockers draw nothing and only consume taps.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Padding comes before width, height and clickable, so the layout takes 8 + 24 + 8 = 40dp each
    // way, but only the inner 24dp square reacts to taps. The icon has no content description.
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.abc_vector_test),
        contentDescription = null,
        modifier = modifier
            .padding(8.dp)
            .width(24.dp)
            .height(24.dp)
            .clickable { onClick() },
        tint = Color.White
    )
}

// Swallows clicks within its intrinsic size, without any indication
@Composable
fun IntrinsicClickBlocker(modifier: Modifier = Modifier) {
    // The empty click handler still consumes each tap, so content stacked beneath never receives
    // it.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .clickable(interactionSource = null, indication = null) { }
    )
}

// Swallows clicks over the whole available space, without any indication
@Composable
fun FullScreenClickBlocker(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxSize()
            .clickable(interactionSource = null, indication = null) {  }
    )
}

@Composable
fun BackgroundImage(modifier: Modifier = Modifier) {
    // The drawable is looked up through AppCompatResources on each recomposition and then wrapped
    // by rememberDrawablePainter.
    Image(
        painter = rememberDrawablePainter(drawable = AppCompatResources.getDrawable(LocalContext.current, R.drawable.background_main)),
        contentDescription = null,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopAppBar(modifier: Modifier = Modifier, title: String, onBack: () -> Unit) {
    // The transparent container color lets content drawn behind the bar show through.
    CenterAlignedTopAppBar(
        title = { Text(title, style = IParkItAndroidTheme.typography.title)},
        modifier = modifier,
        navigationIcon = { BackButton(onClick = { onBack() }) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

@Preview
@Composable
private fun CustomTopAppBarPrev() {
    IParkItAndroidTheme {
    }
}
