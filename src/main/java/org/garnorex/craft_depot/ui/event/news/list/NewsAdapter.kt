/*
 * Shows news items in a RecyclerView and diffs each submitted list against the previous one, so
 * only changed rows are rebound. A tap on a row is passed on as that item's id through an optional
 * listener.
 */
package org.garnorex.craft_depot.ui.event.news.list

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.News
import org.garnorex.craft_depot.util.loadImage

/**
 * Rows are matched by id, so an item that keeps its id but has new content is updated in place.
 * Contents are compared with News equality.
 */
private val callback = object: DiffUtil.ItemCallback<News>() {
    override fun areItemsTheSame(oldItem: News?, newItem: News?): Boolean {
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItem: News?, newItem: News?): Boolean {
        return oldItem == newItem
    }
}

class NewsAdapter: ListAdapter<News, NewsAdapter.ViewHolder>(callback) {
    var onItemClickListener: ((newsId: Long) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAdapter.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_news, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bind(news: News) {
            // The listener is read when the tap happens, so one assigned after binding still gets
            // the click. With no listener set, the tap does nothing.
            itemView.setOnClickListener { onItemClickListener?.invoke(news.id) }
            itemView.findViewById<AppCompatTextView>(R.id.news_title).text = news.title

            itemView.findViewById<ImageView>(R.id.news_image).loadImage(news.imagePath)
        }
    }

}
