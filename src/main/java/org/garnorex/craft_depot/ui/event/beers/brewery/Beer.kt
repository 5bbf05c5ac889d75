package org.garnorex.craft_depot.ui.event.beers.brewery

/**
 * One product of a brewery; description is HTML.
 */
data class Beer(val imagePath: String, val name: String, val description: String)
