/*
 * Shows saved payment cards by their last four digits, each with a checkbox, and keeps a single
 * card checked. checkedPosition is the shared state: bind reads it to set each box, the click
 * listener moves it, and selectedCard returns the card at it.
 */
package com.solvavan.android.iparkit.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.databinding.ItemCardSelectionBinding

class CardSelectionAdapter(private val cards: ArrayList<PaymentMethod>) :
    RecyclerView.Adapter<CardSelectionAdapter.CardSelectionViewHolder>() {

    /**
     * Starts at 0, so the first card counts as selected by default. With an empty list,
     * selectedCard throws an index error.
     */
    private var checkedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardSelectionViewHolder {
        val binding =
            ItemCardSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardSelectionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    //selected card
    val selectedCard: PaymentMethod get() = cards[checkedPosition]

    override fun onBindViewHolder(holder: CardSelectionViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    inner class CardSelectionViewHolder(binding: ItemCardSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val cardLast4: TextView = binding.cardLast4
        private val cardCheckBox: CheckBox = binding.cardCheckBox

        fun bind(card: PaymentMethod) {
            cardLast4.text = card.last_4
            // Recomputed on every bind, so a recycled holder shows a check only if its current row
            // is the selected one, not whatever state the view held before.
            cardCheckBox.isChecked = checkedPosition == adapterPosition

            //when clicked it should check it;
            cardCheckBox.setOnClickListener {
                // Forced to true so that tapping the already selected box cannot clear it; the
                // selection can move but never becomes empty.
                cardCheckBox.isChecked = true
                if (checkedPosition != adapterPosition) {
                    // Schedules a rebind of the old row, which by then compares against the new
                    // checkedPosition and comes out unchecked. For example, with 0 selected and
                    // row 2 tapped, row 0 rebinds with 0 != 2 and is unchecked, while row 2 was
                    // checked by the listener.
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }

}
