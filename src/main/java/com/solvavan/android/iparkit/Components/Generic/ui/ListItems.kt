/*
 * Reusable Compose widgets for forms and lists: a labelled dropdown selector and tappable rounded
 * list rows, one of which shows a checkbox. The dropdown keeps only its own open or closed state,
 * while the caller owns the selected index and learns of a choice through a callback.
 * TappableListItemWithSelection reuses TappableListItem and passes a checkbox image as its
 * trailing icon.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.text.FieldHeader

import unnamed.IParkItAndroidTheme

/**
 * Generic over the option's item type: each DropdownModel supplies the composable drawn for it and
 * the item handed to selected when it is picked. When disabled, the header and field are drawn at
 * half opacity and the field ignores clicks.
 */
@Composable
fun <T> IParkitDropdownMenu(
    modifier: Modifier = Modifier,
    label: String,
    options: List<DropdownModel<T>>,
    selectedIndex: Int? = null,
    disabled: Boolean = false,
    selected: (T) -> Unit,
) {
    // Remembered, so it survives recomposition. It becomes true on a click or when focus arrives,
    // and false on dismiss or after a pick.
    var expanded by remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }

    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FieldHeader(Modifier.alpha(if (disabled) .5f else 1f), label)

        Box(
            modifier = Modifier
                .height(45.dp)
                .alpha(if (disabled) .5f else 1f)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !disabled
                ) {
                    expanded = true
                    // Focus is requested after the flag is set, so the onFocusChanged handler
                    // below finds the menu already open.
                    focusRequester.requestFocus()
                }
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.hasFocus) {
                        // Any gain of focus opens the menu, including focus that arrives without a
                        // click, such as keyboard navigation.
                        expanded = true
                    }
                }
                .focusable(),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            HorizontalDivider(
                modifier = Modifier.align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = Color.White
            )

            // A null index becomes -1, and getOrNull returns null both for -1 and for an index
            // past the end. For example, selectedIndex 3 with three options leaves the field empty
            // apart from the divider and chevron.
            options.getOrNull(selectedIndex ?: -1)?.let {
                Box(
                    modifier = Modifier.align(Alignment.CenterStart),
                    contentAlignment = Alignment.TopStart
                ) {
                    it.composable()
                }
            }

            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.chevron),
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                colorFilter = ColorFilter.tint(IParkItAndroidTheme.colors.iParkitGreen),
                contentDescription = null
            )
        }
        // Every option is listed, including the one already selected. The index is not changed
        // here, so the caller must pass a new selectedIndex after selected fires.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(IParkItAndroidTheme.colors.darkGrey)
        ) {
            options.forEach {
                DropdownMenuItem(
                    text = { it.composable() },
                    onClick = {
                        expanded = false
                        selected(it.item)
                    },
                    modifier = Modifier.height(30.dp)
                )
            }
        }
    }
}

@Preview
@Composable
private fun DropdownMenuPrev() {
    IParkItAndroidTheme {

    }
}

/**
 * A full-width row of fixed height. The content box takes weight 1 and pushes the trailing icon to
 * the end. The default trailingIcon is an empty lambda; passing null skips it as well.
 */
@Composable
fun TappableListItem(
    modifier: Modifier = Modifier,
    height: Dp = 57.dp,
    onClick: () -> Unit,
    trailingIcon: @Composable (() -> Unit)? = {},
    content: @Composable (() -> Unit)
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(
                IParkItAndroidTheme.colors.listBg,
                shape = RoundedCornerShape(5.dp)
            )
            .border(
                width = 1.dp,
                color = IParkItAndroidTheme.colors.border,
                shape = RoundedCornerShape(5.dp)
            )
            .clickable(onClick = onClick)
            .padding(start = 20.dp, end = 25.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke()
        }

        trailingIcon?.invoke()
    }
}

@Preview
@Composable
private fun TappableListItemCheckboxPrev() {
    IParkItAndroidTheme {

    }
}

@Composable
fun TappableListItemWithSelection(
    modifier: Modifier = Modifier,
    height: Dp = 57.dp,
    onClick: () -> Unit,
    selected: Boolean,
    content: @Composable (() -> Unit)
) {
    // selected only picks which checkbox drawable is shown. A tap does not toggle it, so onClick
    // must change the state that the caller passes back as selected.
    TappableListItem(
        modifier = modifier,
        height = height,
        onClick = onClick,
        trailingIcon = {
            Image(
                imageVector = ImageVector.vectorResource(
                    id = if (selected) {
                        R.drawable.checkbox_filled
                    } else {
                        R.drawable.checkbox_empty
                    }
                ),
                contentDescription = null
            )
        },
        content = content
    )
}

@Preview
@Composable
private fun TappableListItemPrev() {
    IParkItAndroidTheme {

    }
}
