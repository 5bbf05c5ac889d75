/*
 * Two compile-time switches for hiding deleted items and deleted events, both set to true.
 */
package org.garnorex.craft_depot.util

const val HIDE_DELETED = true
const val HIDE_DELETED_EVENTS = true
