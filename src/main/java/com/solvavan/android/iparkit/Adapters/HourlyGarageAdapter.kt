/*
 * Lists hourly garages as preview cards showing name, a one-line address, the shared duration
 * label and the price. Each card's proceed button hands its garage to the
 * OnHourlyGarageClickListener. The list, listener and duration string are fixed at construction,
 * and no method here updates the list or notifies the adapter of changes.
 */
package com.solvavan.android.iparkit.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.Garages
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.GaragePreviewListBinding

@StabilityInferred(parameters = 0)
class HourlyGarageAdapter(
    val garages: ArrayList<Garages>,
    val hourlyGarageClickListener: OnHourlyGarageClickListener,
    val parkingDurationStr: String
) : RecyclerView.Adapter<HourlyGarageAdapter.GarageHolder>() {

    inner class GarageHolder(private val binding: GaragePreviewListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(garage: Garages) {
            binding.garageName.text = garage.name
            // Each part is trimmed and the city also goes through Utils.formatCity, so " 1 Main St
            // ", city, " NY", "10001 " becomes "1 Main St, <formatted city>, NY 10001".
            binding.garageAddress.text = "${garage.address1.trim()}, ${Utils.formatCity(garage.city.trim())}, ${garage.state.trim()} ${garage.zip.trim()}"
            binding.parkingDuration.text = parkingDurationStr
            // No number formatting is applied, so the text is a dollar sign followed by whatever
            // price.toString() gives.
            binding.parkingPrice.text = "$" + garage.price.toString()
            // The listener is set again on every bind, replacing the one left from the garage this
            // recycled holder showed before.
            binding.garageProceedBtn.setOnClickListener {
                hourlyGarageClickListener.onHourlyGarageClicked(garage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageHolder {
        val binding = GaragePreviewListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GarageHolder(binding)
    }

    override fun onBindViewHolder(holder: GarageHolder, position: Int) {
        holder.bind(garages[position])
    }

    override fun getItemCount(): Int = garages.size

    interface OnHourlyGarageClickListener {
        fun onHourlyGarageClicked(garage: Garages)
    }
}
