/*
 * Carries a payment's amount, date and status after an OTP confirmation.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
open class OtpConfirm(
                var  paymentAmount:String,
                var  paymentDate :Date,
                var  paymentStatus :String
                ):Parcelable{

}
