/*
 * Shows only a title bar. onCreateView inflates layout_title_bar and keeps it in rootView, and
 * initTitle writes the deal title string into it, so initTitle must run after onCreateView.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import th.ac.evbevo.cunex.R

class DealsFragment : BaseFragment() {

    private lateinit var rootView: View

    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.layout_title_bar, container, false)
        return rootView
    }

    override fun initTitle() {
        rootView.findViewById<TextView>(R.id.txt_title_bar).text = getString(R.string.title_deal_fragment)
    }

    override fun refreshTitleByUser() {

    }
}
