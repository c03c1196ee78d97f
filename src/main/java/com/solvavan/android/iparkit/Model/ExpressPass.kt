/*
 * A mutable pass record that can be passed between Android components as a Parcelable.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
class ExpressPass(var promo_code: String,
                  var passName: String,
                  var barCodeActiveTF : Boolean,
                  var barcodeText : String,
                    var defaultExpress: Boolean,
                  var expressDescription: String,
                  var lrp: Boolean) : Parcelable
