/*
 * Shows search results in a RecyclerView, one row per result with its name. setNewData refills the
 * list passed to the constructor, leaving out any result whose name equals its market, redraws
 * every row and then calls eventListener. Each row hides its divider when it is the last item and
 * passes taps to itemClickListener.
 */
package com.solvavan.android.iparkit.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.SearchResult
import com.solvavan.android.iparkit.databinding.ItemSearchResultBinding

class SearchAdapter(
    private val results: ArrayList<SearchResult>,
    val itemClickListener: OnItemClickListener,
    private val eventListener: OnEventListener
) : RecyclerView.Adapter<SearchAdapter.SearchHolder>(){

    /**
     * Returns the live backing list, not a copy, so changes made through it are not announced to
     * the RecyclerView.
     */
    val currentData: ArrayList<SearchResult> get() = results

    override fun getItemCount(): Int {
        return results.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<SearchResult>) {
        // Clears the caller-supplied list in place before refilling it with the filtered data.
        results.clear()
        val dataInScope = mutableListOf<SearchResult>()
        for (result in data) {
            if (result.name != result.market)
                dataInScope.add(result)
        }
        results.addAll(dataInScope)
        notifyDataSetChanged()

        // Runs after the refresh, so empty input, or input where every result was filtered out,
        // yields onNoResults.
        if (results.isEmpty())
            eventListener.onNoResults()
        else
            eventListener.onResults()
    }

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        holder.bind(results[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val binding = ItemSearchResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHolder(binding)
    }

    inner class SearchHolder(private val binding: ItemSearchResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(result: SearchResult) {
            binding.searchResult.text = result.name

            // With three results, only the row at index 2 hides its divider; indexOf finds the
            // first equal result, so a duplicate keeps its divider.
            if (results.indexOf(result) == results.size - 1) {
                binding.dividerSearchResult.visibility = View.INVISIBLE
            } else {
                binding.dividerSearchResult.visibility = View.VISIBLE
            }

            binding.root.setOnClickListener {
                itemClickListener.onItemClicked(result)
            }
        }
    }

    /**
     * [OnItemClickListener] handler for when a search result item is clicked.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: SearchResult)
    }

    interface OnEventListener {
        fun onResults()
        fun onNoResults()
    }
}
