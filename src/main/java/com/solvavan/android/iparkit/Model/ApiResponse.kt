/*
 * Wraps API data with a success flag and error message.
 */
package com.solvavan.android.iparkit.Model

data class ApiResponse<T>(val successTf: Boolean = false, val errorMsg: String = "", val data: T)
