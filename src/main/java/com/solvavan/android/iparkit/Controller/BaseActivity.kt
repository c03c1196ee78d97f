package com.solvavan.android.iparkit.Controller

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's AppCompat screens (Google Pay and search).
 */
open class BaseActivity : AppCompatActivity()
