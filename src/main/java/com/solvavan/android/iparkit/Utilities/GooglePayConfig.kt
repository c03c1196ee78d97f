package com.solvavan.android.iparkit.Utilities

import com.google.android.gms.wallet.WalletConstants

/**
 * Google Pay environment the payments clients are built for.
 */
const val GPAY_ENVIRONMENT = WalletConstants.ENVIRONMENT_TEST
