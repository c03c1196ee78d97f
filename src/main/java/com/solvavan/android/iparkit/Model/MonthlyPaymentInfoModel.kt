package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MonthlyPaymentInfoModel(var custId : Int, var ccTypeID : String, var ccFirstName : String, var ccLastName : String, var ccNum : String, var ccExpMonthy : String, var ccExpYear : String, var ddBankName : String, var ddBankCd: String, var dddAccountcd: String) : Parcelable
