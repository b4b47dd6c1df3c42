/*
 * Shows a location-aware list of privileges as a two-column grid in one RecyclerView. The list
 * stacks, in order, a recommended section, a category filter row and a normal grid, each fed by
 * its own adapter inside a ConcatAdapter. On every start the fragment checks location permission,
 * gets a fix or falls back to a default location, and passes it to the shared view model before
 * asking it to load the page. LiveData observers then fill the adapters and toggle the no-result
 * layout. Taps open a detail screen, whose callbacks push changes back into the view model.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.FragmentPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.ui.activity.launcher.PrivilegeDetailLauncher
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeFilterAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeFilterWrapperAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeGridAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeHeaderAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeRecommendAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeRecommendWrapperAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.customview.RecyclerViewTouch
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeListViewModel
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver

class PrivilegeListFragment : Fragment() {
    /**
     * These adapters stay null until initView runs in onViewCreated, so any ?. call on them before
     * then, such as in an early onSaveInstanceState, does nothing.
     */
    private var normalAdapter: PrivilegeGridAdapter? = null
    private var recommendAdapter: PrivilegeRecommendAdapter? = null
    private var recommendWrapperAdapter: PrivilegeRecommendWrapperAdapter? = null
    private var filterWrapperAdapter: PrivilegeFilterWrapperAdapter? = null
    private var filterAdapter: PrivilegeFilterAdapter? = null
    private var recommendHeaderAdapter: PrivilegeHeaderAdapter? = null
    private var normalHeaderAdapter: PrivilegeHeaderAdapter? = null

    /**
     * The binding is created once for the fragment's lifetime, so onCreateView returns the same
     * root view every time and ignores the inflater and container it is given.
     */
    private val viewBinding by lazy {
        FragmentPrivilegeBinding.inflate(layoutInflater)
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Koin scopes this view model to the host activity, so other fragments in that activity share
     * its state.
     */
    private val privilegeListViewModel: PrivilegeListViewModel by sharedViewModel()
    /**
     * The detail screen reports changes back through this callback: an edited privilege is merged
     * into the list, and the coupon list is reloaded.
     */
    private val privilegeDetailLauncher = PrivilegeDetailLauncher(this).apply {
        setPrivilegeDetailCallback(object : PrivilegeDetailLauncher.OnPrivilegeDetailCallback {
            override fun onUpdatePrivilege(info: PrivilegeWidgetInfo) {
                privilegeListViewModel.updatePrivilegeListFromDetailCallback(info)
            }

            override fun onUpdateMyCoupon() {
                privilegeListViewModel.getMyCouponList()
            }
        })
    }

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Only ever removed in this class, when results arrive or the fallback location is used, so
     * that any attached scroll block is lifted.
     */
    private var disablScrolling: RecyclerView.OnItemTouchListener = RecyclerViewTouch()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so it is ready before onStart calls checkPermission, which can read it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each wrapper writes its own state into the bundle; adapters that do not exist yet write
        // nothing.
        filterWrapperAdapter?.onSaveState(outState)
        recommendWrapperAdapter?.onSaveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        savedInstanceState?.let {
            // This must come after initView, which creates new wrappers, and before initValue
            // attaches the observers that fill them.
            filterWrapperAdapter?.onRestoreState(savedInstanceState)
            recommendWrapperAdapter?.onRestoreState(savedInstanceState)
        }

        initValue()
    }

    private fun initView() {
        val newFilterAdapter = PrivilegeFilterAdapter()
        filterAdapter = newFilterAdapter
        filterWrapperAdapter = PrivilegeFilterWrapperAdapter(newFilterAdapter)
        val newRecommendAdapter = PrivilegeRecommendAdapter()
        recommendAdapter = newRecommendAdapter
        recommendWrapperAdapter = PrivilegeRecommendWrapperAdapter(newRecommendAdapter)
        normalAdapter = PrivilegeGridAdapter()
        recommendHeaderAdapter = PrivilegeHeaderAdapter()
        normalHeaderAdapter = PrivilegeHeaderAdapter()

        setOnClickToAdapter()

        // With isolated view types turned off, the sub-adapters share one view-type space, so
        // concatAdapter.getItemViewType returns each sub-adapter's own values, which the span
        // lookup below matches on.
        val config = ConcatAdapter.Config.Builder().apply {
            setIsolateViewTypes(false)
        }.build()
        val concatAdapter = ConcatAdapter(
            config,
            recommendHeaderAdapter,
            recommendWrapperAdapter,
            normalHeaderAdapter,
            filterWrapperAdapter,
            normalAdapter
        )
        // With two spans, a grid item at span 1 fills half a row, so two sit side by side, while
        // headers, the recommended strip and the filter row take both spans.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Normal privilege items take one column, everything else spans the full row
                    return when (concatAdapter.getItemViewType(position)) {
                        1001 -> 1
                        else -> 2
                    }
                }
            }
        }

        viewBinding.recyclerView.layoutManager = gridLayoutManager
        viewBinding.recyclerView.adapter = concatAdapter
        // Pull-to-refresh is turned off, but the observers still reset isRefreshing.
        viewBinding.swipeRefreshLayout.isEnabled = false
    }

    private fun setOnClickToAdapter() {
        filterAdapter?.setOnClickFilter { category ->
            privilegeListViewModel.selectCategory(category)
        }

        recommendAdapter?.apply {
            setOnClickPrivilege { privilege ->
                openPrivilegePage(privilege)
            }

            setOnClickFavorite { updatePrivilege ->
                privilegeListViewModel.favoritingPrivilege(updatePrivilege)
            }
        }

        normalAdapter?.apply {
            setOnClickPrivilege { privilege ->
                openPrivilegePage(privilege)
            }

            setOnClickFavorite { privilege ->
                privilegeListViewModel.favoritingPrivilege(privilege)
            }
        }
    }

    private fun openPrivilegePage(privilege: PrivilegeWidgetInfo) {
        privilegeDetailLauncher.launch(privilege)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen fetches the location again and reloads
        // the page.
        checkPermission()
    }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getCurrentLocation()
        } else {
            // Without permission the page loads at once with the fallback location; the permission
            // result then loads it a second time, with a real fix or with the fallback again.
            callService(defaultLocation)
            locationPermissionRequest.launch(locationPermissions)
        }
    }

    private fun getCurrentLocation(isRefresh: Boolean = false) {
        val context = requireContext()

        val locationManager =
            ContextCompat.getSystemService(context, LocationManager::class.java)

        // Null when no LocationManager is available; then the `== false` branch below does not
        // match, and the fetched location decides.
        val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // Permission is checked again because this is also called from the permission callback,
        // and lastLocation needs a granted permission.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient.lastLocation.addOnCompleteListener {
            // The listener only runs on success, so if the task fails neither callService nor the
            // refresh reset happens.
            it.addOnSuccessListener { location ->
                when {
                    // A disabled GPS provider forces the fallback even when a cached fix exists.
                    isGpsEnabled == false -> {
                        callService(defaultLocation, isRefresh)
                        viewBinding.recyclerView.removeOnItemTouchListener(disablScrolling)
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    location != null -> {
                        // A real fix does not reset the refresh state here; the list observer does
                        // that when data arrives.
                        callService(location, isRefresh)
                    }
                    else -> {
                        callService(defaultLocation, isRefresh)
                        viewBinding.recyclerView.removeOnItemTouchListener(disablScrolling)
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    private fun callService(lastLocation: Location, isRefresh: Boolean = false) {
        // The location is stored first so that initPage loads against it.
        privilegeListViewModel.setCurrentLocation(lastLocation)
        privilegeListViewModel.initPage(isRefresh)
    }

    private fun initValue() {
        privilegeListViewModel.privilegeCategoryList.observe(viewLifecycleOwner) { filters ->

            viewBinding.recyclerView.visibility = View.VISIBLE
            viewBinding.swipeRefreshLayout.isRefreshing = false

            filterAdapter?.setData(filters)

            // The data observer below also toggles this layout, so whichever emits last wins. For
            // example, if the filters are non-empty but both privilege lists are empty and arrive
            // later, the no-result layout stays visible.
            if (filters.isEmpty()) {
                showNoResultLayout(true)
            } else {
                showNoResultLayout(false)
            }
        }

        privilegeListViewModel.privilegeListAllData.observe(viewLifecycleOwner) { privilegeListAllData ->
            viewBinding.recyclerView.visibility = View.VISIBLE
            viewBinding.recyclerView.removeOnItemTouchListener(disablScrolling)
            viewBinding.swipeRefreshLayout.isRefreshing = false

            // The no-result layout appears only when both sections are empty; otherwise each
            // section is filled or cleared on its own.
            if (privilegeListAllData.listRecommendInfo.isEmpty() &&
                privilegeListAllData.listNormalInfo.isEmpty()
            ) {
                showNoResultLayout(true)
                recommendAdapter?.setData(emptyList())
                normalAdapter?.setData(emptyList())
                recommendHeaderAdapter?.setData("")
                normalHeaderAdapter?.setData("")
            } else {
                showNoResultLayout(false)
                if (privilegeListAllData.listRecommendInfo.isNotEmpty()) {
                    recommendAdapter?.setData(privilegeListAllData.listRecommendInfo)
                    recommendHeaderAdapter?.setData(privilegeListAllData.recommendHeaderText)
                } else {
                    recommendAdapter?.setData(emptyList())
                    recommendHeaderAdapter?.setData("")
                }

                if (privilegeListAllData.listNormalInfo.isNotEmpty()) {
                    normalAdapter?.setData(privilegeListAllData.listNormalInfo)
                    normalHeaderAdapter?.setData(privilegeListAllData.normalHeaderText)
                } else {
                    normalAdapter?.setData(emptyList())
                    normalHeaderAdapter?.setData("")
                }
            }
        }

        privilegeListViewModel.selectedCategory.observe(viewLifecycleOwner) { category ->
            filterWrapperAdapter?.selectCategory(category.id)
        }

        // Opens the same detail launcher that item taps use, so its update callback applies here
        // too.
        privilegeListViewModel.openPrivilegePageEvent.observe(viewLifecycleOwner, EventObserver {
            openPrivilegePage(it)
        })
    }

    private fun showNoResultLayout(isShow: Boolean) {
        if (isShow) {
            // The loading dialog is dismissed only when the empty state is shown; hiding it leaves
            // the dialog to other code.
            privilegeListViewModel.dismissLoadingDialog()
            viewBinding.noResultLayout.visibility = View.VISIBLE
        } else {
            viewBinding.noResultLayout.visibility = View.GONE
        }
    }

    /**
     * Covers the list with the shared noGps layout and the no-GPS message.
     */
    private fun showNoGPSLayout(isShow: Boolean) {
        if (isShow) {
            privilegeListViewModel.dismissLoadingDialog()
            viewBinding.noGpsLayout.visibility = View.VISIBLE
            viewBinding.textViewNoGps.setText(R.string.no_gps)
            viewBinding.recyclerView.visibility = View.GONE
        } else {
            viewBinding.noGpsLayout.visibility = View.GONE
        }
    }

    /**
     * Uses the same noGps layout as showNoGPSLayout, with the missing-permission message instead.
     */
    private fun showNoLocationPermissionLayout(isShow: Boolean) {
        if (isShow) {
            privilegeListViewModel.dismissLoadingDialog()
            viewBinding.noGpsLayout.visibility = View.VISIBLE
            viewBinding.textViewNoGps.setText(R.string.no_location_permission)
            viewBinding.recyclerView.visibility = View.GONE
        } else {
            viewBinding.noGpsLayout.visibility = View.GONE
        }
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // A missing key counts as denied, since null is not true. Either grant leads to the
            // same location fetch; fine location is simply checked first.
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                getCurrentLocation()
            }
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                getCurrentLocation()
            }
            else -> {
                callService(defaultLocation)
            }
        }
    }

    /**
     * Fallback location passed to the view model whenever no real fix is used. Although it is
     * declared last, it is set during construction, before any lifecycle method reads it.
     */
    private val defaultLocation = Location("").apply {
        latitude = 0.00
        longitude = 0.00
    }
}
