package org.garnorex.craft_depot.ui.event.map

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.view.BigImageView
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.ui.event.KEY_FESTIVAL_ID
import org.garnorex.craft_depot.model.Brewery
import org.garnorex.craft_depot.model.Event
import org.garnorex.craft_depot.util.SimpleImageLoaderCallback
import org.garnorex.craft_depot.util.SimpleOnImageEventListener

const val KEY_BREWERY_ID = "org.garnorex.craft_depot.KEY_BREWERY_ID"

/**
 * Ids that are not passed are written into the arguments as -1.
 */
fun MapFragment(festivalId: Long = -1, breweryId: Int = -1): Fragment = MapFragment().apply {
    arguments = Bundle().also {
        it.putLong(KEY_FESTIVAL_ID, festivalId)
        it.putInt(KEY_BREWERY_ID, breweryId)
    }
}

/**
 * The festival map with one label per brewery pinned to its point, or with the single brewery's
 * label when a brewery id was passed.
 */
class MapFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var model: MapViewModel
    private var event: Event? = null
    private var shownMapPath: String? = null
    /** Each label with the brewery it is pinned to, in the view model's brewery order. */
    private var labels: List<Pair<TextView, Brewery>> = emptyList()

    private val oneBrewery get() = arguments!!.getInt(KEY_BREWERY_ID, -1) != -1
    private val mapImage get() = view!!.findViewById<BigImageView>(R.id.mapImage)!!
    private val labelsOverlay get() = view!!.findViewById<FrameLayout>(R.id.labelsOverlay)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)
        model = ViewModelProviders.of(this, viewModelFactory).get(MapViewModel::class.java)

        // The SSIV exists only once BigImageView has the file; it calls back on the main thread
        // right after creating it.
        mapImage.setImageLoaderCallback(object : SimpleImageLoaderCallback() {
            override fun onCacheHit(imageType: Int, image: File?) = followMap()
            override fun onCacheMiss(imageType: Int, image: File?) = followMap()
        })
        mapImage.setOnClickListener { model.mapClicked() }
        model.event().observe(this, Observer { showMap(it) })

        val festivalId = arguments!!.getLong(KEY_FESTIVAL_ID)
        val breweryId = arguments!!.getInt(KEY_BREWERY_ID, -1)
        if (oneBrewery) {
            model.brewery().observe(this, Observer { showLabels(listOfNotNull(it)) })
            model.labelTextState().observe(this, Observer { updateLabelTexts() })
        } else {
            model.breweries().observe(this, Observer { showLabels(it.orEmpty()) })
            model.labelsTextState().observe(this, Observer { updateLabelTexts() })
        }
        // A view model kept over a configuration change has loaded already.
        if (model.event().value == null) {
            model.id = festivalId
            if (oneBrewery) model.breweryId = breweryId else model.festivalId = festivalId
        }
    }

    private fun showMap(event: Event?) {
        this.event = event
        val path = event?.mapPath
        // Room re-emits the event on every table change; the same map is not loaded again.
        if (path.isNullOrBlank() || path == shownMapPath) return
        shownMapPath = path
        mapImage.showImage(Uri.parse(path))
    }

    private fun followMap() {
        val ssiv = mapImage.getSSIV() ?: return
        ssiv.setOnImageEventListener(object : SimpleOnImageEventListener() {
            override fun onReady() = placeLabels()
        })
        ssiv.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) = placeLabels()
            override fun onCenterChanged(newCenter: PointF?, origin: Int) = placeLabels()
        })
    }

    private fun showLabels(breweries: List<Brewery>) {
        labelsOverlay.removeAllViews()
        labels = breweries.mapIndexed { index, brewery ->
            val label = LayoutInflater.from(labelsOverlay.context).inflate(R.layout.view_map_label, labelsOverlay, false) as TextView
            label.setOnClickListener { if (oneBrewery) model.labelClicked() else model.labelsClicked(index) }
            // Opening or closing changes the label's size, so it is re-centred after each layout.
            label.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> placeLabel(label, brewery) }
            labelsOverlay.addView(label)
            label to brewery
        }
        updateLabelTexts()
    }

    private fun updateLabelTexts() {
        val open = if (oneBrewery) listOf(model.labelTextState().value == true) else model.labelsTextState().value
        labels.forEachIndexed { index, (label, brewery) ->
            label.text = if (open?.getOrNull(index) == true) brewery.brandName else brewery.code
        }
    }

    private fun placeLabels() = labels.forEach { (label, brewery) -> placeLabel(label, brewery) }

    /**
     * Centres the label on the brewery's point. Points are in pixels of the
     * mapWidth x mapHeight map, scaled in case the served file has another size.
     */
    private fun placeLabel(label: View, brewery: Brewery) {
        val ssiv = view?.findViewById<BigImageView>(R.id.mapImage)?.getSSIV()
        val x = brewery.latitude
        val y = brewery.longtitude
        val point = if (ssiv != null && ssiv.isReady && x != null && y != null) {
            val scaleX = event?.mapWidth?.takeIf { it > 0 }?.let { ssiv.sWidth.toFloat() / it } ?: 1f
            val scaleY = event?.mapHeight?.takeIf { it > 0 }?.let { ssiv.sHeight.toFloat() / it } ?: 1f
            ssiv.sourceToViewCoord(x * scaleX, y * scaleY)
        } else null
        // Until the map is ready there is nowhere to put the label; INVISIBLE keeps it measured.
        label.visibility = if (point == null) View.INVISIBLE else View.VISIBLE
        if (point != null) {
            label.translationX = point.x - label.width / 2f
            label.translationY = point.y - label.height / 2f
        }
    }
}
