/*
 * ViewModel subclass with no members, so it keeps no state.
 */
package com.solvavan.android.iparkit.Model

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
