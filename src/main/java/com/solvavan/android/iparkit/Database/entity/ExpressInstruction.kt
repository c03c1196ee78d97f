/*
 * Room row pairing barcode text with a titled instruction and a restriction flag.
 */
package com.solvavan.android.iparkit.Database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExpressInstruction (
    @PrimaryKey (autoGenerate = true) val id: Int = 0,
    val barcodeText: String,
    val title: String,
    val instruction: String,
    val restrictionTF: Boolean = false,
)
