/*
 * Shows a brewery's beers in a RecyclerView. submitList gives ListAdapter a new list, which it
 * diffs against the old one with the name-based callback, rebinding only rows whose beer changed.
 * Each row loads the beer image with a placeholder drawable and renders the description's HTML as
 * styled text.
 */
package org.garnorex.craft_depot.ui.event.beers.brewery

import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.item_beer.view.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.util.loadImage

/**
 * Beers have no id, so rows match by name; contents compare with equals.
 */
private val callback = object : DiffUtil.ItemCallback<Beer>() {
    override fun areItemsTheSame(oldItem: Beer?, newItem: Beer?) = oldItem?.name == newItem?.name
    override fun areContentsTheSame(oldItem: Beer?, newItem: Beer?) = oldItem == newItem
}

class BeerAdapter : ListAdapter<Beer, BeerAdapter.ViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_beer, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * A nested class rather than inner, since binding needs only the Beer and no adapter state.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(beer: Beer) = with(itemView) {
            beerImage.loadImage(beer.imagePath, R.drawable.placeholder)
            beerName.text = beer.name
            // fromHtml turns the markup into spanned text, so tags such as <i> show as styling
            // instead of literal text.
            beerDescription.text = Html.fromHtml(beer.description)
        }
    }
}
