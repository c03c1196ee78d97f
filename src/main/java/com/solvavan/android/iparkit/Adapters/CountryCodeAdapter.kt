/*
 * Lists country dialing codes with flag, name and code under letter headers, and passes the tapped
 * entry to the listener given at construction. A header is decided only by comparing a row's first
 * letter with the previous row's, so grouping holds only when the list is ordered by name.
 */
package com.solvavan.android.iparkit.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.Model.CountryCode
import com.solvavan.android.iparkit.databinding.ItemCountryCodeBinding

class CountryCodeAdapter(private val countryCodes: List<CountryCode>, val codeClickListener: OnCodeClickListener) :
    RecyclerView.Adapter<CountryCodeAdapter.CodeHolder>() {


    override fun getItemCount(): Int {
        return countryCodes.size
    }

    /**
     * For example, Albania, Algeria, Belgium gives headers at positions 0 (A) and 2 (B) only; each
     * name must be non-empty, since its first character is read.
     */
    override fun onBindViewHolder(holder: CodeHolder, position: Int) {
        // a header is shown where the first letter of the country name changes
        val isHeader: Boolean = position == 0 ||
            countryCodes[position-1].name[0]!=countryCodes[position].name[0]

        holder.bind(countryCodes[position],isHeader)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CodeHolder {
        val binding = ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return CodeHolder(binding)
    }

    inner class CodeHolder(private val binding:ItemCountryCodeBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(code: CountryCode,isHeader:Boolean){
            // Both branches set visibility because holders are reused; GONE also removes the
            // header's space, so no blank gap is left.
            if (isHeader){
                binding.header.visibility = View.VISIBLE
                binding.header.text = code.name[0].toString()
            }else{
                binding.header.visibility = View.GONE
            }

            binding.flag.text = code.flag
            binding.countryName.text = code.name
            binding.countryCode.text = code.dialCode

            // Reset on every bind and capturing this row's code, so a reused holder reports its
            // current country.
            binding.codeLayout.setOnClickListener {
                codeClickListener.onCodeClicked(code)
            }
        }
    }

    /**
     * click interface to help handle when a country code is clicked
     */
    interface OnCodeClickListener{
        fun onCodeClicked(code:CountryCode)
    }

}
