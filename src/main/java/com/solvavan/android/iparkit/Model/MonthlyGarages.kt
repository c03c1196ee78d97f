/*
 * Holds one monthly garage's listing data (location, rates, event, promo and credit fields,
 * entrances, destinations and optional monthly products) as a Parcelable data class so it can be
 * passed between Android components. Its only logic reports the top product price as a whole
 * number.
 */
package com.solvavan.android.iparkit.Model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelize annotation generates the parcel write and read code from the constructor
 * properties.
 */
@Parcelize
data class MonthlyGarages(
    var id: String,
    var name: String,
    var buc: String,
    var price: String,
	var error: String,
    var address1: String,
    var address2: String,
    var city: String,
    var state: String,
    var zip: String,
    var country: String,
    var phone: String,
    var description: String,
    var latitude: String,
    var longitude: String,
    var type: String,
    var services: String,
    var hours: String,
    var height: String,
    var payment: String,
    var allowance: String,
    var time_distance: String,
    var entrances: ArrayList<Entrance>,
    var pictures: String,
    var destinations: ArrayList<Destination>,
    var timezone: String,
    var varDates: Boolean,
    var rateCD: String,
    var rateCDDescription: String,
    var promo: String,
    var promoResponse: String,
    var rateStatusID: Int,
    var rateStatus: String,
    var rateStatusHeader: String,
    var rateStatusInstruction: String,
    var featuredLocation: Boolean,
    var master_event_id: String,
    var event_instance_id: String,
    var eventDT: String,
    var eventStart: String,
    var eventEnd: String,
    var expressOnly: Boolean,
    var featuredOnly: Boolean,
    var lprGarage: Boolean,
    var totalDollarOff: Double,
    var totalPercentOff: Int,
    var preCreditPrice: Double?,
    var appliedCreditID: ArrayList<Int>?,
    var products: ArrayList<MonthlyProduct>?,
    var parkonect: Boolean
) : Parcelable
{
    // Highest product price, truncated to a whole number
    fun highestProductPrice() : Int
    {
        // Products must be non-null here; an empty list gives 0.
        if(products!!.size == 0)
            return 0;

        // Sorting a copy leaves the stored product order unchanged.
        var arr = products?.let { ArrayList(it) }
            if(arr != null && arr.size > 1)
                arr.sortByDescending { it.price.toFloat() }

            // After the descending sort the first item is the highest price, and 12.99 truncates
            // to 12.
            return arr?.first()?.price?.toFloat()?.toInt() ?: 0
    }
}
