/*
 * Shows one brewery of a festival: its image, title and map label, plus either an HTML description
 * or its beer list, chosen by two switches. breweryIntent packs the Company and the festival id as
 * extras. onCreate reads them back and gets BreweryViewModel through the injected factory. It then
 * wires clicks that write descriptionChosen on the view model and observes its LiveData to fill
 * the views, seeding the view model only on its first creation.
 */
package org.garnorex.craft_depot.ui.event.beers.brewery

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_brewery.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Company
import org.garnorex.craft_depot.ui.ViewModelFactory
import org.garnorex.craft_depot.ui.map.mapIntent
import org.garnorex.craft_depot.util.loadImage

/**
 * Shared by breweryIntent and onCreate; both sides must use the same keys for the extras to be
 * found.
 */
private const val KEY_COMPANY = "KEY_COMPANY"
private const val KEY_FESTIVAL_ID = "KEY_FESTIVAL_ID"

fun breweryIntent(context: Context, company: Company, festivalId: Long): Intent =
        Intent(context, BreweryActivity::class.java).apply {
            putExtra(KEY_COMPANY, company)
            putExtra(KEY_FESTIVAL_ID, festivalId)
        }

class BreweryActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * One adapter per activity instance; the beer observer fills it through submitList.
     */
    private val adapter = BeerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate so viewModelFactory is set before the view model is
        // requested below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brewery)
        val model = ViewModelProviders.of(this, viewModelFactory).get(BreweryViewModel::class.java)
        // The !! throws at start if the company extra is absent, so the activity has to be started
        // with breweryIntent.
        val company = intent.getParcelableExtra<Company>(KEY_COMPANY)!!
        // Falls back to -1 when no festival id was passed; that value is forwarded to the map
        // screen as is.
        val festivalId = intent.getLongExtra(KEY_FESTIVAL_ID, -1)

        back.setOnClickListener { onBackPressed() }
        breweryMap.setOnClickListener { startActivity(mapIntent(this, company.brandId, festivalId)) }
        // The switches only change view model state; the container observer below then swaps the
        // visible view.
        descriptionSwitch.setOnClickListener { model.descriptionChosen = true }
        beerSwitch.setOnClickListener { model.descriptionChosen = false }
        beerList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        beerList.adapter = adapter

        model.image().observe(this, Observer { breweryImage.loadImage(it, R.drawable.placeholder) })
        model.title().observe(this, Observer { breweryTitle.text = it })
        model.map().observe(this, Observer { breweryMap.text = it })
        // orEmpty turns a null text into an empty string, so fromHtml never gets null.
        model.text().observe(this, Observer { breweryDescription.text = Html.fromHtml(it.orEmpty()) })
        model.beer().observe(this, Observer { adapter.submitList(it) })
        model.container().observe(this, Observer { descriptionChosen ->
            val description = descriptionChosen != false
            descriptionScroll.visibility = if (description) View.VISIBLE else View.GONE
            beerList.visibility = if (description) View.GONE else View.VISIBLE
            // The chosen switch takes the selected look of its state-list background.
            descriptionSwitch.isSelected = description
            beerSwitch.isSelected = !description
        })

        // A view model kept over a configuration change already has its choice and brewery.
        if (model.container().value == null) {
            model.descriptionChosen = true
            model.breweryId = company.brandId
        }
    }
}
