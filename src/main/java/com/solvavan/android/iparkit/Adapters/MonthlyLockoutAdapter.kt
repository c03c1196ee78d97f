/*
 * Renders CharSequence bullet points into lockout_item rows, each with a bullet image tinted to
 * primaryDarkColor. The text is set as given, so spans in it are kept. The context passed in as
 * content supplies both the inflater and the tint color.
 */
package com.solvavan.android.iparkit.Adapters

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.android.iparkit.R

@StabilityInferred(parameters = 0)
class MonthlyLockoutAdapter(val content: Context,
    private val bulletPoints: List<CharSequence>
) : RecyclerView.Adapter<MonthlyLockoutAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val bulletPoint: TextView = itemView.findViewById(R.id.bulletPoint)
        private val bulletPointImage: ImageView = itemView.findViewById(R.id.bulletPointImage)

        fun bindItem(s: CharSequence) {
            bulletPoint.text = s
            // Context.getColorStateList(int) requires API 23 or later.
            bulletPointImage.imageTintList = content.getColorStateList(R.color.primaryDarkColor)
            // Without this movement method, link spans would render but not respond to taps.
            bulletPoint.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getItemCount(): Int = bulletPoints.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(bulletPoints[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(content).inflate(R.layout.lockout_item, parent, false))
}
