/*
 * Shows lineup entries in a RecyclerView, each row giving name, place and a start-end time.
 * ListAdapter uses the callback below to diff each submitted list against the previous one. Each
 * ViewHolder formats times with its own HH:mm formatter after rounding minutes up to a multiple of
 * five.
 */
package org.garnorex.craft_depot.ui.event.lineup

import android.annotation.SuppressLint
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.text.SimpleDateFormat
import java.util.Date

import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Lineup

internal val callback = object : DiffUtil.ItemCallback<Lineup>() {
    // Rows with the same id count as the same item, so a changed entry is redrawn in place rather
    // than removed and reinserted.
    override fun areItemsTheSame(oldItem: Lineup?, newItem: Lineup?) = oldItem?.id == newItem?.id

    override fun areContentsTheSame(oldItem: Lineup?, newItem: Lineup?) = oldItem == newItem
}

class LineupAdapter : ListAdapter<Lineup, LineupAdapter.ViewHolder>(callback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lineup, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sdf = SimpleDateFormat("HH:mm")

        @SuppressLint("SetTextI18n")
        fun bind(lineup: Lineup) {
            itemView.findViewById<AppCompatTextView>(R.id.name).text = lineup.name
            itemView.findViewById<AppCompatTextView>(R.id.place).text = lineup.locationName
            // Dates are stored in seconds
            val startDate = Date(lineup.startDate * 1000)
            val endDate = Date(lineup.endDate * 1000)
            itemView.findViewById<AppCompatTextView>(R.id.time).text = buildTimeString(startDate, endDate)
        }

        /**
         * This changes the passed Dates, but bind creates fresh ones for each call. For example,
         * 12:03 shows as 12:05, while 12:57 rounds to minute 60, which Date rolls over to 13:00.
         */
        private fun buildTimeString(d1: Date, d2: Date): CharSequence {
            d1.minutes = roundUp(d1.minutes)
            d2.minutes = roundUp(d2.minutes)
            return "${sdf.format(d1)} - ${sdf.format(d2)}"
        }

        // Rounds up to the next multiple of five
        fun roundUp(n: Int) = ((n + 4) / 5) * 5
    }
}
