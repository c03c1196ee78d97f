/*
 * Holds one payment card's number, expiry, CVC, brand, billing address, token and status, all
 * mutable and set through the constructor.
 */
package com.solvavan.android.iparkit.Model

/**
 * The id may be null, and paymentType defaults to "Card". As a plain class rather than a data
 * class, two instances compare by identity.
 */
class NewCard(
                var  id:String?,
                var  Number :String,
                var  ExpirYear :String,
                var  ExpirMonth :String,
                var  Country :String,

                var  AddressLine1:String,
                var  AddressLine2 :String,
                var  City :String,
                var  State:String,

                var zip :String,
                var name :String,
                var Cvc :String,
                var brand:String,

                var Monthly_New:Boolean,
                var save_override:Int,
                var token : String,
                var status:String,
                var paymentType:String="Card"
)
