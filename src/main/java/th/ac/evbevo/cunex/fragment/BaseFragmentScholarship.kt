/*
 * Base for scholarship fragments that share one layout. onCreateView inflates it once, keeps it in
 * rootView and calls the subclass's initValue. Later calls return the kept view without calling
 * initValue again.
 */
package th.ac.evbevo.cunex.fragment

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

abstract class BaseFragmentScholarship : Fragment() {

    abstract fun initValue()

    protected var rootView: View? = null

    /**
     * If this is first read before rootView is set, the lazy value stays null for good.
     */
    protected val recyclerView: RecyclerView? by lazy(){
        rootView?.findViewById(R.id.recycler_view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (rootView != null) {
            return rootView!!
        }

        rootView = inflater.inflate(R.layout.fragment_create_scholarship, container, false) ?: View(container?.context)
        initValue()

        return rootView!!
    }
}
