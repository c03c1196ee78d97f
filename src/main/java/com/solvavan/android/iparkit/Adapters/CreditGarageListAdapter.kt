/*
 * Displays garages as rows of name and address inflated from the credit_garage layout, using the
 * context passed to the constructor. The showExcluded flag is held by the adapter and read by each
 * holder when it binds.
 */
package com.solvavan.android.iparkit.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.SimpleGarage
import com.solvavan.android.iparkit.R

class CreditGarageListAdapter(
    val context: Context, val creditGarages: ArrayList<SimpleGarage>,
    val showExcluded: Boolean)
    : RecyclerView.Adapter<CreditGarageListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return creditGarages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItem(context, creditGarages[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the constructor context rather than parent.context, and attachToRoot false
        // so RecyclerView adds the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.credit_garage, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Typed nullable because findViewById returns null when the layout lacks the id; the safe
         * calls in bindItem then skip that text instead of throwing.
         */
        val garageName: TextView? = itemView.findViewById<TextView>(R.id.credit_garage_name)
        val garageAddress: TextView? = itemView.findViewById<TextView>(R.id.credit_garage_address)

        fun bindItem(context: Context, creditGarage: SimpleGarage, position: Int) {

            if (showExcluded) {
                garageName?.text = creditGarage.name
                garageAddress?.text = creditGarage.address

            } else {
                garageName?.text = creditGarage.name
                garageAddress?.text = creditGarage.address
            }
        }
    }
}
