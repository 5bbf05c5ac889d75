/*
 * Turns a list of journals into grid cells, each showing an image and title. Taps are passed to a
 * listener that the owner sets. Successive lists are diffed by id and equality, so updates animate
 * instead of redrawing the whole grid.
 */
package org.garnorex.craft_depot.ui.journals

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_journal.view.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Journal
import org.garnorex.craft_depot.util.loadImage

private val callback = object : DiffUtil.ItemCallback<Journal>() {
    // Identity is the id alone, so an edited journal with the same id is treated as the same item
    // rather than a removal plus an insertion.
    override fun areItemsTheSame(oldItem: Journal?, newItem: Journal?) = oldItem?.id == newItem?.id
    // When ids match but equals differs, the cell is rebound in place.
    override fun areContentsTheSame(oldItem: Journal?, newItem: Journal?) = oldItem == newItem
}

class JournalsAdapter : ListAdapter<Journal, JournalsAdapter.ViewHolder>(callback) {
    /**
     * It receives the journal's filePath, which may be null. While the listener is null, taps do
     * nothing.
     */
    var onItemClickListener: ((String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_journal, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(journal: Journal) {
            // The listener is read at click time, so assigning it after binding still takes
            // effect. Making the holder an inner class is what gives it access to this field.
            itemView.setOnClickListener { onItemClickListener?.invoke(journal.filePath) }
            itemView.journalImage.loadImage(journal.imagePath, R.drawable.placeholder)
            itemView.journalTitle.text = journal.title
        }
    }
}
