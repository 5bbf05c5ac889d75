package org.garnorex.craft_depot.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Indeterminate progress indicator shown over content while a page loads.
 */
class LoadingSpinner : ProgressBar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
