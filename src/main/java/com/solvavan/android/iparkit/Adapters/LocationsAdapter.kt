/*
 * Shows search results as tappable rows whose text is the result name passed through
 * Utils.formatCity, and reports a tap through OnItemClickListener. The adapter owns a mutable
 * ArrayList that setNewData refills in place. getCurrentData hands out that same list, so edits
 * made through it are not announced to the RecyclerView.
 */
package com.solvavan.android.iparkit.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.SearchResult
import com.solvavan.android.iparkit.Utilities.Utils
import com.solvavan.android.iparkit.databinding.ItemLocationBinding

@StabilityInferred(parameters = 0)
class LocationsAdapter(
    private val results: ArrayList<SearchResult>,
    val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<LocationsAdapter.LocationHolder>() {

    inner class LocationHolder(private val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(result: SearchResult) {
            binding.resultTitle.text = Utils.formatCity(result.name)
            binding.root.setOnClickListener {
                itemClickListener.onItemClicked(result)
            }
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getCurrentData(): ArrayList<SearchResult> = results

    override fun getItemCount(): Int = results.size

    /**
     * The existing list is cleared and refilled rather than replaced, so anyone holding it from
     * getCurrentData sees the new items. A full notify then redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<SearchResult>) {
        results.clear()
        results.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LocationHolder, position: Int) {
        holder.bind(results[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationHolder =
        LocationHolder(ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    interface OnItemClickListener {
        fun onItemClicked(item: SearchResult)
    }
}
