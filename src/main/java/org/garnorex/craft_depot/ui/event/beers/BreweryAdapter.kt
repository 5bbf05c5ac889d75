/*
 * Shows Company items in a RecyclerView; ListAdapter uses callback to diff each submitted list, so
 * only changed rows are rebound. Each bound row shows the picture, the name, the HTML-rendered
 * description and one TagView per tag, and it reports clicks through onItemClickListener.
 */
package org.garnorex.craft_depot.ui.event.beers

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.item_brewery.view.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Company
import org.garnorex.craft_depot.util.TagView
import org.garnorex.craft_depot.util.loadImage

/**
 * Rows are matched by name, so two companies with the same name count as one item; equality
 * decides whether a matched row needs rebinding.
 */
private val callback = object : DiffUtil.ItemCallback<Company>() {
    override fun areItemsTheSame(oldItem: Company?, newItem: Company?) =
            oldItem?.name == newItem?.name

    override fun areContentsTheSame(oldItem: Company?, newItem: Company?) =
            oldItem == newItem
}

class BreweryAdapter : ListAdapter<Company, BreweryAdapter.ViewHolder>(callback) {
    /**
     * Read when a click happens, so a listener set after binding still receives clicks.
     */
    var onItemClickListener: ((Company) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_brewery, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(company: Company) = with(itemView) {
            // Set on every bind, so a click reports the company that this recycled row shows now.
            setOnClickListener { onItemClickListener?.invoke(company) }
            image.loadImage(company.picture)
            name.text = company.name
            description.text = Html.fromHtml(company.description)
            tagsRoot.showTags(company)
        }

        private fun LinearLayout.showTags(company: Company) {
            // A recycled row still holds the previous company's tags, so they are removed before
            // the new ones are added.
            removeAllViews()
            company.tags.forEach {
                val tag = TagView(context).apply { setName(it) }
                addView(tag)
            }
        }
    }
}
