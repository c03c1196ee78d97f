/*
 * Shows a screen for adding a payment method from account settings and closes itself once the
 * payment is saved. The activity builds its ViewModel from the launch intent's extras, collects
 * that ViewModel's UI state and passes it to a stateless composable screen. The screen shows
 * either a card-or-bank subscription input or a card-only input, depending on `monthlyTF`, plus a
 * default-payment checkbox. Each user action is sent back as a callback to a ViewModel method.
 * After a save tap, `savePayment` is expected to set `paymentAddedTF`, and that state change is
 * what finishes the activity.
 */
package com.solvavan.android.iparkit.Controller

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Components.Generic.input.IParkitCheckBox
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffold
import com.solvavan.android.iparkit.Components.Generic.ui.BaseScaffoldParams
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionPaymentInput
import com.solvavan.android.iparkit.Components.PaymentMethods.BankInputForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardForm
import com.solvavan.android.iparkit.Components.PaymentMethods.CreditCardInput
import com.solvavan.android.iparkit.ViewModels.AccountSettingsAddPaymentUIState
import com.solvavan.android.iparkit.ViewModels.AccountSettingsAddPaymentViewModel

import unnamed.IParkItAndroidTheme

class AccountSettingsAddPaymentActivity: ComponentActivity() {
    companion object {
        const val MONTHLY_TF = "monthlyTF"
    }

    /**
     * The ViewModel is created lazily on first access, which happens inside `setContent`. The
     * factory passes `intent.extras` as default arguments, so the ViewModel's saved state starts
     * with the values the activity was launched with.
     */
    private val viewModel: AccountSettingsAddPaymentViewModel by viewModels {
        SavedStateViewModelFactory(
            application,
            this,
            intent.extras
        )
    }

    /**
     * Holds no state of its own: everything it shows comes in through `uiState` and the two forms,
     * and every interaction goes out through a callback. This lets the preview drive it with fixed
     * values.
     */
    @Composable
    fun AccountSettingsUpdatePaymentScreen(
        modifier: Modifier = Modifier,
        cardForm: CreditCardForm,
        bankForm: BankInputForm,
        uiState: AccountSettingsAddPaymentUIState,

        onCreditCardUpdate: (Boolean)->Unit,
        onDefaultUpdate: (Boolean)->Unit,
        onBackTap: ()->Unit,
        onSaveTap: ()->Unit
    ) {
        // `remember` keeps one params object across recompositions, since the header and button
        // text never change.
        val scaffoldParams = remember { BaseScaffoldParams(
            header = "Add Payment Method",
            buttonText = "SAVE"
        ) }

        // The scaffold's error message, busy indicator and button enablement all come from the
        // state, so SAVE stays disabled until the ViewModel reports `inputValidTF`.
        BaseScaffold(
            modifier = modifier,
            params = scaffoldParams,
            errorMsg = uiState.errorMsg,
            isBusy = uiState.processingTF,
            isEnabled = uiState.inputValidTF,
            onBackTap = { onBackTap() },
            onButtonTap = { onSaveTap() }
        ) {
            Column (
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subscription input gets `creditCardTF` as its payment type and reports the
                // user's card/bank choice through `onCreditCardUpdate`. The screen only redraws
                // with the new choice after the ViewModel updates the state.
                if (uiState.monthlyTF) {
                    SubscriptionPaymentInput(
                        modifier = Modifier
                            .padding(top = 22.dp)
                            .padding(horizontal = 15.dp),
                        paymentType = uiState.creditCardTF,
                        creditCardForm = cardForm,
                        bankInputForm = bankForm,
                        onCreditCardUpdate = { onCreditCardUpdate(it) }
                    )
                } else {
                    // In the non-monthly case only the card form is shown, so `bankForm` and
                    // `creditCardTF` have no effect here.
                    CreditCardInput(
                        modifier = Modifier
                            .padding(top = 22.dp)
                            .padding(horizontal = 29.dp),
                        form = cardForm,
                    )
                }
                Row (
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .padding(horizontal = 18.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checkbox is controlled: its checked value comes from the state and only
                    // changes after `updateDefaultChecked` updates it.
                    IParkitCheckBox(
                        checked = uiState.defaultCheckedTF,
                        onCheckedChange = { onDefaultUpdate(it) }
                    )
                    Text(
                        text = "Save as default payment method",
                        style = IParkItAndroidTheme.typography.baseStyle.copy(
                            fontSize = 14.sp,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Design-time preview using empty forms, `creditCardTF` set to true and other state fields at
     * their defaults; all callbacks do nothing.
     */
    @Preview
    @Composable
    private fun AccountSettingsUpdatePaymentScreenPrev() {
        IParkItAndroidTheme {
            AccountSettingsUpdatePaymentScreen(
                cardForm = CreditCardForm(),
                bankForm = BankInputForm(),
                uiState = AccountSettingsAddPaymentUIState(
                    creditCardTF = true
                ),
                onCreditCardUpdate = {},
                onDefaultUpdate = {},
                onBackTap = {},
                onSaveTap = {}
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is drawn behind the system bars, with dark bar styles taken from color
        // resources. `systemBarsPadding` on the screen then keeps the content out from under those
        // bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(ContextCompat.getColor(this, R.color.status_bar_edge_color)),
            navigationBarStyle = SystemBarStyle.dark(ContextCompat.getColor(this, R.color.nav_bar_edge_color)),
        )

        setContent {
            IParkItAndroidTheme {
                // Collects the ViewModel state with lifecycle awareness
                val state by viewModel.uiState.collectAsStateWithLifecycle()

                // The effect restarts whenever `paymentAddedTF` changes and finishes the activity
                // once it becomes true. If the state already holds true when composition starts,
                // the activity finishes right away.
                LaunchedEffect(state.paymentAddedTF) {
                    if (state.paymentAddedTF) {
                        this@AccountSettingsAddPaymentActivity.finish()
                    }
                }

                // Connects the stateless screen to this activity's ViewModel: the forms and state
                // come from the ViewModel, and each callback calls the matching ViewModel method.
                AccountSettingsUpdatePaymentScreen(
                    modifier = Modifier.systemBarsPadding(),
                    cardForm = viewModel.cardForm,
                    bankForm = viewModel.bankForm,
                    uiState = state,
                    onCreditCardUpdate = {
                        viewModel.updateCreditCardSelectionStatus(it)
                    },
                    onDefaultUpdate = {
                        viewModel.updateDefaultChecked(it)
                    },
                    onBackTap = {
                        this@AccountSettingsAddPaymentActivity.finish()
                    },
                    onSaveTap = {
                        viewModel.savePayment()
                    }
                )
            }
        }
    }
}
