/*
 * Routes one incoming value to one of fifteen static handlers on several screens, chosen by an
 * integer code fixed at construction. Each branch casts the two stored values and the argument to
 * the types its handler takes and returns that handler's result. A value of the wrong type, or a
 * null argument cast to a non-null type, throws when invoke runs, not when the dispatcher is
 * built.
 */
package com.solvavan.android.iparkit.Controller

import android.app.PendingIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.google.android.gms.wallet.PaymentData
import com.solvavan.android.iparkit.Controller.garageInfo.SubscriptionRateInfoEvent
import com.solvavan.android.iparkit.Controller.subscriptionEnrollment.memberEnrollment.MemberPaymentEvent
import com.solvavan.android.iparkit.Model.CardpointeResult
import com.solvavan.android.iparkit.Model.GoogleSignInResponse
import com.solvavan.android.iparkit.Model.NewCard
import com.solvavan.android.iparkit.ViewModels.garageInfo.SubscriptionRateInfoUIState
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberNewPaymentViewModel
import com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment.MemberPaymentViewModel
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that forwards the argument, together with two
 * captured values, to the handler selected by [kind].
 */
class CallbackDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 13 and takes its parameters in reverse order. For example, passing a card and
     * then a callback stores the callback as first and the card as second, which is the layout
     * branch 13 casts.
     */
    constructor(second: UserRegistrationCard, first: Function1<*, *>) : this(13, first, second)

    /**
     * Where the handler's own class sits varies by branch. Kinds 3, 5, 6, 9, 12 and the fallback
     * expect it in first, and 0, 1, 2, 4, 7, 8 and 13 expect it in second. Kinds 10 and 11 take a
     * NavHostController first and a view model second. Any kind outside 0 to 13, negatives
     * included, falls to the Google Pay branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ActivateExpressCardSelection.onActivateExpressResult(
            first as Function1<Any?, Unit>,
            second as ActivateExpressCardSelection,
            p1 as Boolean
        )

        1 -> AddEditCCActivity.onBankTokenReceived(
            first as NewCard,
            second as AddEditCCActivity,
            p1 as CardpointeResult
        )

        2 -> AddEditCCActivity.onCcTokenReceived(
            first as Ref.ObjectRef<*>,
            second as AddEditCCActivity,
            p1 as CardpointeResult
        )

        3 -> AddEditCCActivity.onGoogleTokenReceived(
            first as AddEditCCActivity,
            second as PaymentData,
            p1 as String
        )

        4 -> GarageInfoActivity.handleSubscriptionRateEvent(
            first as SubscriptionRateInfoUIState,
            second as GarageInfoActivity,
            p1 as SubscriptionRateInfoEvent
        )

        5 -> GarageInfoActivity.buildNavGraph(
            first as GarageInfoActivity,
            second as NavHostController,
            p1 as NavGraphBuilder
        )

        6 -> GaragePayReservation.onGoogleTokenReceived(
            first as GaragePayReservation,
            second as PaymentData,
            p1 as String
        )

        7 -> LPRExistingMonthlyActivity.removePlateAt(
            first as State<*>,
            second as LPRExistingMonthlyActivity,
            p1 as Int
        )

        8 -> PhoneSignUpActivity.launchIntentSender(
            first as ActivityResultLauncher<*>,
            second as PhoneSignUpActivity,
            p1 as PendingIntent
        )

        9 -> RegistrationActivity.onGoogleSignInResult(
            first as RegistrationActivity,
            second as String,
            p1 as GoogleSignInResponse
        )

        10 -> SubscriptionEnrollmentActivity.handleMemberPaymentEvent(
            first as NavHostController,
            second as MemberPaymentViewModel,
            p1 as MemberPaymentEvent
        )

        11 -> SubscriptionEnrollmentActivity.handleMemberNewPaymentEvent(
            first as NavHostController,
            second as MemberNewPaymentViewModel,
            p1 as SubscriptionEnrollmentActivity.NavigationEvent
        )

        12 -> UserLoginActivity.handleGoogleSignInResponse(
            first as UserLoginActivity,
            second as String,
            p1 as GoogleSignInResponse
        )

        // Only this branch reorders its values, handing second to the handler ahead of first.
        13 -> UserRegistrationCard.onCardTokenReceived(
            second as UserRegistrationCard,
            first as Function1<Any?, Unit>,
            p1 as CardpointeResult
        )

        else -> UserRegistrationCard.onGooglePayTokenReceived(
            first as UserRegistrationCard,
            second as PaymentData,
            p1 as String
        )
    }
}
