/*
 * Turns each AccountCredit into the text of a details_activity row: a sentence built from discount
 * type, amount, target parking type and expiry, plus a line about restricted days. Expiry is
 * either the qualified timestamp plus validLength weeks, or the end timestamp shown in a zone
 * picked by market. When a credit allows details, tapping its link opens CreditDetailActivity
 * through a launcher registered in init, and a RESULT_OK reply finishes the hosting activity.
 * Because registerForActivityResult must run before an activity is started, the adapter has to be
 * built while its host is still being created.
 */
package com.solvavan.android.iparkit.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.solvavan.android.iparkit.Controller.CreditDetailActivity
import com.solvavan.android.iparkit.Model.AccountCredit
import com.solvavan.android.iparkit.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CreditTicketAdapter(val context: Context, val accountCredit : ArrayList<AccountCredit>, val fromExpress: Boolean = false) : RecyclerView.Adapter<CreditTicketAdapter.ViewHolder>() {
    /**
     * Stays null when context is not an AppCompatActivity, and then taps on the details link
     * launch nothing.
     */
    private var failedExpressActivityResult: ActivityResultLauncher<Intent>? = null;
    init {
        failedExpressActivityResult = (context as? AppCompatActivity)?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result:ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {(context as AppCompatActivity).finish()}
        }
    }
    /**
     * Reads time as a UTC timestamp and formats it with timePattern in a zone chosen from the
     * uppercased market name: "pittsburgh" selects America/Detroit, while any other name, even an
     * empty one, falls back to America/Chicago. Parsing stops after the seconds, so a trailing Z
     * is ignored, but a string that does not start in this form throws ParseException.
     */
    private fun toChicagoTZ(time: String, zone: String, timePattern: String): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.parse(time)
        val chicago : TimeZone = when(zone.uppercase()) {
            "PITTSBURGH",
            "WASHINGTON",
            "PHILADELPHIA" -> {
                TimeZone.getTimeZone("America/Detroit")
            }
            else -> {
                TimeZone.getTimeZone("America/Chicago")
            }
        }

        val simple = SimpleDateFormat(timePattern, Locale.US)
        simple.timeZone = chicago
        return simple.format(date)
    }
    /**
     * Goes through milliseconds to split minutes into whole hours and a remainder: 135 gives
     * 8100000 ms, so 2 hours and 15 minutes and "2 hour and 15 min"; 60 gives "1 hour" and 0 gives
     * "0 min".
     */
    fun convertMinToHours(min: Int): String {
        val milis = min * 60000
        val hours = milis / 3600000
        val minutes = milis / 60000 % 60
        return if (hours == 0) {
            "$minutes min"
        } else if(minutes==0){
            "$hours hour"
        } else {
            "$hours hour and $minutes min"
        }
    }
    /**
     * Turns a 24-hour time into 12-hour form, so "13:05:00" becomes "1:05 PM"; both formatters use
     * the default zone, so the clock value passes through unchanged.
     */
    fun convertTimeSpan(time: String): String {
        if(time=="00:00:00"){
            return "12:00 AM"
        }
        val fromFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
        val destFormat = SimpleDateFormat("h:mm a", Locale.US)
        val date = fromFormat.parse(time)
        return destFormat.format(date)
    }
    override fun getItemCount() = accountCredit.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(context, accountCredit[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.details_activity, parent, false))

    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        val creditTxt: TextView? = this.itemView.findViewById(R.id.detailTxt)
        val accountCreditRestrictTxt: TextView? = this.itemView.findViewById(R.id.details_activity_restrict)
        val showTxt: LinearLayout? = this.itemView.findViewById(R.id.custom_list_show)
        // Only the two recognized discountDescription values write creditTxt and the restriction
        // text; for any other value those recycled views keep what an earlier bind set, while the
        // details link is handled for every credit.
        fun bindItem(context: Context, credit: AccountCredit) {
            if (credit.discountDescription == "Dollar Amount Off Total") {
                val eventString = "\$" + credit.discountAmount + " will be automatically applied"
                // A validLength of null or 0 uses credit.end. Otherwise the expiry is
                // qualified plus validLength weeks; for example, 2 adds 14 days.
                val eventString2 = if(credit.validLength!=null && credit.validLength != 0) {
                    val f = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    // The 'Z' is matched as a literal, so this formatter's zone is set to UTC.
                    val sdf = SimpleDateFormat(f, Locale.US)
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val dob = sdf.parse(credit.qualified)
                    val format = SimpleDateFormat("MM/dd/yy", Locale.US)
                    val cal = Calendar.getInstance()
                    cal.time = dob
                    // The enclosing check has already ruled out null and zero; the days are added
                    // in the default zone, which also formats the result.
                    cal.add(Calendar.DAY_OF_YEAR, credit.validLength!! * 7)
                    "until " + format.format(cal.time)
                } else {
                    "until " + toChicagoTZ(credit.end, credit.market, "MM/dd/yy")
                }
            val expressReservation = when(credit.validDescription){
                    "Reservations" -> {" to Reservation parking "}
                    "Express" -> {" to Express parking "}
                    else -> {" "}
            }
                creditTxt?.text = "$eventString$expressReservation$eventString2"
                // The two checks are complementary, so exactly one sets the text; a blank value
                // yields "Valid " followed by that blank string.
                if(credit.restrictDays.isBlank()){
                    accountCreditRestrictTxt?.text =  "Valid " +"${credit.restrictDays}"
                }
                if(!credit.restrictDays.isBlank()){
                    accountCreditRestrictTxt?.text =  "Applies to parking on " +"${credit.restrictDays}"
                }
            }
            if (credit.discountDescription == "Percent Off Total") {
                val event = "until " + toChicagoTZ(credit.end, credit.market, "MM/dd/yy")
                // A null or non-zero validUseCount takes the wording that names the count; only an
                // explicit zero gives the "You're getting" wording.
                val discount = if(credit.validUseCount==null || credit.validUseCount != 0) {
                    "You have "+credit.discountAmount+"% off next "+credit.validUseCount
                } else {
                    "You're getting "+credit.discountAmount+"% off"
                }
                val uses = when(credit.validDescription){
                    "Express" -> {" Express uses "}
                    "Reservations" -> {" Reservation uses "}
                    "Both" -> {" parking "}
                    else -> {""}
                }
                // At most one of these three blocks runs. With count 3, amount 10 and "Both", the
                // text reads "You have 10% off next 3 parking  purchases until" followed by the
                // date; a non-zero count with any other description leaves creditTxt unchanged.
                if(credit.validUseCount!=null && credit.validUseCount==0){
                    creditTxt?.text = discount+uses+event
                }
                if((credit.validUseCount==null || credit.validUseCount != 0) && credit.validDescription == "Both"){
                    creditTxt?.text = discount+uses+" purchases "+event
                }
                if((credit.validUseCount==null || credit.validUseCount != 0) && (credit.validDescription == "Express" || credit.validDescription == "Reservations")){
                    creditTxt?.text = discount+uses+event
                }
                if(credit.restrictDays.isBlank()){
                    accountCreditRestrictTxt?.text =  "Valid " +"${credit.restrictDays}"
                }
                if(!credit.restrictDays.isBlank()){
                    accountCreditRestrictTxt?.text =  "Applies to parking on " +"${credit.restrictDays}"
                }
            }
            if (credit.restParkingLength!=null && credit.restParkingLength!=0) {
                // The converted length is computed but not shown
                convertMinToHours(credit.restParkingLength!!)
                credit.restParkingLength!!
            }

            if(credit.showDetailsTF){
                showTxt?.visibility = View.VISIBLE
                showTxt?.setOnClickListener { view ->
                    val intent = Intent(context,CreditDetailActivity::class.java)
                    // The listener captures this credit, so each row opens details for its own ID,
                    // together with the adapter's fromExpress flag.
                    intent.putExtra("credit_id",credit.ID)
                    intent.putExtra("from_express",fromExpress)
                    failedExpressActivityResult?.launch(intent)
                }
            }
            else
            {
                // Hiding explicitly matters because a recycled holder may still show the link from
                // an earlier credit.
                showTxt?.visibility = View.GONE
            }
        }
    }

}
