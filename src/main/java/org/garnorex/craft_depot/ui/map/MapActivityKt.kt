package org.garnorex.craft_depot.ui.map

import android.content.Context
import android.content.Intent

private const val FEST_ID = "org.example.craft_depot.FEST_ID"
const val KEY_ID = "org.example.craft_depot.KEY_ID"

fun mapIntent(context: Context, breweryId: Int, festivalId: Long): Intent {
    return Intent(
        context,
        MapActivity::class.java
    ).apply {
        putExtra(KEY_ID, breweryId)
        putExtra(FEST_ID, festivalId)
    }
}
