/*
 * Lists saved payment methods as cards or bank accounts and can also act as a single-choice
 * picker. With selectBox true, each row shows a checkbox that is checked only when its position
 * equals checkedPosition. Tapping a different row checks it, asks the old row to redraw and moves
 * checkedPosition before the listener is told. clickableTF turns every tap off. Callers move the
 * selection with updateCheckedPosition and replace the list with setNewData.
 */
package com.solvavan.android.iparkit.Adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.PaymentMethod
import com.solvavan.android.iparkit.Model.PaymentType
import com.solvavan.android.iparkit.R
import com.solvavan.android.iparkit.databinding.ItemPaymentMethodBinding

@StabilityInferred(parameters = 0)
class PaymentAdapter(
    val paymentClickListener: OnPaymentClickListener,
    var payments: ArrayList<PaymentMethod> = ArrayList()
) : RecyclerView.Adapter<PaymentAdapter.PaymentHolder>() {

    /**
     * Defaults to 0, so in picker mode the first row starts out checked.
     */
    var checkedPosition: Int = 0

    var selectBox: Boolean = false
    var clickableTF: Boolean = true

    inner class PaymentHolder(private val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(payment: PaymentMethod) {
            // Only the exact string "card" selects the card layout; any other type shows the bank
            // layout.
            if (payment.type == "card") {
                binding.paymentMethodTxt.text = "Card ending in - ${payment.last_4}"
                binding.paymentMethodCc.visibility = View.VISIBLE
                binding.paymentMethodBank.visibility = View.GONE

                // The brand string picks the card icon through
                // PaymentType.getPaymentTypeFromString.
                var paymentType: PaymentType = PaymentType.getPaymentTypeFromString(payment.brand)
                binding.paymentMethodCc.setImageResource(paymentType.icon)

            } else {
                binding.paymentMethodTxt.text = "Bank ending in - ${payment.last_4}"
                binding.paymentMethodBank.visibility = View.VISIBLE
                binding.paymentMethodCc.visibility = View.GONE
            }

            // Outside picker mode the checkbox and arrow visibility are not touched here and keep
            // whatever the layout set.
            if (selectBox) {
                binding.paymentCheckBox.visibility = View.VISIBLE
                binding.arrowIcon.visibility = View.GONE

                binding.paymentCheckBox.isChecked = (checkedPosition == adapterPosition)
            }

            // The click reads adapterPosition when the tap happens, not the position at bind time,
            // so it follows the row if items have shifted since.
            binding.itemPaymentMethod.setOnClickListener { view ->
                if (clickableTF) {
                    if (selectBox) {
                        // Tapping the row that is already checked does nothing, not even a
                        // callback.
                        if (checkedPosition == adapterPosition) {
                            return@setOnClickListener
                        } else {
                            // The new box is checked directly. The old row is redrawn through
                            // notifyItemChanged, and its rebind unchecks it because
                            // checkedPosition has moved by then. For example, with row 0 checked,
                            // tapping row 2 checks row 2, sets checkedPosition to 2, then rebinds
                            // row 0 unchecked.
                            view.findViewById<CheckBox>(R.id.paymentCheckBox).setChecked(true)
                            notifyItemChanged(checkedPosition)
                            checkedPosition = adapterPosition
                        }
                    }

                    paymentClickListener.onPaymentClicked(payment)
                }
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<PaymentMethod>) {
        payments.clear()
        payments.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Redraws both the old and the new row so one unchecks and the other checks. It does not call
     * the listener and does not check newPos against the list size.
     */
    fun updateCheckedPosition(newPos: Int) {
        notifyItemChanged(checkedPosition)
        checkedPosition = newPos
        notifyItemChanged(newPos)
    }

    override fun onBindViewHolder(holder: PaymentHolder, position: Int) {
        val payment = payments[position]
        holder.bind(payment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHolder =
        PaymentHolder(ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = payments.size

    interface OnPaymentClickListener {
        fun onPaymentClicked(card: PaymentMethod)
    }
}
