/*
 * Shows a list of ExpInstructions in a RecyclerView by inflating expresspass_instruction_item with
 * the adapter's context and copying each item's title and instruction text into two TextViews. The
 * list arrives through the constructor, and onBindViewHolder reads it by row position, so row
 * count and content follow that list.
 */
package com.solvavan.android.iparkit.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.ExpInstructions
import com.solvavan.android.iparkit.R

@StabilityInferred(parameters = 0)
class ExpressPassInstructionsAdapter(
    val context: Context, 
    private val instructions: ArrayList<ExpInstructions>
) : RecyclerView.Adapter<ExpressPassInstructionsAdapter.ViewHolder>() {

    /**
     * A null itemView throws at the !! before any lookup. A layout missing either id only leaves
     * that field null, and bindItem then skips it through the safe calls.
     */
    inner class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val title: TextView? = itemView!!.findViewById(R.id.title)
        val text: TextView? = itemView!!.findViewById(R.id.instruction)

        fun bindItem(context: Context, instruction: ExpInstructions) {
            title?.text = instruction.title
            text?.text = instruction.instruction
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.expresspass_instruction_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(context, instructions[position])
    }

    override fun getItemCount(): Int = instructions.size
}
