/*
 * Immutable checkout-screen state for subscription enrollment, exposed through
 * SubscriptionCheckoutUIState; any change means building a new instance, for example with copy().
 */
package com.solvavan.android.iparkit.ViewModels.subscriptionEnrollment

import androidx.compose.runtime.Immutable
import com.solvavan.android.iparkit.Components.MonthlySubscription.SubscriptionCheckoutUIState
import com.solvavan.android.iparkit.Controller.App
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.SubscriptionCalculatedPrice

/**
 * Every property has a default, so CheckoutUIState() gives an empty state. loggedInTF reads
 * App.prefs.isLoggedIn only when a constructor call omits it, while copy() carries the current
 * value forward. savedTF is the only property not overriding SubscriptionCheckoutUIState.
 */
@Immutable
data class CheckoutUIState(
    override val garage: Garages = Garages.createEmpty(),
    override val calculatedPrice: SubscriptionCalculatedPrice = SubscriptionCalculatedPrice(),
    override val last4: String = "",
    override val cardTF: Boolean = false,
    override val errorMsg: String = "",
    override val processingTF: Boolean = false,
    override val tos: Pair<String,String> = Pair("","" ),
    val savedTF: Boolean = false,
    override val plate: String? = null,
    override val plateState: String? = null,
    override val smsOptedInTF: Boolean = false,
    override val originalOptInStatus: Boolean = false,
    override val phoneVerifiedTF: Boolean = false,
    override val loggedInTF: Boolean = App.prefs.isLoggedIn
    ) : SubscriptionCheckoutUIState
