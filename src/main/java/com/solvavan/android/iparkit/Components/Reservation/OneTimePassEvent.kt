/*
 * Five singleton user actions on a one-time pass; because the class is sealed, a when over them
 * can be exhaustive.
 */
package com.solvavan.android.iparkit.Components.Reservation

sealed class OneTimePassEvent {
    data object OnBarcodeTap : OneTimePassEvent()
    data object OnEditPass : OneTimePassEvent()
    data object OnAddressTap : OneTimePassEvent()
    data object OnScanningHelp : OneTimePassEvent()
    data object OnGoogleWalletTap: OneTimePassEvent()
}
