/*
 * Glide loads a path into the ImageView and ties the request to the view's lifecycle. A null
 * placeholder is passed to Glide as resource 0.
 */
package org.garnorex.craft_depot.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadImage(path: String?, placeholder: Int? = null) {
    Glide.with(this)
            .load(path)
            .apply(RequestOptions().placeholder(placeholder ?: 0))
            .into(this)
}
