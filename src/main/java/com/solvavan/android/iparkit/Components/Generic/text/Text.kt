/*
 * Compose text pieces for the app's forms and legal text, styled from IParkItAndroidTheme
 * typography and colors. IParkitTextInput puts FieldHeader above its field and drives both from
 * one focus flag, so the label, underline and cursor turn green together. HtmlText hosts a
 * platform TextView to render HTML. TOSText puts HtmlText inside a popup behind a clickable link,
 * so the terms are composed only after a tap. Each composable keeps only small remembered UI
 * state, such as focus or whether the popup is open; text and field state come from the caller.
 */
package com.solvavan.android.iparkit.Components.Generic.text

import android.content.Context
import android.text.Html
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.solvavan.android.iparkit.Components.Generic.ui.IParkitPopupTextOnly

import unnamed.IParkItAndroidTheme

/**
 * Small label above a field. It turns green while the field below it has focus.
 */
@Composable
fun FieldHeader(modifier: Modifier? = null, text: String, focused: Boolean = false) {
    // A null modifier falls back to the empty Modifier, so callers can leave it out.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        style = IParkItAndroidTheme.typography.baseStyle.copy(
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            color = if (focused) IParkItAndroidTheme.colors.iParkitGreen else IParkItAndroidTheme.colors.iParkitWhite
        )
    )
}

/**
 * One-line text field with a [FieldHeader] title and an underline, both green while focused. The
 * caller owns [state]; [inputTransformation] filters what is stored and [outputTransformation]
 * changes only what is shown.
 */
@Composable
fun IParkitTextInput(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    title: String,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // Remembered across recompositions and false at first, so the header and underline draw white
    // until the field first gains focus.
    var focused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets no modifier of its own and takes the focus flag, which gives it its
        // color.
        FieldHeader(null, title, focused)
        // onFocusChanged copies hasFocus into the flag, and that write recomposes the header and
        // the decorator's underline. The height is fixed at 45dp and the text is held to one line.
        BasicTextField(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .onFocusChanged { focused = it.hasFocus },
            inputTransformation = inputTransformation,
            textStyle = IParkItAndroidTheme.typography.baseStyle.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            ),
            keyboardOptions = keyboardOptions,
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(IParkItAndroidTheme.colors.iParkitGreen),
            outputTransformation = outputTransformation,
            decorator = { innerText ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The decorator draws the field's text through innerText; the Box centers it
                    // vertically at the start.
                    innerText()
                    // Aligned to the bottom of the Box, the divider is the field's underline
                    // rather than a separate row.
                    HorizontalDivider(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = if (focused) IParkItAndroidTheme.colors.iParkitGreen else IParkItAndroidTheme.colors.iParkitWhite
                    )
                }
            }
        )
    }
}

/**
 * Shows [htmlContent] rendered as HTML, in white, through a TextView.
 */
@Composable
fun HtmlText(modifier: Modifier = Modifier, htmlContent: String) {
    // The theme color is read here during composition and passed to the factory as a plain ARGB
    // Int, because the factory lambda is not composable.
    val color = IParkItAndroidTheme.colors.iParkitWhite.toArgb()
    // factory builds the TextView once; update runs after that and again when htmlContent changes,
    // parsing it in compact mode, which separates block elements with single line breaks.
    AndroidView(
        modifier = modifier,
        factory = { context -> getHtmlTextView(context, color) },
        update = { it.text = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT) }
    )
}

/**
 * Only the text color is set; the size and font stay at TextView defaults, not the Compose theme
 * style.
 */
private fun getHtmlTextView(context: Context, color: Int): TextView =
    TextView(context).apply { setTextColor(color) }

/**
 * [preText] followed by a tappable [linkText]. Tapping the link opens a popup with the terms of
 * service in [tos]: the HTML and its effective date, as PageService.getTos gives them.
 */
@Composable
fun TOSText(
    modifier: Modifier? = null,
    preText: String,
    linkText: String,
    fontSize: TextUnit = 14.sp,
    tos: Pair<String, String>
) {
    // The link's click handler sets this to true and the popup's dismiss resets it, which removes
    // the popup from composition.
    var showTerms by remember { mutableStateOf(false) }
    val green = IParkItAndroidTheme.colors.iParkitGreen
    // Only linkText sits inside the clickable annotation, so a tap on preText does nothing.
    val text = buildAnnotatedString {
        append(preText)
        withLink(
            LinkAnnotation.Clickable(
                tag = "TOS",
                styles = TextLinkStyles(style = SpanStyle(color = green, fontWeight = FontWeight.Bold))
            ) { showTerms = true }
        ) {
            append(linkText)
        }
    }
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        style = IParkItAndroidTheme.typography.baseStyle.copy(
            fontSize = fontSize,
            fontWeight = FontWeight.Normal
        )
    )
    if (showTerms) {
        IParkitPopupTextOnly(onDismissRequest = { showTerms = false }) {
            // The content scrolls vertically so terms longer than the popup can still be read.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When the date string is empty, the "Effective" line is skipped and only the HTML
                // body shows.
                if (tos.second.isNotEmpty()) {
                    Text(
                        text = "Effective ${tos.second}",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(fontSize = 13.sp)
                    )
                }
                HtmlText(htmlContent = tos.first)
            }
        }
    }
}
