/*
 * Shows a screen for choosing a default payment method, titled either as a monthly subscription or
 * as the express default depending on a flag in the view model's state. The activity builds its
 * view model from the launching intent's extras, collects its UI state with lifecycle awareness
 * and draws the screen only once that state is non-null. Tapping an item only updates the view
 * model's selection, and Save calls updateDefault. The activity closes itself when a later state's
 * defaultTF item differs from the one seen first. Adding a payment opens a separate activity and
 * forwards the monthly flag.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solvavan.android.iparkit.Components.Generic.ui.BackgroundImage
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffold
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffoldParams
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentDisplay
import com.solvavan.android.iparkit.Components.PaymentMethods.SelectablePaymentListItem
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.ViewModels.AccountSettingsUpdatePaymentUIState
import com.solvavan.android.iparkit.ViewModels.AccountSettingsUpdatePaymentViewModel
import unnamed.IParkItAndroidTheme

class AccountSettingsUpdatePaymentActivity : ComponentActivity() {

    companion object {
        /**
         * Key of the intent extra that carries the monthly flag to the add-payment activity.
         */
        const val MONTHLY_TF = "monthlyTF"
    }

    /**
     * The intent's extras become the default arguments of the view model's SavedStateHandle, so
     * values put in the intent by the launching screen reach the view model. viewModels keeps the
     * same instance across configuration changes.
     */
    private val viewModel: AccountSettingsUpdatePaymentViewModel by viewModels {
        SavedStateViewModelFactory(application, this, intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(
                ContextCompat.getColor(this, R.color.mobile_background)
            ),
            navigationBarStyle = SystemBarStyle.dark(
                ContextCompat.getColor(this, R.color.Daily_User)
            ),
        )

        setContent {

            IParkItAndroidTheme {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle()
                // Until a state arrives, only the background image is drawn, and the let further
                // down skips the screen.
                if (uiState.value == null){
                    BackgroundImage()
                }

                // Holds the defaultTF item from the first state that had one. remember keeps it
                // across recompositions but not across activity recreation, where it starts again
                // at null.
                val selectedItemState = remember {
                    mutableStateOf<SelectablePaymentListItem?>(null)
                }

                // Remembers the default shown on first load and closes the screen once the saved default changes
                LaunchedEffect(key1 = uiState.value) {
                    // The comparison uses the item's equals. For example, if the first default was
                    // A and a later state marks B as defaultTF, then A != B and finish() runs. A
                    // later state that is null or has no defaultTF item also compares null to A
                    // and finishes.
                    if (selectedItemState.value != null){
                        val isSavedSelectedDefault = uiState.value?.paymentMethods?.firstOrNull { it.defaultTF } == selectedItemState.value
                        if (isSavedSelectedDefault.not()){
                            finish()
                        }
                    }
                    // This runs after the check, so the emission that first records the default is
                    // never compared with itself. If that state is null or lacks a defaultTF item,
                    // the value stays null and the next state is tried.
                    if (selectedItemState.value == null){
                        selectedItemState.value = uiState.value?.paymentMethods?.firstOrNull { it.defaultTF }
                    }
                }

                // Only the Save callback changes the saved default, through updateDefault.
                // Selecting an item only calls updateSelectedDefault. Add-payment starts
                // AccountSettingsAddPaymentActivity with the monthly flag under MONTHLY_TF.
                uiState.value?.let {
                    AccountSettingsUpdatePaymentScreen(
                        modifier = Modifier.safeDrawingPadding(),
                        header = when(uiState.value?.monthlyTF){
                            true -> "Monthly Subscription"
                            else -> "Express Default"
                        },
                        uiState = it,
                        onBackTap = {
                            finish()
                        },
                        onSaveTap = {
                            viewModel.updateDefault()
                        },
                        onAddPayment = {
                            val intent = Intent(this, AccountSettingsAddPaymentActivity::class.java)
                            intent.putExtra(MONTHLY_TF, uiState.value?.monthlyTF)
                            startActivity(intent)
                        },
                        onItemSelection = {
                            viewModel.updateSelectedDefault(it)
                        },
                    )
                }

            }
        }
    }

    @Composable
    fun AccountSettingsUpdatePaymentScreen(
        modifier: Modifier = Modifier,
        header: String,
        uiState: AccountSettingsUpdatePaymentUIState,
        onBackTap: () -> Unit,
        onSaveTap: () -> Unit,
        onAddPayment: () -> Unit,
        onItemSelection: (SelectablePaymentListItem) -> Unit,
    ) {
        // remember has no key, so the scaffold params keep the header and button label from the
        // first composition even if header changes later.
        val baseScaffoldParams = remember { BaseScaffoldParams(header, "SAVE") }
        // The error message and busy flag come straight from the UI state, and the scaffold's
        // button is wired to onSaveTap.
        BaseScaffold(
            modifier = modifier,
            params = baseScaffoldParams,
            errorMsg = uiState.errorMsg,
            isBusy = uiState.processingTF,
            true,
            onBackTap = onBackTap,
            onButtonTap = onSaveTap,
        ) {
            // The content is dimmed to half opacity while processingTF is set.
            Column(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .padding(horizontal = 12.dp)
                    .alpha(
                        if (uiState.processingTF) 0.5f
                        else 1f
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Select payment method",
                    style = IParkItAndroidTheme.typography.baseStyle.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )
                // Highlights uiState.selectedDefault rather than the saved default, so the user's
                // pick shows before Save.
                SelectablePaymentDisplay(
                    Modifier,
                    uiState.paymentMethods,
                    uiState.selectedDefault,
                    false,
                    onItemSelection = onItemSelection,
                    onAddPayment = onAddPayment
                )

            }
        }
    }

    /**
     * Renders the screen with an empty payment list, both flags false, a blank item as the
     * selected default and an empty error message.
     */
    @Preview
    @Composable
    private fun AccountSettingsUpdatePaymentScreenPrev() {
        IParkItAndroidTheme {
            AccountSettingsUpdatePaymentScreen(
                header = "Test",
                uiState = AccountSettingsUpdatePaymentUIState(
                    emptyList(),
                    false,
                    false,
                    SelectablePaymentListItem(),
                    "",
                ),
                onBackTap = {},
                onSaveTap = {},
                onAddPayment = {},
                onItemSelection = {},
            )
        }
    }

}
