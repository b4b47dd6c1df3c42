/*
 * Shows a list of public-place library entries fetched from the user API in a RecyclerView, with a
 * back button and an optional tutorial for the "density" key. onCreate sets up the binding first,
 * then initValue starts the request, and the callback fills the list only when it arrives. When
 * hasCurrentTutorial is true for "density", the tutorial opens automatically and the guide button
 * is shown. Tapping that button reopens the tutorial with an extra true flag.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.DensityActivityAdapter
import th.ac.evbevo.cunex.databinding.ActivityDensityBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.DirectoryPublicplaceLibrary
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class DensityActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initValue runs; the request callback reads it, so any earlier
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var bionding: ActivityDensityBinding
    private var adapter: DensityActivityAdapter? = null

    override fun initValue() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        // Created before the request so the callback always has an adapter to hand the result to.
        adapter = DensityActivityAdapter()

        // If userAPI is null, the safe call skips the request and the list stays empty.
        ClientService.userAPI?.getDirectoryPublicplaceLibrary(object : RequestListener<List<DirectoryPublicplaceLibrary>> {
            override fun onComplete(result: List<DirectoryPublicplaceLibrary>) {
                // An empty result leaves the RecyclerView with no layout manager or adapter, so
                // nothing is drawn.
                if (result.isNotEmpty()) {
                    bionding.recyclerViewDensity.layoutManager = LinearLayoutManager(this@DensityActivity)
                    bionding.recyclerViewDensity.adapter = adapter
                    adapter?.setData(result)
                    // Rebinds every row after setData replaces the adapter's contents.
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bionding = ActivityDensityBinding.inflate(layoutInflater)
        setContentView(bionding.root)

        initValue()

        if (hasCurrentTutorial(this, "density")) {
            openTutorial(this, "density")
        }

        // Visibility follows the same check that decides whether the tutorial auto-opens.
        val btnTutorial = bionding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        if (hasCurrentTutorial(this, "density")) {
            btnTutorial.visibility = View.VISIBLE
        } else {
            btnTutorial.visibility = View.GONE
        }

        btnTutorial.setOnClickListener {
            openTutorial(this, "density", true)
        }
    }
}
