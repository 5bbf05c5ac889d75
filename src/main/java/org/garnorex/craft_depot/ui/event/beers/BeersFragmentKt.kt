@file:JvmName("BeersFragmentKt")

package org.garnorex.craft_depot.ui.event.beers

import android.os.Bundle
import android.support.v4.app.Fragment

/**
 * This is the only place that stores KEY_FESTIVAL_ID, which BeersFragment reads with !!, so create
 * it here.
 */
fun beersFragment(festivalId: Long): Fragment = BeersFragment().apply {
    arguments = Bundle().apply {
        putLong("KEY_FESTIVAL_ID", festivalId)
    }
}
