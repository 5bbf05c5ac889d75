/*
 * No-op ImageLoader.Callback in which every method just returns. It is open, so subclasses
 * override only the events they care about, such as success or failure, and leave the rest as
 * no-ops.
 */
package org.garnorex.craft_depot.util

import com.github.piasy.biv.loader.ImageLoader
import java.io.File

open class SimpleImageLoaderCallback : ImageLoader.Callback {
    override fun onCacheHit(imageType: Int, image: File?) {
        return
    }

    override fun onCacheMiss(imageType: Int, image: File?) {
        return
    }

    override fun onStart() {
        return
    }

    override fun onFinish() {
        return
    }

    override fun onSuccess(image: File?) {
        return
    }

    override fun onFail(error: Exception?) {
        return
    }

    override fun onProgress(progress: Int) {
        return
    }
}
