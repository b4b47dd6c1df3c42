/*
 * Shows news search results for a keyword taken from the fragment arguments and marks items the
 * user has already liked. After the view is bound, initValue sets up a vertical list and calls
 * searchNews. searchNews first fetches the liked ids and runs the news query only when that fetch
 * succeeds, so listLiked is filled before any results are marked. Results go to the adapter, and
 * an empty or failed search shows the no-result layout.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NewsAdapter
import th.ac.evbevo.cunex.databinding.FragmentResultNewsBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.IdInfo
import th.ac.evbevo.cunex.service.model.ShortNewsInfo

class ResultNewsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentResultNewsBinding
    private val adapter: NewsAdapter by lazy {
        NewsAdapter()
    }
    /**
     * Holds the liked ids from the most recent getAllLike success and starts out empty.
     */
    private var listLiked: List<IdInfo> = listOf()

    companion object {
        // Argument key that callers use to pass the search keyword.
        const val KEYWORD = "keyword"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_result_news, container, false)
        binding = FragmentResultNewsBinding.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValue()
    }

    private fun initValue() {
        binding.recyclerViewResult.layoutManager =
            LinearLayoutManager(context).also {
                it.orientation = RecyclerView.VERTICAL
            }
        binding.recyclerViewResult.adapter = adapter

        val key = arguments?.getString(KEYWORD) ?: ""
        searchNews(key)
    }

    /**
     * Callers can use this to rerun the search with a new keyword; each call fetches the liked ids
     * again first.
     */
    fun searchNews(keyword: String) {
        getAllLike(keyword)
    }

    private fun getAllLike(key: String) {
        ClientService.getUserAPI()?.getAllLike(object : RequestListener<List<IdInfo>> {
            override fun onComplete(result: List<IdInfo>) {
                listLiked = result
                search(key)
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    private fun search(key: String) {
        ClientService.getUserAPI()?.getNews(
            key,
            0,
            0,
            object : RequestListener<List<ShortNewsInfo>> {
                override fun onComplete(result: List<ShortNewsInfo>) {
                    // Mark news the user has already liked
                    result.forEach { newsInfo ->
                        listLiked.find { it.id == newsInfo.id }?.also {
                            if (listLiked.contains(it)) {
                                newsInfo.isLiked = true
                            }
                        }
                    }

                    if (result.isEmpty()) {
                        binding.layoutNoResult.visibility = View.VISIBLE
                    } else {
                        binding.layoutNoResult.visibility = View.GONE
                    }
                    adapter.setData(result)
                }

                // A failed search clears the list and shows the no-result layout, the same as an
                // empty result.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.layoutNoResult.visibility = View.VISIBLE
                    adapter.setData(listOf())
                }
            }
        )
    }

    override fun initView() {}

    override fun initTitle() {}

    override fun refreshTitleByUser() {}
}
