/*
 * Holds one entry's three text lines, an image name and an integer sortOrder.
 */
package com.solvavan.android.iparkit.Model

/**
 * Equality, hashCode and copy use all six properties, sortOrder included.
 */
data class ExpressInfoModel(val title: String,
                             val info1: String,
                              val info2: String,
                            val info3: String,
                            val imageName: String,
                            val sortOrder: Int)
