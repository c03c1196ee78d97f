/*
 * Shows the details of one account credit, picked by id from AccountCreditService.accountCredits,
 * and turns its discount, validity and restriction fields into a title, a description and two
 * lists. onCreate does all of the work in one pass: it may redirect, then it inflates the layout,
 * adjusts it for an Express or a normal caller, finds the credit, builds the text and fills the
 * two RecyclerViews. The helper methods format dates in the market's zone, minute counts and times
 * of day. onSaveInstanceState writes the flag that onCreate reads when the activity is recreated.
 */
package com.solvavan.android.iparkit.Controller

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Adapters.CreditGarageListAdapter
import com.solvavan.android.iparkit.Adapters.RestrictionsAdapter
import com.solvavan.android.iparkit.Model.AccountCredit
import com.solvavan.android.iparkit.Services.AccountCreditService
import com.solvavan.android.iparkit.Utilities.EdgeToEdgeHelper
import com.solvavan.android.iparkit.databinding.ActivityCreditDetailBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CreditDetailActivity : AppCompatActivity() {

    /**
     * Set only by the lookup loop in onCreate, so if no credit in the list has the requested ID,
     * the first read of this property throws UninitializedPropertyAccessException.
     */
    private lateinit var accountCredit: AccountCredit
    /**
     * Inflated only after the redirect check, so it stays uninitialized when onCreate goes back to
     * the home screen.
     */
    private lateinit var binding: ActivityCreditDetailBinding


         /**
          * The order matters: the credit must be found before any text is built, and the two lists
          * are filled last because they need the credit's restriction fields and excluded garages.
          */
         @Suppress("NestedLambdaShadowedImplicitParameter")
          override fun onCreate(savedInstanceState: Bundle?) {
              super.onCreate(savedInstanceState)
              // A recreation with saved state, other than after a configuration change, goes back
              // to ParkingPassHomeActivity and clears the task instead of rebuilding this screen,
              // because onSaveInstanceState stores true then.
              if (savedInstanceState != null && savedInstanceState.getBoolean("appKilledTF", false)) {
                  val intent = Intent(this, ParkingPassHomeActivity::class.java)
                  startActivity(intent)
                  finishAffinity()
                  return
              }
              binding = ActivityCreditDetailBinding.inflate(layoutInflater)
              setContentView(binding.root)
              val rootView = binding.root

              val edgeToEdgeHelper = EdgeToEdgeHelper(rootView, this)
              edgeToEdgeHelper.enableEdgeToEdge()

              // A missing extra gives 0, which only matches a credit whose ID is 0.
              val creditId = intent.getIntExtra("credit_id", 0)
              val isFromExpress = intent.getBooleanExtra("from_express", false)
              val crossClose = findViewById<ImageView>(R.id.cross_close)
              val offerTitle = findViewById<TextView>(R.id.offer_title)
              val offerDescription = findViewById<TextView>(R.id.offer_description)
              val rvRestrictions = findViewById<RecyclerView>(R.id.recycler_view_restrictions)
              val excludedLocationgarageList = findViewById<RecyclerView>(R.id.garage_list)
              val backButton = findViewById<ImageButton>(R.id.backButton)

              backButton.setOnClickListener {
                  finish()
              }
              // If coming from Express, adjust layout
              if (isFromExpress) {
                  crossClose.visibility = ImageView.VISIBLE
                  // Converts 44 dp to pixels using the system display density, so a density of
                  // 2.75 gives a 121 px top margin.
                  val additionalMarginTop = (44 * Resources.getSystem().displayMetrics.density).toInt()
                  val layoutParams = binding.creditDetailsInclude.imageView25.layoutParams as ViewGroup.MarginLayoutParams
                  layoutParams.setMargins(0, additionalMarginTop, 0, 0)
                  binding.creditDetailsInclude.imageView25.layoutParams = layoutParams

                  // RESULT_OK tells the calling screen that the detail view was closed with the
                  // cross rather than the back action.
                  crossClose.setOnClickListener {
                      setResult(RESULT_OK)
                      finish()
                  }

                  backButton.visibility = View.GONE
              } else {
                  // 70 dp at a density of 2.0 gives 140 px, a larger top offset than the Express
                  // layout, because here the back button sits above the content.
                  val additionalMarginTop = (70 * Resources.getSystem().displayMetrics.density).toInt()
                  val layoutParams = binding.creditDetailsInclude.imageView25.layoutParams as ViewGroup.MarginLayoutParams
                  layoutParams.setMargins(0, additionalMarginTop, 0, 0)
                  binding.creditDetailsInclude.imageView25.layoutParams = layoutParams
                  binding.creditParent.background = ContextCompat.getDrawable(this, R.drawable.gradient_background)

                  backButton.visibility = View.VISIBLE
                  backButton.bringToFront()
              }

              // The loop does not stop at the first match, so when IDs repeat, the last matching
              // credit wins.
              for (i in 0 until AccountCreditService.accountCredits.size) {
                  if (AccountCreditService.accountCredits[i].ID == creditId) {
                      accountCredit = AccountCreditService.accountCredits[i]
                  }
              }

              if (accountCredit.discountDescription == "Dollar Amount Off Total") {
                  // With a discountAmount of 5, the title reads "Enjoy $5 credit".
                  offerTitle.text = "Enjoy $" + accountCredit.discountAmount + " credit"
                  val reductionAmount = "$" + accountCredit.discountAmount + " will be automatically applied"
                  var restrictions = ""
                  // Time range-limited
                  if (accountCredit.validLength == 0){
                      val exp = accountCredit.end
                      restrictions = ("until "  + toChicagoTZ(exp, accountCredit.market))
                  } else {
                      val calendarDate = accountCredit.qualified
                      val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                      sdf.timeZone = TimeZone.getTimeZone("UTC")
                      val date = sdf.parse(calendarDate)
                      val calendar = Calendar.getInstance()
                      val outputFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
                      calendar.time = date
                      // validLength counts weeks, so 2 adds 14 days. The 'Z' in the pattern is
                      // literal text, so the parser is set to UTC and the date is shown in the device zone.
                      calendar.add(Calendar.DAY_OF_YEAR, (accountCredit.validLength!! * 7))
                      val endDate = calendar.time
                      restrictions = "until " + outputFormat.format(endDate)
                  }
                  // With an amount of 5 and "Express", the description reads "$5 will be
                  // automatically applied to Express parking until <date>". An unknown value
                  // leaves a single space between the parts.
                  val purchaseExp = when (accountCredit.validDescription){
                      "Express" -> " to Express parking "
                      "Reservations" -> " to Reservation parking "
                      else -> " "
                  }
                  offerDescription.text = reductionAmount + purchaseExp + restrictions
              }
              // This check runs separately from the dollar one, but both compare the same string,
              // so at most one branch sets the text.
              if (accountCredit.discountDescription == "Percent Off Total") {
                  offerTitle.text = "Enjoy " + accountCredit.discountAmount + "% off"
                  val exp = accountCredit.end
                  var restrictions = "until " + toChicagoTZ(exp, accountCredit.market)

                  // This starting value is only read by the else branch below, which wraps it in a
                  // sentence.
                  var usesLeft = "${accountCredit.discountAmount}% off"
                  if (accountCredit.validUseCount == 0) {
                      usesLeft = "Your're getting ";
                      usesLeft += accountCredit.discountAmount
                      usesLeft += "% off";
                  } else {
                      // With a discountAmount of 20 and a validUseCount of 3, this gives "You have
                      // 20% off next 3".
                      usesLeft = "You have $usesLeft next " + accountCredit.validUseCount
                  }
                  val purchaseExp = when (accountCredit.validDescription) {
                      "Both" -> " parking "
                      "Express" -> " Express uses "
                      "Reservations" -> " Reservation uses "
                      else -> ""
                  }
                  // A validUseCount of 0 means there is no use limit. Otherwise only the
                  // descriptions "Both", "Express" and "Reservations" set the text, and any
                  // other value leaves the layout's default.
                  if (accountCredit.validUseCount == 0) {
                      if (offerDescription != null) {
                          offerDescription.text = usesLeft + purchaseExp + restrictions
                      }
                  }
                  if (accountCredit.validUseCount != 0) {
                      if (accountCredit.validDescription == "Both" && offerDescription != null) {
                          // For "Both", the example above becomes "You have 20% off next 3 parking
                          // purchases until <date>", with two spaces because purchaseExp already
                          // ends in one.
                          offerDescription.text = usesLeft + purchaseExp + " purchases " + restrictions
                      }
                  }
                  // Usage count-limited
                  if (accountCredit.validUseCount != 0) {
                      if ((accountCredit.validDescription == "Express" || accountCredit.validDescription == "Reservations") && offerDescription != null) {
                          offerDescription.text = usesLeft + purchaseExp + restrictions
                      }
                  }
              }

              // The first detail line is always added, even when restrictDays is null, which
              // yields "Valid null".
              val details = ArrayList<String>()
              details.add("Valid " + accountCredit.restrictDays)

              if (accountCredit.restParkingLength == 0) {
                  // No restrictions
              } else {
                  var time = convertMinToHours(accountCredit.restParkingLength!!)
                  details.add(
                      "Applies if parked in garage for at least " +
                              if (accountCredit.restParkingLength!! >= 120) time.replaceFirst(" hour", " hours") else time
                  )
              }

              // The start time is compared with the text "null", not a null reference, so this
              // branch reads a field that carries that literal word when there is no window.
              if (accountCredit.restrictStartTime == "null") {
                  // No restrictions
              } else {
                  details.add(
                      "Applies if entered garage between " + convertTimeSpan(accountCredit.restrictStartTime!!) +
                              " and " + convertTimeSpan(accountCredit.restrictionEndTime!!)
                  )
              }

              rvRestrictions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
              rvRestrictions.adapter = RestrictionsAdapter(this, details)

              excludedLocationgarageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
              // The credit's excluded garages go straight to the adapter, together with a fixed
              // true argument.
              excludedLocationgarageList.adapter = CreditGarageListAdapter(this, accountCredit.excludedGarages, true)

          }

     /**
      * The input pattern has no zone field, so the timestamp is read as UTC and then shown in the
      * market's zone. Pittsburgh, Washington and Philadelphia use America/Detroit, and every other
      * market, including an empty one, uses America/Chicago. A UTC time of 03:30 therefore shows
      * as the previous calendar day. Market matching ignores case because of uppercase().
      */
     fun toChicagoTZ(time: String, zone: String, timePattern: String = "MM/dd/yy"): String {
            val zonedSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            zonedSdf.timeZone = TimeZone.getTimeZone("UTC")
            val zonedDate = zonedSdf.parse(time)

            val timeZoneId = when (zone.uppercase()) {
                "PITTSBURGH", "WASHINGTON", "PHILADELPHIA" -> "America/Detroit"
                else -> "America/Chicago"
            }

            val timeZone = TimeZone.getTimeZone(timeZoneId)
            val outputSdf = SimpleDateFormat(timePattern, Locale.US)
            outputSdf.timeZone = timeZone
            return outputSdf.format(zonedDate)
        }

        fun convertMinToHours(min: Int): String {
            // Converts to milliseconds and back, so 135 minutes gives 8,100,000 ms, 2 hours and 15
            // minutes, and the text "2 hour and 15 min". An input of 0 gives "0 min".
            val millis = min * 60000
            val hours = millis / (1000 * 60 * 60)
            val mins = (millis / 60000) % 60
            return when {
                hours == 0 -> "$mins min"
                mins == 0 -> "$hours hour"
                else -> "$hours hour and $mins min"
            }
        }

        fun convertTimeSpan(time: String): String {
            // Both formats use the device's default zone, so the clock time is reformatted without
            // any zone shift, for example "17:30:00" becomes "5:30 PM".
            val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
            val sdfOut = SimpleDateFormat("K:mm a", Locale.US)
            return sdfOut.format(sdf.parse(time))
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // False on a configuration change, so only a restore after the activity was torn down
        // takes the redirect at the top of onCreate.
        outState.putBoolean("appKilledTF", !isChangingConfigurations)
    }
}
