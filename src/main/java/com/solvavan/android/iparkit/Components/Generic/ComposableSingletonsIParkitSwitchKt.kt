/*
 * Holds a preview composable that stacks two IParkItSwitch instances, one off and one on, in a
 * top-aligned column. Both pass empty change callbacks, so tapping them changes nothing.
 */
package com.solvavan.android.iparkit.Components.Generic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("ktlint")
internal object ComposableSingletonsIParkitSwitchKt {
  internal val switchPreview: @Composable () -> Unit = 
      @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      IParkItSwitch(
        checked = false,
        onCheckedChange = {}
      )

      IParkItSwitch(
        checked = true,
        onCheckedChange = {}
      )
    }
  }
}
