/*
 * Immutable info entry with a title, three text lines, an image name and a sort order.
 */
package com.solvavan.android.iparkit.Model

 data class MonthlyInfoModel(
    val title: String,
    val info1: String,
    val info2: String,
    val info3: String,
    val imageName: String,
    val sortOrder: Int
)
