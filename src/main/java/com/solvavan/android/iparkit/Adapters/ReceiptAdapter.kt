/*
 * Binds parking reservations to receipt rows in a RecyclerView. Each row is styled as an express
 * or one-time-pass ticket and filled in with the garage name and address. Garages come from
 * garageArray, a cache shared by all rows. When a garage is not cached, a LocService fetch starts;
 * its callback adds the garage to the cache and asks for the row to be rebound, so a later bind
 * can find it. The list methods change reservations in place and notify the adapter one item at a
 * time. A click on a row goes to the listener with that row's root view.
 */
package com.solvavan.android.iparkit.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.ReservationService
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ActivityMyReceiptItemBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * RecyclerView adapter that lists parking reservations as receipts. It shows the reservation type,
 * price, card, end date and cancellation status, loads garage details on demand and forwards item
 * clicks to a [ReceiptAdapterListener].
 */

class ReceiptAdapter(var ctx: Context,
    var reservations: ArrayList<Reservation>,
    val listener: ReceiptAdapterListener) :
    RecyclerView.Adapter<ReceiptAdapter.ViewHolder>() {
    private var inflater: LayoutInflater
    /**
     * When true, getItemViewType reports the last row as a loading row; clear resets it to false.
     */
    private var isLoadingAdded = false
    /**
     * Garages already fetched for shown reservations, searched by id in onBindViewHolder. It grows
     * as fetches succeed and clear does not empty it.
     */
    var garageArray: ArrayList<Garages>
    init {
        garageArray = ArrayList<Garages>()
        inflater = LayoutInflater.from(ctx)
    }

    /**
     * Appends to the end of the backing list and notifies only the new position, so existing rows
     * are not rebound.
     */
    fun add(res: Reservation) {
        reservations.add(res)
        notifyItemInserted(reservations.size - 1)
    }

    /**
     * Adds reservations one at a time, so a list of n items sends n separate insert notifications;
     * an empty list changes nothing.
     */
    fun addAll(resList: ArrayList<Reservation>) {
        for (res in resList) {
            add(res)
        }
    }

    /**
     * Finds the first equal element via indexOf; a reservation not in the list gives -1 and is
     * ignored.
     */
    private fun remove(res: Reservation) {
        val position: Int = reservations.indexOf(res)
        if (position > -1) {
            reservations.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Empties the list by removing the first item over and over, each with its own removal
     * notification, until itemCount reaches zero.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    private fun getItem(position: Int): Reservation {
        return reservations[position]
    }

    /**
     * Parses a UTC server timestamp ending in a literal Z and formats it in the given zone id with
     * the given pattern. The day is worked out in the target zone, so an end at 03:00 UTC shown in
     * a zone five hours behind prints the previous day. parse throws ParseException if the text
     * does not match the server pattern.
     */
    private fun toChicagoTZ(time: String, tz: String, timePattern: String): String {
        val utczone = TimeZone.getTimeZone("UTC")
        val serverTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val sdf = SimpleDateFormat(serverTimePattern, Locale.US)
        sdf.timeZone = utczone
        val date = sdf.parse(time)

        val chicagoTimeZone = TimeZone.getTimeZone(tz)
        val date_format_chicago = SimpleDateFormat(timePattern, Locale.US)
        date_format_chicago.timeZone = chicagoTimeZone
        return date_format_chicago.format(date)
    }

    override fun getItemCount(): Int {
        return reservations.size
    }

    override fun getItemViewType(position: Int): Int {
        // 1 marks the trailing loading row, 0 a regular receipt
        return if (position == reservations.size - 1 && isLoadingAdded) 1 else 0
    }

    /**
     * Inflates the same receipt binding whatever the viewType. The click listener is attached once
     * per holder and passes the root view, not a position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ActivityMyReceiptItemBinding = ActivityMyReceiptItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener({ v: View -> listener.recyclerOnClick(v) })
        return ViewHolder(binding)

    }

    /**
     * Keeps references to the binding's child views so each bind does not look them up again.
     */
    class ViewHolder(val binding: ActivityMyReceiptItemBinding) : RecyclerView.ViewHolder(binding.root){

        val receiptLocNameTxt = binding.ReceiptLocNameTxt
        val receiptAddressTxt = binding.ReceiptAddressTxt
        val receiptAddress2Txt = binding.ReceiptAddress2Txt
        val receiptLastFourTxt = binding.ReceiptLastFourTxt
        val receiptAmountTxt = binding.ReceiptAmountTxt
        val receiptParkingEndDateTxt = binding.ReceiptParkingEndDateTxt
        val loadingLocationDetails : ProgressBar = binding.loadingLocationDetails

        val typeTxt : TextView = binding.recieptTypeTxt
        val cancelTxt : TextView = binding.receiptTicketCancelTxt
        val priceLayout : ConstraintLayout = binding.priceLayout
        val topLayout : ConstraintLayout = binding.receiptTop
        val bottomLayout : ConstraintLayout = binding.receiptBottom

        val leftCircle : ImageView = binding.imageView777
        val rightCircle : ImageView = binding.imageView778

    }

    /**
     * Receives only the clicked row's root view, with no position or reservation.
     */
    interface ReceiptAdapterListener {
        fun recyclerOnClick(v: View)
    }

    /**
     * Holders are recycled, so each bind sets the styling and visibility of every view it touches.
     * Otherwise a row would keep the look of the previous reservation.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(view: ViewHolder, position: Int) {
        view.receiptLocNameTxt.visibility = View.INVISIBLE
        view.receiptAddressTxt.visibility = View.INVISIBLE
        view.receiptAddress2Txt.visibility = View.INVISIBLE

        // The price is shown as stored, after a dollar sign, with no number formatting.
        view.receiptAmountTxt?.text = "$" + reservations[position].price

        // A row counts as cancelled if its reservation is refunded or its id equals
        // ReservationService.cancelledID. That id is read once per bind.
        var cancelledID = ReservationService.cancelledID
        // programChargeTF picks the express drawables with white price text. Otherwise the row
        // gets the one-time-pass drawables, a white price background and dark blue text.
        if(reservations[position].programChargeTF){
            view.typeTxt.visibility = View.VISIBLE
            view.typeTxt.text = "EXPRESS "
            view.topLayout.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_express_top)
            view.leftCircle.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_express_circle_icon)
            view.rightCircle.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_express_circle_icon)
            view.bottomLayout.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_express_btm)
            view.priceLayout.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_express_price_layout)
            view.receiptAmountTxt.setTextColor(ContextCompat.getColor(ctx, R.color.white))
        }else{
            view.typeTxt.visibility = View.VISIBLE
            view.typeTxt.text = "ONE TIME PASS "
            view.topLayout.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_otp_top)
            view.leftCircle.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_otp_circle_icon)
            view.rightCircle.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_otp_circle_icon)
            view.bottomLayout.background = ContextCompat.getDrawable(ctx, R.drawable.ticket_otp_btm)
            view.priceLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
            view.receiptAmountTxt.setTextColor(ContextCompat.getColor(ctx, R.color.darkBlueBckgrd))
        }

        if (!reservations[position].refundedTF && reservations[position].id != cancelledID) {
            view.cancelTxt.visibility = View.GONE
        }else {
            view.cancelTxt.visibility = View.VISIBLE
        }
        // Shows the card's last four digits; card must be non-null at this point.
        view.receiptLastFourTxt?.text = reservations[position].card!!.last_4.toString()
        // The end date is shown in the reservation's own time zone as month/day/two-digit year.
        view.receiptParkingEndDateTxt?.text = toChicagoTZ(reservations[position].end, reservations[position].timezone, "MM/dd/yy").toString()
        view.loadingLocationDetails.visibility = View.VISIBLE
        // Searches the cache in order by location_id; the first garage with a matching id is used.
        var garageObj: Garages? = null
        for (garage in garageArray) {
            if (garage.id == reservations[position].location_id) {
                garageObj = garage
                break
            }
        }
        if (garageObj != null) {
            view.loadingLocationDetails.visibility = View.INVISIBLE
            view.receiptLocNameTxt.visibility = View.VISIBLE
            view.receiptAddressTxt.visibility = View.VISIBLE
            view.receiptAddress2Txt.visibility = View.VISIBLE
            view.receiptLocNameTxt?.text = garageObj.name
            view.receiptAddressTxt?.text = garageObj.address1
            // The second address line reads: formatted city, comma, trimmed state, space, zip.
            view.receiptAddress2Txt?.text = Utils.formatCity(garageObj.city) + ", " + garageObj.state.trim() + " " + garageObj.zip
        } else {
            view.loadingLocationDetails.visibility = View.VISIBLE
            // Fetch the garage, cache it and rebind this row once it has arrived
            LocService.LocationDetails(ctx, reservations[position].location_id) { isDownloaded, garage ->
                view.loadingLocationDetails.visibility = View.INVISIBLE
                // On success the garage is cached and the row is rebound, so the cached branch
                // fills in the text. On failure only the spinner is hidden and the location views
                // stay invisible.
                if (isDownloaded) {
                    if (garage != null) {
                        garageArray.add(garage)
                    }
                    // Uses the position captured when this bind ran.
                    notifyItemChanged(position)
                }
            }
        }


    }
}
