package org.garnorex.craft_depot.ui.event.beers

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_tag.view.*
import org.garnorex.craft_depot.R

/**
 * Chips match by id; a change of the selected flag makes the contents differ, so the chip is
 * rebound with its new look.
 */
private val callback = object : DiffUtil.ItemCallback<Tag>() {
    override fun areItemsTheSame(oldItem: Tag?, newItem: Tag?) = oldItem?.id == newItem?.id
    override fun areContentsTheSame(oldItem: Tag?, newItem: Tag?) = oldItem == newItem
}

class TagsAdapter : ListAdapter<Tag, TagsAdapter.ViewHolder>(callback) {
    private var listener: ((Tag) -> Unit)? = null

    fun setOnItemClickListener(listener: (Tag) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(tag: Tag) = with(itemView) {
            // The listener is read at click time, so one set after binding still applies.
            setOnClickListener { listener?.invoke(tag) }
            tagName.text = tag.name
            // Background and text colour are state lists keyed on the selected state.
            isSelected = tag.isSelected
        }
    }
}
