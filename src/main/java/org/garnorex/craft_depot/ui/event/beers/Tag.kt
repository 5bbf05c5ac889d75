package org.garnorex.craft_depot.ui.event.beers

/**
 * A product type shown as a filter chip. Compared by value, so a copy with the same fields equals
 * the original; isSelected is a var so BeersViewModel can flip it on its copies.
 */
data class Tag(val id: Int, val name: String, var isSelected: Boolean)
