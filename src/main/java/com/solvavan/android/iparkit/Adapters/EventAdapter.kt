/*
 * Fills event_summary_view rows with a ChildEvents' name, its arrival and exit date and time, and
 * the parking length between them. Start and end are parsed as UTC strings ending in a literal Z
 * and shown in the event's own time zone, with new formatters built on each bind.
 */
package com.solvavan.android.iparkit.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvavan.android.iparkit.Model.ChildEvents
import com.solvavan.android.iparkit.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class EventAdapter(val context: Context, val events: ArrayList<ChildEvents>) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, events[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context).inflate(R.layout.event_summary_view, parent, false)
        return ViewHolder(inflater)

    }

    /**
     * Each view lookup may be null and every write goes through ?., so a layout without one of
     * these IDs just skips that field.
     */
    inner class ViewHolder(itemView: View?) :  RecyclerView.ViewHolder(itemView!!) {
        private val eventName: TextView? = this.itemView.findViewById(R.id.activity_event_event_name)
        private val eventArrivalDate: TextView? = this.itemView.findViewById(R.id.activity_event_arrival_date)
        private val eventArrivalTime: TextView? = this.itemView.findViewById(R.id.activity_event_arrival_time)
        private val eventExitDate: TextView? = this.itemView.findViewById(R.id.activity_event_exit_date)
        private val eventExitTime: TextView? = this.itemView.findViewById(R.id.activity_event_exit_time)
        var eventLength: TextView? = this.itemView.findViewById(R.id.activity_event_parking_length)
        fun bindItems(context: Context, events: ChildEvents) {
            // These patterns use the default locale, so month and weekday names follow the device
            // language.
            val dateDayFormat = SimpleDateFormat("MMM, d EEE")
            val timeFormat = SimpleDateFormat("h:mm a")
            // When parsing, a year field of other than two letters is read as written, so yyy
            // accepts a four-digit year.
            val upcomingEventFormat = SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss'Z'")
            upcomingEventFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
            // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
            val _timeZone = TimeZone.getTimeZone(events.timeZone)

            dateDayFormat.setTimeZone(_timeZone)
            timeFormat.setTimeZone(_timeZone)
            val eventStartDate = upcomingEventFormat.parse(events.start)
            val eventEndDate = upcomingEventFormat.parse(events.end)

            // The calendars only yield the same epoch milliseconds the parsed dates already hold;
            // the length comes from their difference.
            val calendarStartDate = Calendar.getInstance()
            val calendarEndDate = Calendar.getInstance()
            calendarStartDate.time = eventStartDate
            calendarEndDate.time = eventEndDate
            val startDate = calendarStartDate.timeInMillis
            val endDate = calendarEndDate.timeInMillis
            val milis: Long = endDate - startDate
            // For example 9000000 ms gives 2 hours and 30 minutes, shown as "2 hour and 30 min
            // parking"; exactly 60 minutes shows "1 hour parking".
            val hours = milis/3600000
            val minutes = milis/60000 % 60
            if(hours.toInt() == 0 ){
                eventLength?.text = "$minutes min parking"
            } else if (minutes.toInt() == 0) {
                eventLength?.text = "$hours hour parking"
            } else {
                eventLength?.text = "$hours hour and $minutes min parking"
            }

            eventName?.text=events.name
            eventArrivalDate?.text=dateDayFormat.format(eventStartDate)
            eventArrivalTime?.text = timeFormat.format(eventStartDate)
            eventExitDate?.text = dateDayFormat.format(eventEndDate)
            eventExitTime?.text = timeFormat.format(eventEndDate)


        }
    }
}
