@file:JvmName("AboutFragmentKt")

package org.garnorex.craft_depot.ui.event.about

import android.os.Bundle
import android.support.v4.app.Fragment

/**
 * This is the only place that stores KEY_FESTIVAL_ID, which AboutFragment reads with !!, so create
 * the fragment here and not with the bare constructor.
 */
fun AboutFragment(festivalId: Long): Fragment = AboutFragment().apply {
    arguments = Bundle().apply {
        putLong("KEY_FESTIVAL_ID", festivalId)
    }
}
