package org.garnorex.craft_depot.ui.event.map

import android.os.Bundle
import android.support.v4.app.Fragment

const val KEY_BREWERY_ID = "org.garnorex.craft_depot.KEY_BREWERY_ID"

/**
 * Ids that are not passed are written into the arguments as -1.
 */
fun MapFragment(festivalId: Long = -1, breweryId: Int = -1): Fragment = MapFragment().apply {
    arguments = Bundle().also {
        it.putLong("KEY_FESTIVAL_ID", festivalId)
        it.putInt(KEY_BREWERY_ID, breweryId)
    }
}
