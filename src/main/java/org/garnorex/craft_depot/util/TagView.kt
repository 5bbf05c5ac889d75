/*
 * FrameLayout that inflates the view_tag layout into itself and lets callers set its label text.
 * All three constructors call init, so the view gets the same content whether it is built in code
 * or from XML.
 */
package org.garnorex.craft_depot.util

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.widget.FrameLayout
import org.garnorex.craft_depot.R

class TagView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.view_tag, this)
    }

    /**
     * Looks up the text view on each call. This works only because init has already inflated a
     * layout that contains R.id.text.
     */
    fun setName(name: String) {
        findViewById<AppCompatTextView>(R.id.text).text = name
    }
}
