/*
 * Turns a LoadingState into the refresh indicator of the swipe_container SwipeRefreshLayout.
 * Loading starts it, Loaded stops it, and Error stops it and shows a short connection-error
 * Snackbar on the layout that the subclass returns from getRootLayout.
 */
package org.garnorex.craft_depot.ui.event

import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View

import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.util.LoadingState

abstract class BaseLoadingFragment : Fragment() {

    /**
     * A null state matches no branch and leaves the indicator unchanged. Any other state needs the
     * fragment's view to exist, because view!! throws when it is null.
     */
    fun handleLoadingState(state: LoadingState?) {
        when (state) {
            is LoadingState.Loading -> {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
                    .isRefreshing = true
            }

            is LoadingState.Error -> {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
                    .isRefreshing = false

                Snackbar.make(getRootLayout(), getString(R.string.connection_error), Snackbar.LENGTH_SHORT).show()
            }

            is LoadingState.Loaded -> {
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
                    .isRefreshing = false
            }
        }
    }

    abstract fun getRootLayout(): View
}
