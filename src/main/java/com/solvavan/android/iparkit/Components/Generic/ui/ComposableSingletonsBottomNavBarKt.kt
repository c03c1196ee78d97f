/*
 * Exposes one composable lambda that shows BottomNavBarCompose with R.id.navigation_home as its
 * index and a remembered no-op handler.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solvavan.android.iparkit.R

internal object ComposableSingletonsBottomNavBarKt {
  val navBarContent: @Composable () -> Unit = { navBarPreview() }

  /**
   * Ignores the value it gets, so selecting an item in the preview changes nothing.
   */
  private fun navBarPreviewAction(tabIndex: Int): Unit {
  }

  @Composable
  private fun navBarPreview() {
    val onNavigate = remember {
      ::navBarPreviewAction
    }
    BottomNavBarCompose(
        index = R.id.navigation_home,
        onItemSelected = onNavigate)
  }
}
