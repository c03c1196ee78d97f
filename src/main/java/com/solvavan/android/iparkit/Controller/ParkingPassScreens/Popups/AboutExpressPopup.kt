/*
 * Shows an about screen built from an XML view-binding layout inside Compose, with a video button
 * and a back button wired to caller callbacks. AboutExpressDialog passes the dismiss request on as
 * the close callback. AboutExpressView inflates the layout in the AndroidView factory and attaches
 * both click listeners there. The preview renders the dialog inside the app theme.
 */
package com.solvavan.android.iparkit.Controller.ParkingPassScreens.Popups

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.solvavan.android.iparkit.databinding.AboutExpressBinding
import unnamed.IParkItAndroidTheme

@Composable
fun AboutExpressDialog(
    modifier: Modifier = Modifier,
    youtubeTapped: () -> Unit,
    onDismissRequest: () -> Unit,


    ) {
    // The dismiss request becomes closeTapped, so the back button is what closes the dialog.
    AboutExpressView(
        modifier = modifier,

        youtubeTapped = youtubeTapped,
        closeTapped = {

            onDismissRequest()
        }
    )

}

/**
 * The factory sets the listeners when the view is created, so they keep the callbacks passed at
 * that time.
 */
@Composable
fun AboutExpressView(
    modifier: Modifier = Modifier,
    youtubeTapped: () -> Unit,
    closeTapped: () -> Unit,
) {
    // Adds view to Compose
    AndroidView(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),

        factory = { context ->


            val inflate = AboutExpressBinding.inflate(LayoutInflater.from(context))
            inflate.iparkItvid.setOnClickListener() {
                // Opening the video is left to the caller.
                youtubeTapped()

            }
            inflate.backBtnExpress.setOnClickListener() {
                closeTapped()


            }
            inflate.root
        },
    )
}

/**
 * Both callbacks are empty, so taps do nothing in the preview.
 */
@Preview
@Composable
private fun AboutExpressViewPrev() {

    IParkItAndroidTheme {
        AboutExpressDialog(
            youtubeTapped = {
            }, onDismissRequest = {}
        )
    }
}
