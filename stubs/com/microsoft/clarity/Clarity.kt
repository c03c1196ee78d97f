// Stand-in for com.microsoft.clarity.Clarity (Microsoft Clarity Android SDK), which is not served
// here. Only the members the app calls; nothing is recorded or sent.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = true

    @JvmStatic
    fun sendCustomEvent(value: String): Boolean = true
}
