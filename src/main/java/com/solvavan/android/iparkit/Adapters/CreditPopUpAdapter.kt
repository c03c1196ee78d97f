/*
 * Shows a list of account credits as summary rows and, on tap, a dialog with fuller details.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the credit at that position to
 * ViewHolder.bindItem. bindItem fills dollar or percent text, shows or hides restriction lines,
 * and wires the "see more" view to moreCreditDetailsDialog. Both the row and the dialog build
 * expiry text the same way: either from end, converted to the market's zone by toChicagoTZ, or,
 * for dollar credits with a nonzero validLength, from qualified plus that many weeks. Durations
 * come from convertMinToHours and times of day come from convertTimeSpan.
 */
package com.solvavan.android.iparkit.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.AccountCredit
import com.solvavan.android.iparkit.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The context inflates rows and the dialog and resolves colors; accountCredits is read by position
 * on every bind, and its size is the item count.
 */
class CreditPopUpAdapter(val context: Context, val accountCredits:ArrayList<AccountCredit>) :
    RecyclerView.Adapter<CreditPopUpAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return accountCredits.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(context,accountCredits[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so the row takes layout params from the parent, while RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.bottom_credit_list_item,parent,false)
        return ViewHolder(view)
    }
    @SuppressLint("SetTextI18n")
    private fun moreCreditDetailsDialog(context: Context, accountCredit: AccountCredit){

        val alertBuilder = AlertDialog.Builder(context,R.style.CreditDialog)

        val view = LayoutInflater.from(context).inflate(R.layout.credit_details,null)

        val amountTxt = view.findViewById<TextView>(R.id.detail_credit_amount)
        val expireTxt = view.findViewById<TextView>(R.id.detail_credit_valid)
        val restRecyclerView = view.findViewById<RecyclerView>(R.id.detailsRecyclerViewList)
        val garageListRV = view.findViewById<RecyclerView>(R.id.recycler_view_garage_list)
        val garageListTitleTV = view.findViewById<TextView>(R.id.garage_list_title_tv)
        val garageListDescriptionTV = view.findViewById<TextView>(R.id.garage_list_description_tv)


        // show() makes the dialog visible at once; the fields below are filled afterwards on the
        // same inflated view, which the dialog already displays.
        val alertDialog = alertBuilder.setView(view).show()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        alertDialog.window?.decorView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)


/**
 * DISCOUNT AMOUNT IN DOLLARS SETUP
 */
        if(accountCredit.discountDescription == "Dollar Amount Off Total"){

            // For example, discountAmount 5 gives "$5 credit".
            amountTxt.text = "$"+accountCredit.discountAmount+" credit"

            // A validLength of 0 uses the fixed end date; otherwise the expiry is qualified plus
            // validLength weeks, so validLength 2 adds 14 days.
            val daysLeft = when {
                accountCredit.validLength == 0 -> {
                    "until "+toChicagoTZ(accountCredit.end!!,accountCredit.market!!,"MM/dd/yy")
                }
                else -> {
                    // The 'Z' is matched as literal text, so the formatter's zone is set to UTC.
                    // The timestamp is therefore read as UTC, like end, which toChicagoTZ also
                    // reads as UTC.
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    // The pattern needs the literal trailing Z; text without it throws
                    // ParseException, and a null qualified throws at the !! check.
                    val date: Date = sdf.parse(accountCredit.qualified!!)
                    // Calendar and sdf2 both use the device's default zone, so this date follows
                    // the device zone, not the market zone used by toChicagoTZ.
                    val c = Calendar.getInstance() //use default time zone and locale
                    val sdf2: DateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
                    c.time = date
                    c.add(Calendar.DAY_OF_YEAR,(accountCredit.validLength!! *7))

                    "until ${sdf2.format(c.time)}"
                }
            }

            // Only these three descriptions add wording; any other value leaves just the amount
            // and the until text.
            val cType = when(accountCredit.validDescription){
                "Both" -> { " parking  " }
                "Express" -> { " Express parking " }
                "Reservations" -> { " Reservation parking " }
                else -> { "" }
            }
            // For example, amount 5, "Express" and validLength 0 give "You have $5 Express parking
            // until" followed by the end date in MM/dd/yy.
            expireTxt.text = "You have \$" +
                    accountCredit.discountAmount +
                    cType+daysLeft

        }

        /**
         * DISCOUNT AMOUNT IN PERCENTAGE SETUP
         */

        if(accountCredit.discountDescription == "Percent Off Total"){

            amountTxt.text = "${accountCredit.discountAmount}% off"

            // Percent credits always expire on end; validLength plays no part here.
            val daysLeft = "until "+toChicagoTZ(accountCredit.end!!,accountCredit.market!!,"MM/dd/yy")

            // A count of 0 leaves out the "next N" phrase.
            val timesUse = when {
                accountCredit.validUseCount == 0 -> {
                    "You have ${accountCredit.discountAmount}% you can apply to"
                }
                else ->{
                    "You have ${accountCredit.discountAmount}% you can apply to next ${accountCredit.validUseCount}"
                }
            }

            val cType = when(accountCredit.validDescription){
                "Both" -> { " parking " }
                "Express" -> { " Express parking " }
                "Reservations" -> { " Reservation parking " }
                else -> { "" }
            }

          // A nonzero count inserts "uses", so count 3, amount 10 and "Express" give "You have 10%
          // you can apply to next 3 Express parking uses until" and the date.
          if(accountCredit.validUseCount != 0){
              expireTxt.text = timesUse+cType+"uses $daysLeft"
          }else{
              expireTxt.text = timesUse+cType+daysLeft
          }

        }

        // The days line is always added, even when restrictDays is blank; the parking-length line
        // is added only for a nonzero length.
        val restrictionsArr = arrayListOf<String>()


        /** RESTRICTION FOR DAYS */
        restrictionsArr.add("Applies to parking on ${accountCredit.restrictDays}")

        /** RESTRICTION FOR PARK LENGTH */
        if(accountCredit.restParkingLength != 0){
            // Unlike the row text, no plural is applied here, so 150 reads "2 hour and 30 min".
            restrictionsArr.add("Applies if parked in garage for ${convertMinToHours(accountCredit.restParkingLength!!)} or less")
        }


        restRecyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        restRecyclerView.adapter = RestrictionsAdapter(context, restrictionsArr)


        //GARAGE INFORMATION

        garageListRV.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        // The shorter of the two garage lists is shown, and on a tie the included list wins; the
        // third argument is true only for the excluded list.
        if(accountCredit.excludedGarages.size < accountCredit.includedGarages.size) {
            garageListTitleTV.setTextColor(ContextCompat.getColor(context, R.color.red_error))
            garageListDescriptionTV.setTextColor(ContextCompat.getColor(context, R.color.red_error))
            garageListTitleTV.text = "EXCLUDED GARAGES"
            garageListDescriptionTV.text =
                "The following garages are NOT included in this promotion"
            garageListRV.adapter = CreditGarageListAdapter(
                context,
                accountCredit.excludedGarages,
                true
            )
        }else{
            garageListTitleTV.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            garageListDescriptionTV.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            garageListTitleTV.text = "INCLUDED GARAGES"
            garageListDescriptionTV.text =
                "The following garages are included in this promotion"
            garageListRV.adapter = CreditGarageListAdapter(
                context,
                accountCredit.includedGarages,
                false
            )
        }

    }

    @SuppressLint("SimpleDateFormat")
    private fun toChicagoTZ(date:String,market:String,format:String):String{
        val dateFormatInput: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        dateFormatInput.timeZone = TimeZone.getTimeZone("UTC")
        val mDate:Date = dateFormatInput.parse(date)

        val timeZ = when(market.uppercase()){
            "CHICAGO" -> "America/Chicago"
            "PITTSBURGH" -> "America/Detroit"
            "PHILADELPHIA" -> "America/Detroit"
            "MINNEAPOLIS" -> "America/Chicago"
            "MILWAUKEE" -> "America/Chicago"
            "WASHINGTON" -> "America/Detroit"
            "SAN ANTONIO" -> "America/Chicago"
            else -> "America/Chicago"
        }
        // The chosen zone only affects the output, so the same instant can fall on a different
        // calendar day depending on the market.
        val timeZone = TimeZone.getTimeZone(timeZ)

        val dateFormatOutput: DateFormat = SimpleDateFormat(format, Locale.US)
        dateFormatOutput.timeZone = timeZone
        return dateFormatOutput.format(mDate)
    }

    @SuppressLint("SimpleDateFormat")
    fun convertTimeSpan(time:String):String{
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
        val dt = sdf.parse(time)
        return SimpleDateFormat("h:mm a", Locale.US).format(dt)
    }
    /**
     * Minutes become milliseconds, then get split into whole hours and the remaining minutes. For
     * example, 125 gives 2 hours and a 300000 ms remainder, so the result is "2 hour and 5 min".
     * Likewise, 60 gives "1 hour", 45 gives "45 min" and 0 gives "0 min".
     */
    fun convertMinToHours(min: Int):String{
        val time = min*60000

        var ms = time
        val hours = ms / (1000 * 60 * 60)
        ms %= 1000 * 60 * 60

        val minutes = ms / (1000 * 60)

        return when {
            hours == 0 -> {
                "$minutes min"
            }
            minutes == 0 -> {
                "$hours hour"
            }
            else -> {
                "$hours hour and $minutes min"
            }
        }
    }
    /**
     * Being inner lets the holder call the adapter's private toChicagoTZ and
     * moreCreditDetailsDialog. The views are looked up once per holder and kept nullable, so a
     * missing id only skips that view.
     */
    inner class ViewHolder(itemView : View?) : RecyclerView.ViewHolder(itemView!!) {
        val subText = this.itemView.findViewById<TextView?>(R.id.credit_valid_text)
        val amountTxt = this.itemView.findViewById<TextView?>(R.id.credit_amount_text)
        val rest1 = this.itemView.findViewById<TextView?>(R.id.credit_rest1)
        val rest2 = this.itemView.findViewById<TextView?>(R.id.credit_rest2)
        val rest3 = this.itemView.findViewById<TextView?>(R.id.credit_rest3)
        val star2 = this.itemView.findViewById<ImageView?>(R.id.imageView10)
        val star3 = this.itemView.findViewById<ImageView?>(R.id.imageView11)
        val percentStar = this.itemView.findViewById<ImageView?>(R.id.imageView8)
        val percentUntil = this.itemView.findViewById<TextView?>(R.id.credit_rest5)
        val seeMoreDetail = this.itemView.findViewById<TextView?>(R.id.credit_rest4)

        @SuppressLint("SetTextI18n")
        fun bindItem(context: Context,credit: AccountCredit) {
            // Holders are recycled, so the percent-only views are hidden at the start of each bind
            // and shown again only when a percent credit needs them.
            percentStar?.visibility = View.GONE
            percentUntil?.visibility = View.GONE

/**
 * DISCOUNT AMOUNT IN DOLLARS SETUP
 */
            if(credit.discountDescription == "Dollar Amount Off Total"){

                amountTxt?.text = "$"+credit.discountAmount+" credit"

                val daysLeft = when {
                    credit.validLength == 0 -> {
                        "until "+toChicagoTZ(credit.end!!,credit.market!!,"MM/dd/yy")
                    }
                    else -> {
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                        sdf.timeZone = TimeZone.getTimeZone("UTC")
                        val date: Date = sdf.parse(credit.qualified!!)
                            val c = Calendar.getInstance() //use default time zone and locale
                            val sdf2: DateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
                            c.time = date
                            c.add(Calendar.DAY_OF_YEAR,(credit.validLength!! *7))

                        "until ${sdf2.format(c.time)}"
                    }
                }

                // The row wording differs from the dialog's: "Both" and unknown values fall to a
                // single space.
                val cType = when(credit.validDescription){
                    "Express" -> { " to Express parking " }
                    "Reservations" -> { " to Reservation parking " }
                    else -> { " " }
                }
                // For example, amount 5 and "Reservations" give "$5 will be automatically applied
                // to Reservation parking until" and the date.
                subText?.text = "\$" +
                        credit.discountAmount+
                        " will be automatically applied"+
                        cType+daysLeft

                // These two checks are complementary, so exactly one of them sets rest1.
                if(credit.restrictDays.isBlank()){
                    rest1?.text = "Valid ${credit.restrictDays}"
                }
                if(!credit.restrictDays.isBlank()){
                    rest1?.text = "Applies to parking on ${credit.restrictDays}"
                }

            }

            /**
             * DISCOUNT AMOUNT IN PERCENTAGE SETUP
             */

            if(credit.discountDescription == "Percent Off Total"){

                amountTxt?.text = "${credit.discountAmount}% off"

                val daysLeft = "until "+toChicagoTZ(credit.end!!,credit.market!!,"MM/dd/yy")
                val timesUse = when {
                    credit.validUseCount == 0 -> {
                        "You're getting ${credit.discountAmount}% off"
                    }
                    else ->{
                        "You have ${credit.discountAmount}% off next ${credit.validUseCount}"
                    }
                }

                val cType = when(credit.validDescription){
                    "Both" -> { " parking " }
                    "Express" -> { " Express uses " }
                    "Reservations" -> { " Reservation uses " }
                    else -> { "" }
                }

                // The three checks split on count and description. A nonzero count whose
                // description is not Both, Express or Reservations leaves subText unset in this
                // branch.
                if(credit.validUseCount == 0 ){
                    subText?.text = timesUse+cType+daysLeft
                }


                if(credit.validUseCount != 0  && credit.validDescription == "Both" ){
                    subText?.text = timesUse+cType+" purchases"
                }

                if(credit.validUseCount != 0 && (credit.validDescription == "Express" || credit.validDescription == "Reservations")){
                    subText?.text = timesUse+cType
                }

                // With a nonzero count, the expiry moves out of subText onto its own starred line.
                if(credit.validUseCount != 0){
                    percentStar?.visibility = View.VISIBLE
                    percentUntil?.visibility = View.VISIBLE
                    percentUntil?.text = "Expires ${toChicagoTZ(credit.end!!,credit.market!!,"MM/dd/yy")}"
                }

                if(credit.restrictDays.isBlank()){
                    rest1?.text = "Valid ${credit.restrictDays}"
                }
                if(!credit.restrictDays.isBlank()){
                    rest1?.text = "Applies to parking on ${credit.restrictDays}"
                }

            }

            if(credit.restParkingLength != 0){
                rest2?.visibility = View.VISIBLE
                star2?.visibility = View.VISIBLE
                var result = convertMinToHours(credit.restParkingLength!!)
                // Lengths of 120 or more have whole hours of at least 2, so the first " hour"
                // becomes plural. For example, 150 gives "2 hours and 30 min".
                if(credit.restParkingLength!! >= 120) result = result.replaceFirst(" hour", " hours")
                rest2?.text = "Applies if parked in garage for $result or less"
            }else{
                rest2?.visibility = View.GONE
                star2?.visibility = View.GONE
            }

            // The start time is compared with the text "null", so an absent time arrives as that
            // string. For a real pair such as "08:00:00" and "17:00:00", the line reads "between
            // 8:00 AM and 5:00 PM".
            if(credit.restrictStartTime != "null"){
                rest3?.visibility = View.VISIBLE
                star3?.visibility = View.VISIBLE
                rest3?.text = "Applies if entered garage between ${convertTimeSpan(credit.restrictStartTime!!)} and ${convertTimeSpan(credit.restrictionEndTime!!)}"
            }else{
                rest3?.visibility = View.GONE
                star3?.visibility = View.GONE
            }
            // The listener is set again on every bind, so a recycled row opens the dialog for the
            // credit it currently shows.
            if (credit.showDetailsTF){
                seeMoreDetail?.visibility = View.VISIBLE
                seeMoreDetail?.setOnClickListener {
                    moreCreditDetailsDialog(context,credit)
                }

            }else{
                seeMoreDetail?.visibility = View.GONE
            }
        }
    }

}
