/*
 * Shows journals in a two-column grid and opens a tapped journal's file in another app. The
 * activity builds its view model through the injected factory. It pushes each journal list the
 * view model emits into the adapter and shows a short snackbar whenever the loading state becomes
 * an error.
 */
package org.garnorex.craft_depot.ui.journals

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_journals.*
import org.garnorex.craft_depot.R
import org.garnorex.craft_depot.model.Journal
import org.garnorex.craft_depot.ui.ViewModelFactory
import org.garnorex.craft_depot.util.LoadingState
import javax.inject.Inject

class JournalsActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val adapter = JournalsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journals)

        val model: JournalsViewModel = ViewModelProviders.of(this, viewModelFactory).get(JournalsViewModel::class.java)

        back.setOnClickListener { onBackPressed() }

        journalsList.adapter = adapter
        journalsList.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // Open the clicked journal's file in whatever app can view it
        adapter.onItemClickListener = { itemLink ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(itemLink)
            if (intent.resolveActivity(packageManager) != null) {
                // The resolve check above matters because startActivity throws
                // ActivityNotFoundException when no app can handle the intent; in that case the
                // tap is simply ignored.
                startActivity(intent)
            }
        }

        // submitList diffs the new list against the current one using the adapter's callback, so
        // only changed cells are rebound.
        model.journals().observe(this, Observer<List<Journal>> { adapter.submitList(it) })
        model.loadingState().observe(this, Observer {
            // Only Error is handled; any other LoadingState value is ignored.
            when (it) {
                is LoadingState.Error -> {
                    Snackbar.make(journalsRoot, getString(R.string.connection_error), Snackbar.LENGTH_SHORT).show()
                }
            }
        })
    }
}
