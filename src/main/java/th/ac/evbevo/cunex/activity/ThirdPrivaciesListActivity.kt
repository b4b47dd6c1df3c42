/*
 * Lists third-party privacy items from the user API. initValue attaches the adapter before
 * initService starts the request, so the callback fills an adapter that is already shown. An empty
 * result reveals the empty-list card.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import th.ac.evbevo.cunex.adapter.ThridPrivaciesAdapter
import th.ac.evbevo.cunex.databinding.ActivityThirdPrivaciesListBinding
import th.ac.evbevo.cunex.pdpa.model.PrivacyInfo
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

class ThirdPrivaciesListActivity : BaseActivity() {
    lateinit var binding: ActivityThirdPrivaciesListBinding
    /**
     * A single adapter serves the activity's whole life and is created on first access in
     * initValue.
     */
    private val adapter : ThridPrivaciesAdapter by lazy {
        ThridPrivaciesAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThirdPrivaciesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
        initService()
    }

    private fun initService() {
        ClientService.getUserAPI()?.get3rdPrivacies(object : RequestListener<List<PrivacyInfo>> {
            override fun onComplete(result: List<PrivacyInfo>) {
                adapter.setInfo(result)
                adapter.notifyDataSetChanged()
                // itemCount after setInfo decides the card: zero items show it, and one or more
                // hide it. On error nothing changes, so the card keeps its layout default.
                if (adapter.itemCount == 0)
                    binding.cardViewEmptyList.visibility = View.VISIBLE
                else
                    binding.cardViewEmptyList.visibility = View.GONE
            }

            override fun onError(errorInfo: ErrorInfo) {
            }

        })
    }

    override fun initValue() {
        val activity = this
        binding.imageBack.setOnClickListener {
            activity.finish()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }
}
