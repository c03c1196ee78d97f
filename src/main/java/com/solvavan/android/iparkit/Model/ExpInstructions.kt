/*
 * Parcelable title, instruction and order with hand-written parceling, so writeToParcel and
 * CREATOR must handle fields in the same order.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

open class ExpInstructions constructor(
    var title: String? = null,
    var instruction: String? = null,
    var order: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(instruction)
        // A flag comes before order so that null survives the round trip: null writes 0, and order
        // 5 writes 1 then 5.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order?.let { parcel.writeInt(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpInstructions> {
        /**
         * Arguments are read left to right, matching writeToParcel: title, instruction, the flag,
         * then order only when the flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): ExpInstructions = ExpInstructions(
            parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ExpInstructions?> = arrayOfNulls(size)
    }
}
