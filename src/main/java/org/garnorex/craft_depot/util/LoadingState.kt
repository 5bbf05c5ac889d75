/*
 * Closed set of three loading outcomes as separate classes, none carrying any data.
 */
package org.garnorex.craft_depot.util

sealed class LoadingState {
    class Loaded : LoadingState()
    class Loading: LoadingState()
    class Error : LoadingState()
}
