/*
 * Holds a preview composable that renders SMSTermsOfService with fixed false flags, no-op
 * callbacks and empty strings, so it needs no state.
 */
package com.solvavan.android.iparkit.Components.Generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint")
internal object ComposableSingletonsSMSTermsOfServiceKt {
  internal val smsTermsOfServicePreview: @Composable () -> Unit = 
      @Composable {
    SMSTermsOfService(
      Modifier,
      false,
      false,
      { },
      { },
      Pair("","")
    )
  }
}
