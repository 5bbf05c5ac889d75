/*
 * Shows events in a RecyclerView as cells with an image and a title. Lists are diffed when
 * submitted, so only changed rows rebind. A tap on a cell passes that cell's event to
 * onItemClickListener.
 */
package org.garnorex.craft_depot.ui.browse

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_event.view.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Event
import org.garnorex.craft_depot.util.loadImage

/**
 * Rows match when their ids are equal and are unchanged when equals holds. With two nulls the ids
 * compare as null == null, so they match.
 */
private val callback = object : DiffUtil.ItemCallback<Event>() {
    override fun areItemsTheSame(oldItem: Event?, newItem: Event?): Boolean {
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItem: Event?, newItem: Event?): Boolean {
        return oldItem == newItem
    }
}

class EventsAdapter : ListAdapter<Event, EventsAdapter.ViewHolder>(callback) {

    /**
     * Read at tap time, so it can be set after binding; while it is null, taps do nothing.
     */
    var onItemClickListener: ((Event) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // lets the layout's params apply.
        val view = layoutInflater.inflate(R.layout.item_event, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventsAdapter.ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The click listener is replaced on every bind, so a recycled view reports the event it
         * now shows.
         */
        fun bind(event: Event) = with(itemView) {
            event_image.loadImage(event.imagePath, R.drawable.placeholder)
            this.setOnClickListener {
                onItemClickListener?.invoke(event)
            }
            event_title.text = event.title
        }
    }
}
