package org.garnorex.craft_depot.ui.map

import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.ViewModelFactory
import org.garnorex.craft_depot.ui.event.map.MapFragment
import javax.inject.Inject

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
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.mapContainer,
                    MapFragment(
                        intent.getLongExtra("org.example.craft_depot.FEST_ID", -1),
                        intent.getIntExtra(KEY_ID, -1)
                    )
                )
                .commit()
        }
    }
}
