/*
 * Binds a read-only list of InstructionPage objects to instruction_item rows, setting each row's
 * title and description text. The adapter never changes the list and has no update method, so rows
 * show the pages given at creation.
 */
package com.solvavan.android.iparkit.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.InstructionPage
import com.solvavan.android.iparkit.R

@StabilityInferred(parameters = 0)
class InstructionsAdapter(private val instructionPages: List<InstructionPage>) :
    RecyclerView.Adapter<InstructionsAdapter.InstructionHolder>() {

    /**
     * Both TextViews are looked up once per holder, so binding only sets text. Because the fields
     * are non-null, a layout lacking either id makes holder creation fail.
     */
    inner class InstructionHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val instructionTitle: TextView = view.findViewById(R.id.instructionTitle)
        val instructionDesc: TextView = view.findViewById(R.id.instructionDesc)
    }

    override fun getItemCount(): Int = instructionPages.size

    override fun onBindViewHolder(holder: InstructionHolder, position: Int) {
        holder.instructionTitle.text = instructionPages[position].title
        holder.instructionDesc.text = instructionPages[position].desc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionHolder {
        return InstructionHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.instruction_item, parent, false)
        )
    }
}
