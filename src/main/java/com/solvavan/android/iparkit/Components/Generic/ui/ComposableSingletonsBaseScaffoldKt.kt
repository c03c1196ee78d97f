/*
 * Holds composable lambdas for previews: one draws a "Hello" text, the other builds a BaseScaffold
 * with test labels and no-op callbacks and uses the first lambda as the scaffold's body.
 */
package com.solvavan.android.iparkit.Components.Generic.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBaseScaffoldKt {
  val helloContent: @Composable () -> Unit = { helloPreview() }

  val scaffoldContent: @Composable () -> Unit = { scaffoldPreview() }

  private fun firstTapNoop() {
  }

  private fun secondTapNoop() {
  }

  @Composable
  private fun helloPreview() {
    Text(text = "Hello")
  }

  @Composable
  private fun scaffoldPreview() {
    val scaffoldConfig = BaseScaffoldParams(header = "Test", buttonText = "Test")
    // remember keeps the same function reference across recompositions, so the scaffold gets a
    // stable callback.
    val onSettingsClick = remember {
      ::firstTapNoop
    }
    val onRefreshClick = remember {
      ::secondTapNoop
    }
    // Passing helloContent makes the scaffold body the "Hello" text.
    BaseScaffold(Modifier, params = scaffoldConfig, "", false, false, onBackTap = onSettingsClick, onButtonTap =
        onRefreshClick, content = helloContent)
  }
}
