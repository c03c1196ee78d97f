/*
 * Builds a standard screen: a top bar with a title and back action, a bottom area with an optional
 * error text above a primary button, and caller content in between. The caller owns all state,
 * passing in the error text and the busy and enabled flags and getting both taps back through
 * callbacks. While busy, the content is dimmed to half opacity with an overlay drawn over it, and
 * the button gets the same flag as its processing state. Both visible texts come from
 * BaseScaffoldParams.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.Components.Generic.Error.ErrorMessage

import unnamed.IParkItAndroidTheme

@Composable
fun BaseScaffold(
    modifier: Modifier = Modifier,
    params: BaseScaffoldParams,
    errorMsg: String,
    isBusy: Boolean,
    isEnabled: Boolean,
    onBackTap: () -> Unit,
    onButtonTap: () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            CustomTopAppBar(
                title = params.header,
                onBack = { onBackTap() }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(bottom = 84.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // An empty string means there is no error, so the message row is left out and the
                // button sits alone in the bottom area.
                if (errorMsg.isNotEmpty()) {
                    ErrorMessage(errorMsg = errorMsg)
                }
                PrimaryButton(
                    text = params.buttonText,
                    enabled = isEnabled,
                    processing = isBusy,
                    onClick = { onButtonTap() }
                )
            }
        },
        content = { innerPadding ->
            BackgroundImage()

            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Alpha only changes how the content looks, not whether it gets input; the busy
                // overlay below is a separate step.
                Box(modifier = Modifier.alpha(if (isBusy) 0.5f else 1f)) {
                    content()
                }
                // Placed after the content inside the same Box, so it stacks on top of the dimmed
                // content.
                if (isBusy) {
                    FullScreenClickBlocker()
                }
            }
        }
    )
}

/**
 * Uses a non-empty error and busy set to false, so the preview shows the error row above a normal
 * enabled button.
 */
@Preview
@Composable
private fun BaseScaffoldPrev() {
    IParkItAndroidTheme {
        BaseScaffold(
            params = BaseScaffoldParams("SCAFFOLD", "BUTTON"),
            errorMsg = "ERROR",
            isBusy = false ,
            isEnabled = true,
            onBackTap = { },
            onButtonTap = { }
        ){

        }
    }
}
