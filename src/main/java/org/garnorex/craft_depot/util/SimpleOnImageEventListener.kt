/*
 * No-op SubsamplingScaleImageView.OnImageEventListener in which every method just returns. Being
 * open, it lets subclasses override only the events they need, such as readiness or load errors.
 */
package org.garnorex.craft_depot.util

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

open class SimpleOnImageEventListener : SubsamplingScaleImageView.OnImageEventListener {
    override fun onReady() {
        return
    }

    override fun onImageLoaded() {
        return
    }

    override fun onPreviewLoadError(e: Exception?) {
        return
    }

    override fun onImageLoadError(e: Exception?) {
        return
    }

    override fun onTileLoadError(e: Exception?) {
        return
    }

    override fun onPreviewReleased() {
        return
    }
}
