// Stand-in for com.microsoft.clarity.ClarityConfig (Microsoft Clarity Android SDK), which is not
// served here. Only the constructor the app calls.
package com.microsoft.clarity

data class ClarityConfig(val projectId: String)
