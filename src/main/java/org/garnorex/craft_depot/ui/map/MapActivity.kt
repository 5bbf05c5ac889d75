/*
 * Opens a map screen for one festival and brewery. mapIntent packs the brewery id as an Int extra
 * and the festival id as a Long extra. MapActivity reads them back in onCreate and hands both to
 * MapFragment, which it puts in mapContainer.
 */
package org.garnorex.craft_depot.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.ViewModelFactory
import org.garnorex.craft_depot.ui.event.map.MapFragment
import javax.inject.Inject

private const val FEST_ID = "org.example.craft_depot.FEST_ID"
const val KEY_ID = "org.example.craft_depot.KEY_ID"

/**
 * The extra types must match the reads in onCreate: getIntExtra for KEY_ID and getLongExtra for
 * FEST_ID. A mismatch returns the -1 default.
 */
fun mapIntent(context: Context, breweryId: Int, festivalId: Long): Intent {
    return Intent(
        context,
        MapActivity::class.java
    ).apply {
        putExtra(KEY_ID, breweryId)
        putExtra(FEST_ID, festivalId)
    }
}

class MapActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Only runs on a first launch. After recreation the fragment manager restores the existing
        // fragment, so creating it again would rebuild it needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.mapContainer,
                    MapFragment(
                        intent.getLongExtra(FEST_ID, -1),
                        intent.getIntExtra(KEY_ID, -1)
                    )
                )
                .commit()
        }
    }
}
