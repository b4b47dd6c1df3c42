/*
 * Shows the user's coupons in a grid, filtered by a list of coupon types, through a view model
 * shared with the host activity. When the view is created, it wires the grid's click handlers and
 * pushes the type adapter's default filter into the view model. It then observes the coupon list
 * to fill the grid and toggle an empty-state layout. Tapping a coupon opens a detail screen, whose
 * callback sends changes back into the same view model.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.FragmentMyCouponPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.launcher.PrivilegeDetailLauncher
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.MyCouponTypeAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeGridAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.customview.RecyclerViewTouch
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeListViewModel

class MyCouponFragment : Fragment() {
    /**
     * Inflated on first access and reused for the fragment's lifetime, so onCreateView returns the
     * same root each time.
     */
    private val viewBinding by lazy {
        FragmentMyCouponPrivilegeBinding.inflate(layoutInflater)
    }

    private var normalAdapter: PrivilegeGridAdapter? = null

    /**
     * Built at construction; the callbacks touch the lazy view model only when invoked.
     * onUpdateMyCoupon reloads the list, passing true.
     */
    private val privilegeDetailLauncher = PrivilegeDetailLauncher(this).also {
        it.setPrivilegeDetailCallback(object: PrivilegeDetailLauncher.OnPrivilegeDetailCallback {
            override fun onUpdatePrivilege(info: PrivilegeWidgetInfo) {
                privilegeListViewModel.updatePrivilegeListFromDetailCallback(info)
            }

            override fun onUpdateMyCoupon() {
                privilegeListViewModel.getMyCouponList(true)
            }

        })
    }

    /**
     * Detached from the grid whenever a new coupon list arrives.
     */
    private var disablScrolling: RecyclerView.OnItemTouchListener = RecyclerViewTouch()
    private val privilegeListViewModel by sharedViewModel<PrivilegeListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initValue()
        initObserver()
    }

    /**
     * The adapter must be assigned before setOnClickToAdapter runs, because that method's safe
     * call would otherwise skip every handler.
     */
    private fun initView() = with(viewBinding) {
        normalAdapter = PrivilegeGridAdapter()
        setOnClickToAdapter()

        recyclerView.adapter = normalAdapter

        val categoryAdapter = MyCouponTypeAdapter {
            privilegeListViewModel.selectMyCouponType(it)
        }
        val defaultFilter = categoryAdapter.getDefaultSelectedFilter()
        // Seeds the selected type before any user tap, so the view model starts from the adapter's
        // default.
        privilegeListViewModel.selectMyCouponType(defaultFilter)
        recyclerViewCategory.adapter = categoryAdapter
        swipeRefreshLayout.isEnabled = false
    }

    private fun initObserver(){
        privilegeListViewModel.selectedMyCouponType.observe(viewLifecycleOwner){

        }
    }

    private fun setOnClickToAdapter() {
        normalAdapter?.apply {
            setOnClickPrivilege {
                openPrivilegePage(it)
            }

            setOnClickFavorite {
                privilegeListViewModel.favoritingPrivilege(it)
            }
        }
    }

    private fun callService() {
        privilegeListViewModel.getMyCouponList()
    }

    private fun initValue() {
        // For example, an empty list sets noResultLayout to VISIBLE, while a list of three coupons
        // sets it to GONE after the adapter receives the data.
        privilegeListViewModel.myCouponList.observe(viewLifecycleOwner) { privileges ->
            viewBinding.recyclerView.removeOnItemTouchListener(disablScrolling)
            viewBinding.swipeRefreshLayout.isRefreshing = false
            normalAdapter?.apply {
                setData(privileges)
            }

            if (privileges.isEmpty()) {
                showNoResultLayout(true)
            } else {
                showNoResultLayout(false)
            }
        }
    }

    private fun showNoResultLayout(isShow: Boolean) {
        if (isShow) {
            viewBinding.noResultLayout.visibility = View.VISIBLE
        } else {
            viewBinding.noResultLayout.visibility = View.GONE
        }
    }

    /**
     * Any edit made on the detail screen returns through the callback registered on
     * privilegeDetailLauncher.
     */
    private fun openPrivilegePage(privilege: PrivilegeWidgetInfo) {
        privilegeDetailLauncher.launch(privilege)
    }
}
