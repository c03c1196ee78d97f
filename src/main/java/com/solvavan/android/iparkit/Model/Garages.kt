/*
 * Holds one garage listing as a mutable, parcelable record: location, pricing, rate status, event
 * and credit details, plus lists of entrances and destinations. Every value is typed as it is
 * declared, so coordinates, price and hours are kept as strings, not numbers. The last five
 * pricing and credit fields have defaults, so callers may leave them out. The companion factory
 * builds a blank instance when no real data is available yet.
 */
package com.solvavan.android.iparkit.Model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so the missing CREATOR
 * lint warning is suppressed. Entrance and Destination must also be parcelable for that generated
 * code to build.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Garages( 	var id: String,
                     var name: String,
                     var price:String,
                     var error: String,
                     var address1: String,
                     var address2: String,
                     var city:String,
                     var state:String,
                     var zip: String,
                     var country:String,
                     var phone: String,
                     var description:String,
                     var latitude: String,
                     var longitude:String,
                     var type:String,
                     var services:String,
                     var hours:String,
                     var height: String,
                     var payment: String,
                     var allowance: String,
                     var time_distance: String,
                     var entrances:ArrayList<Entrance>,
                     var pictures:String,
                     var destinations:ArrayList<Destination>,
                     var timezone:String,
                     var varDates:Boolean,
                     var rateCD:String,
                     var rateCDDescription:String,
                     var promo: String,
                     var promoResponse:String,
                     var rateStatusID:Int,
                     var rateStatus:String,
                     var rateStatusHeader:String,
                     var rateStatusInstruction:String,
                     var featuredLocation: Boolean,
                     var master_event_id: String,
                     var event_instance_id: String,
                     var eventDT: String,
                     var eventStart: String,
                     var eventEnd: String,
                     var expressOnly: Boolean,
                     var featuredOnly: Boolean,
                     var lprGarage: Boolean,
                     var totalDollarOff:Double = 0.0,
                     var totalPercentOff:Int = 0,
                     var preCreditPrice:Double? = null,
                     var appliedCreditID:ArrayList<Int>? = null,
                     var buCd:String = "" ): Parcelable {

    companion object {
        /**
         * Arguments are positional, so a parameter added before the defaulted tail must also be
         * added here in the same order. Strings are blank, flags are false and rateStatusID is 0.
         * Unlike the constructor defaults, preCreditPrice is 0.0 rather than null and
         * appliedCreditID is an empty list rather than null, so a null check on a blank instance
         * finds values.
         */
        fun createEmpty() = Garages( "","","","","","","","","","","","","","","","","","","","","", ArrayList<Entrance>(),"",ArrayList<Destination>(),
            "",false,"","","","",0,"","","",false,
            "","","","","",false,
            false,false,0.0,0,0.0,ArrayList<Int>(),"" )
    }

}
