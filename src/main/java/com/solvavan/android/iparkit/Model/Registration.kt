/*
 * Holds the details collected for a sign-up as one mutable record that can be parcelled between
 * Android components.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a blank instance can be built with no arguments and filled in step
 * by step.
 */
@Parcelize
data class Registration(var countryCode: String = "",
                        var phoneNumber: String = "",
                        var email: String = "",
                        var password: String = "",
                        var programCode: String = "",
                        var programCodeId: String = "",
                        var market: String = "",
                        var googleToken: String = "",
                        var plateInfo: MemberSignupPlateInfo = MemberSignupPlateInfo()) : Parcelable
