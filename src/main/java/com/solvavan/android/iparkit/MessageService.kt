/*
 * Answers a watch's messages on one path: a sign-in request opens the login screen, and any other
 * payload starts a chain of lookups that ends by publishing a data item back to the watch. The
 * chain runs through callbacks in a fixed order (express pass, then reservation, then garage), and
 * each step stores its result in a lateinit field before it starts the next. Within this class,
 * sendData(true) is reached only after all of those fields are set. Any failed step calls
 * sendData(false), which publishes only the validity flag and a timestamp.
 */
package com.solvavan.android.iparkit

import android.content.Intent

import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import com.solvavan.android.iparkit.Controller.UserLoginActivity
import com.solvavan.android.iparkit.Model.ExpressPass
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Model.Reservation
import com.solvavan.android.iparkit.Services.ExpressPassService
import com.solvavan.android.iparkit.Services.LocService
import com.solvavan.android.iparkit.Services.ReservationService

class MessageService: WearableListenerService() {

    lateinit var client: DataClient
    /**
     * These fields are filled one by one by the callback chain, and reading one before its step
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var expressPass: ExpressPass
    lateinit var garage: Garages
    lateinit var reservation: Reservation
    lateinit var locations: ArrayList<String>

    override fun onMessageReceived(messageEvent: MessageEvent) {
        System.out.println(messageEvent.path)
        if (messageEvent.path == "/my_path") {
            // Kotlin decodes the bytes as UTF-8 and compares them exactly, so any other content,
            // including an empty payload, is treated as a pass request.
            if (String(messageEvent.data) == "sign in request") {
                val intent = Intent(this, UserLoginActivity::class.java)
                intent.putExtra("watch", true)
                // A service has no task of its own: the activity needs one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                // No reply is sent here; the answer comes later, once the chain that starts in
                // onExpressPassReceived finishes.
                ExpressPassService.getWatchExpressPass(::onExpressPassReceived)
            }
        } else {
            super.onMessageReceived(messageEvent)
        }
    }

    fun sendData(valid: Boolean){
        client = Wearable.getDataClient(this)
        // Data items are keyed by path, so each call replaces the item at this path rather than
        // adding another one.
        val dataMap = PutDataMapRequest.create("/my_path3")
        if (valid) {
            dataMap.dataMap.putBoolean("valid", valid)
            dataMap.dataMap.putString("express_pass_barcode", expressPass.barcodeText)
            dataMap.dataMap.putString("express_pass_name", expressPass.passName)
            dataMap.dataMap.putBoolean("express_pass_default", expressPass.defaultExpress)
            dataMap.dataMap.putBoolean("express_pass_active", expressPass.barCodeActiveTF)
            dataMap.dataMap.putStringArrayList("express_locations", locations)
            dataMap.dataMap.putString("garage_name", garage.name)
            dataMap.dataMap.putString("garage_address", garage.address1)
            dataMap.dataMap.putString(
                "garage_address2",
                garage.city + ", " + garage.state.trim() + ", " + garage.zip
            )
            dataMap.dataMap.putString("reservation_start", reservation.start)
            dataMap.dataMap.putString("reservation_end", reservation.end)
            dataMap.dataMap.putString("reservation_barcode", reservation.barcodeString)
            dataMap.dataMap.putString("reservation_timezone", reservation.timezone)
            // The timestamp makes each item differ from the last, because the data layer does not
            // notify the watch when an item is put again with unchanged content.
            dataMap.dataMap.putString("time_stamp", System.currentTimeMillis().toString())
        } else {
            dataMap.dataMap.putBoolean("valid", valid)
            dataMap.dataMap.putString("time_stamp", System.currentTimeMillis().toString())
        }
        val request: PutDataRequest = dataMap.asPutDataRequest()
        val myTask: Task<DataItem> = client.putDataItem(request)
        // Only success is listened for, so a put that fails produces no callback here.
        myTask.addOnSuccessListener(::onDataItemSent)

    }

    private fun onExpressPassReceived(valid: Boolean, expressPass: ExpressPass?, location: ArrayList<String>) {
        if (valid) {
            // The !! requires a non-null pass whenever valid is true; a null pass with valid true
            // throws at this line.
            this.expressPass = expressPass!!
            this.locations = location
            ReservationService.watchReservation(
                this,
                ::onReservationReceived
            )
        } else {
            println("Was not able to get the correct info")
            sendData(false)
        }
    }

    private fun onReservationReceived(valid: Boolean, newRes: Reservation) {
        // Like the pass step, an invalid reservation ends the chain with an invalid reply.
        if (valid) {
            this.reservation = newRes
            // The garage lookup uses the reservation's location_id, so the reservation has to be
            // stored before this call.
            LocService.LocationDetails(this, this.reservation.location_id, ::onGarageReceived)
        } else {
            sendData(false)
        }
    }

    private fun onGarageReceived(valid: Boolean, garages: Garages?) {
        // An invalid result or a null garage ends the chain with an invalid reply.
        if (valid && garages != null) {
            this.garage = garages
            sendData(true)
        } else {
            sendData(false)
        }
    }

    //the parameter is blank.  This is to match with the lambda that takes a parameter,
    //that parameter is just uneccessary here.
    private fun onDataItemSent(myTask: DataItem) {}
}
