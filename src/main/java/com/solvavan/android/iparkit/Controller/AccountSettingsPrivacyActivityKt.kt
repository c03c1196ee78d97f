/*
 * Builds a privacy settings screen whose only item is a delete-account row, inflated from a
 * view-binding layout inside Compose. PrivacyScreen wraps the row in MenuItem, and
 * DeleteAccountButton binds a tint and click listener to it through bindDeleteAccountButton. A tap
 * runs deleteAccountClick, which builds a deletion-request email intent and checks whether any app
 * can send it. If one can, a confirm dialog appears and its confirm button launches that app. If
 * none can, a different dialog appears that can only be dismissed.
 */
@file:JvmName("AccountSettingsPrivacyActivityKt")

package com.solvavan.android.iparkit.Controller

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.ContextCompat

import com.solvavan.android.iparkit.Components.Generic.ui.CustomTopAppBar
import com.solvavan.android.iparkit.Components.Generic.ui.IParkitDivider
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Utilities.CustomDialog
import com.solvavan.android.iparkit.databinding.DeleteAccountButtonBinding

import unnamed.IParkItAndroidTheme

@Composable
fun DeleteAccountButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current

    // The update block runs after inflation and again on recomposition, so the tint and click
    // listener are set on the current binding each time, using the context captured from the
    // composition.
    AndroidViewBinding(
        factory = DeleteAccountButtonBinding::inflate,
        modifier = modifier,
        update = {
            bindDeleteAccountButton(context, this)
        }
    )
}

// Setting up delete account button with the arrow
private fun bindDeleteAccountButton(context: Context, binding: DeleteAccountButtonBinding) {
    // The arrow is tinted at runtime from the color resource.
    binding.arrowRightButton.setColorFilter(
        ContextCompat.getColor(
            context,
            R.color.iparkit_black
        )
    )
    // The listener sits on the whole container, so a tap anywhere on the row starts the deletion
    // flow, not only a tap on the arrow.
    binding.deleteAccountContainer.setOnClickListener {
        deleteAccountClick(context, it)
    }
}

// Function to handle delete account button click
private fun deleteAccountClick(context: Context, view: View) {
    // The email is read from prefs on each click, so the message uses whatever address is stored
    // at that moment.
    val userEmail = App.prefs.userEmail
    // SENDTO with "mailto:" data lets only email clients resolve the intent, and recipient,
    // subject and body travel as extras.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        putExtra(Intent.EXTRA_SUBJECT, "iParkit Account Delete Request ")
        putExtra(
            Intent.EXTRA_TEXT,
            "$userEmail requested an account deletion. Please delete account and follow up with customer once complete."
        )
    }
    // A null result means no installed activity handles the intent, which decides which dialog is
    // shown.
    if (intent.resolveActivity(context.packageManager) != null) {
        val dialog = CustomDialog.create(context, R.layout.dialog_layout)
        // Both buttons are looked up by id in the dialog returned by CustomDialog, so the
        // dialog_layout file must define these ids.
        val confirmButton = dialog.findViewById<TextView>(R.id.confirm_button)
        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_button)
        dialog.show()
        confirmButton.setOnClickListener {
            launchEmailIntent(context, intent, it)
        }
        cancelButton.setOnClickListener {
            dismissDialog(dialog, it)
        }
    } else {
        val noEmailDialog =
            CustomDialog.create(context, R.layout.no_account_dialog_layout)
        // The no-email layout reuses the confirm_button id for its single dismiss button.
        val dismissButton = noEmailDialog.findViewById<TextView>(R.id.confirm_button)
        noEmailDialog.show()
        dismissButton.setOnClickListener {
            dismissDialogAlt(noEmailDialog, it)
        }

    }
}

// Function to launch the email intent
private fun launchEmailIntent(context: Context, intent: Intent, view: View) {
    // The intent is started with a null options bundle, so it opens with the default activity
    // options.
    ContextCompat.startActivity(context, intent, null)
}

// Function to dismiss the dialog
private fun dismissDialog(dialog: Dialog, view: View) {
    dialog.dismiss()
}

private fun dismissDialogAlt(noEmailDialog: Dialog, view: View) {
    noEmailDialog.dismiss()
}

@Preview
@Composable
private fun HelpPreview() {
    IParkItAndroidTheme {

    }
}

@Composable
private fun MenuItem(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Each item gets 20dp of top padding and 20dp of spacing between its content and the 1dp
    // divider drawn under it.
    Column(
        modifier = modifier.padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp), // Add space between
        horizontalAlignment = Alignment.Start
    ) {
        content()
        IParkitDivider(height = 1.dp) // Create divider
    }
}

@Composable
fun PrivacyScreen(modifier: Modifier = Modifier, onBackClick: () -> Unit) {
    // The inner padding from Scaffold keeps the content below the top bar, and onBackClick is
    // passed straight through as the bar's back action.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            CustomTopAppBar(
                title = "Privacy",
                onBack = onBackClick
            )
        },
        content = { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                MenuItem {
                    DeleteAccountButton()
                }
            }
        }
    )
}
