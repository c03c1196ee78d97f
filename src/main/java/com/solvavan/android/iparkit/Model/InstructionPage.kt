/*
 * Mutable title and description pair, each defaulting to "N/A" when omitted.
 */
package com.solvavan.android.iparkit.Model

class InstructionPage(var title: String = "N/A",var desc: String = "N/A")
