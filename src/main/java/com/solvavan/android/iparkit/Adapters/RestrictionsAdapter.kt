/*
 * Shows each string in restrictions as the text of one item_restriction row in a RecyclerView.
 */
package com.solvavan.android.iparkit.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvavan.android.iparkit.R

import java.util.ArrayList

/**
 * RecyclerView adapter that shows a list of parking restriction strings, one TextView per item.
 */


class RestrictionsAdapter(val context: Context, val restrictions: ArrayList<String>)
    : RecyclerView.Adapter<RestrictionsAdapter.ViewHolder>(){
    /**
     * itemView must be non-null. The resTxt lookup runs once per holder, and text is null if the
     * layout lacks that id.
     */
    inner class ViewHolder(itemView : View?) : RecyclerView.ViewHolder(itemView!!){
        fun bindItem(context: Context, restriction: String){
            text?.text = restriction
        }
        val text: TextView? = this.itemView.findViewById(R.id.resTxt)
    }

    override fun getItemCount(): Int {
        return restrictions.size
    }

    /**
     * Reads the list directly, so changes to restrictions appear only after a notify call on this
     * adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val p = restrictions[i]
        holder.bindItem(context, p)
    }

    /**
     * Inflates with the adapter's context and without attaching to parent, so RecyclerView can add
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_restriction, parent, false)
        return ViewHolder(view)
    }

}
