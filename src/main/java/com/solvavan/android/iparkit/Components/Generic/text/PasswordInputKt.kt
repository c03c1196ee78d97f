@file:JvmName("PasswordInputKt")

package com.solvavan.android.iparkit.Components.Generic.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvavan.android.iparkit.R
import unnamed.IParkItAndroidTheme

@Composable
fun PasswordInput(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState,
    options: KeyboardOptions? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered, so focus survives recomposition; it starts false, which keeps the underline
        // white until the field gains focus.
        var focused by remember { mutableStateOf(false)}

        // Passes the fixed label text and the current focus flag to the header; no icon value is
        // given.
        FieldHeader(null,"Password",focused)

        // Starts false, so the text is masked, with only the most recently typed character briefly
        // shown, until the user taps the eye icon.
        var visible by remember { mutableStateOf(false) }

        // When options is null, the field falls back to the default keyboard options.
        BasicSecureTextField(
            state = textFieldState,
            modifier = Modifier
                .height(45.dp)
                .onFocusChanged { focused = it.hasFocus },
            textStyle = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            keyboardOptions = options ?: KeyboardOptions.Default,
            cursorBrush = SolidColor(IParkItAndroidTheme.colors.iParkitGreen),
            textObfuscationMode = if (visible) TextObfuscationMode.Visible else TextObfuscationMode.RevealLastTyped,
            decorator =  object : TextFieldDecorator {
                // The outer Box layers the underline at the bottom and the text-and-icon row
                // centered vertically at the start edge; innerText is placed once, inside the
                // weighted box.
                @Composable
                override fun Decoration(innerText: @Composable (() -> Unit)) {
                    Box() {
                        HorizontalDivider(
                            modifier = Modifier
                                .align(alignment = Alignment.BottomCenter),
                            thickness = 1.dp,
                            color = when(focused) {
                                true -> IParkItAndroidTheme.colors.iParkitGreen
                                false -> IParkItAndroidTheme.colors.iParkitWhite
                            }
                        )
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // weight(1f) gives the text all the width the icon does not use, which
                            // keeps the icon pinned at the end of the row.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                            ) {
                                innerText()
                            }
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 10.dp)
                            ) {
                                Image(
                                    imageVector = ImageVector.vectorResource(
                                        when(visible) {
                                            true -> R.drawable.eye_slash
                                            false -> R.drawable.eye
                                              }
                                        ),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(20.dp)
                                        .clickable { visible = !visible },
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

@Preview
@Composable
private fun PasswordInputPrev(

) {
    IParkItAndroidTheme {
        // The preview makes its own empty state with rememberTextFieldState and uses the default
        // modifier and keyboard options.
        PasswordInput(textFieldState = rememberTextFieldState())
    }
}
