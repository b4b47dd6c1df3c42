/*
 * An activity-based emergency screen with three parts: an SOS button, a pager of SOS menu items
 * that open the smart map, and a list of contacts that can be called directly. onCreate inflates
 * the binding, wires the views, notifies the server that the page was opened and logs the visit.
 * Each onStart fetches EmergencyMain again. The result updates firstCall and the saved default SOS
 * number, refills the pager adapter, reconfigures paging and rebuilds the contact rows. Every call
 * path first goes through requestPermission for CALL_PHONE. If that permission is missing, the tap
 * only raises the system request and does nothing else.
 */
package th.ac.evbevo.cunex.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.CountDownSOSActivity
import th.ac.evbevo.cunex.adapter.SosMenuAdapter
import th.ac.evbevo.cunex.databinding.FragmentEmergencyBinding
import th.ac.evbevo.cunex.databinding.HelpCallEmergencyItemviewBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.EmergencyInfo
import th.ac.evbevo.cunex.service.model.EmergencyMain
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

/**
 * Although it is named as a fragment, this class is an activity built on BaseActivity. It owns its
 * view binding and lifecycle.
 */
class EmergencyFragment : BaseActivity() {

    /**
     * Assigned in onCreate. Any access before that throws, because the property is lateinit.
     */
    lateinit var binding: FragmentEmergencyBinding
    /**
     * Created in initView with an empty state. onStart fills it with result.menus after each
     * fetch.
     */
    var adapter: SosMenuAdapter? = null
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult compares results
     * against it.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323
    /**
     * Stays null until the first getEmergencyMain call completes. While it is null, the SOS button
     * falls back to the number stored in AppPref.
     */
    var firstCall: EmergencyMain? = null
    /**
     * Holds the pager listener added by the latest fetch so the next onStart can remove it first.
     * Without this, every return to the screen would stack another listener, and each one would
     * call setCurrentItem.
     */
    private var pageListener: ViewPager.OnPageChangeListener? = null

    fun initTitle() {
        binding.txtTitleBar.text = getString(R.string.nav_emergency)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentEmergencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initTitle()

        trackOpenSOSPage()

        // track การเข้าใช้งานเมนู
        AnalyticLog.addNewData(binding.root.context, ReqAnalyticLogData(action = "emergency_main", detail = "", user = "${AppUtils.getProfileInfo()?.user ?: "0"}"))
    }

    /**
     * The result and the error are both ignored. The call only reports that the page was opened.
     */
    private fun trackOpenSOSPage() {
        // If getUserAPI returns null, the safe call skips the request and nothing is sent.
        ClientService.getUserAPI()?.postOpenSOSPage(object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
            }

            override fun onError(errorInfo: ErrorInfo) {
            }
        })
    }

    fun initView() {

        // If a tutorial is pending for "sos", it opens right away and the guide button is shown.
        // Otherwise the button is hidden. The click listener below is attached in both cases.
        if (hasCurrentTutorial(this@EmergencyFragment, "sos")) {
            openTutorial(this@EmergencyFragment, "sos")
            binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button).visibility = View.VISIBLE
        } else {
            binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button).visibility = View.GONE
        }

        binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button).setOnClickListener {
            openTutorial(this@EmergencyFragment, "sos", true)
        }

        binding.imgBack.setOnClickListener {
            finish()
        }


        // The lambda receives the tapped menu item as `it`. It logs the tap and may open
        // SmartMapActivity.
        adapter = SosMenuAdapter(this) {

            // Menu ids are split on "-": part 1 names the MapMode and part 2 is logged and passed
            // to the map as its filter. For example, "x-y-z" gives mode name "Y" and filter "z".
            // With a null id or fewer than three parts, the tap is logged with an empty detail and
            // no map opens.
            val tab = it.id?.split("-")
            val filter = tab?.getOrNull(2)
            var mode: MapMode? = null
            // valueOf throws when the name is missing or matches no MapMode constant. The catch
            // leaves mode null, so the map does not open, but the tap is still logged.
            try {
                mode = MapMode.valueOf(tab?.getOrNull(1)?.uppercase() ?: "")
            } catch (e: IllegalArgumentException) {
            }

            // track เปิด map
            AnalyticLog.addNewData(
                binding.root.context, ReqAnalyticLogData(
                    action = "emergency_menu",
                    detail = filter ?: "",
                    user = "${AppUtils.getProfileInfo()?.user ?: "0"}"
                )
            )

            // Both parts are required. A valid mode without a filter logs the tap and opens
            // nothing.
            if (mode != null && filter != null) {
                SmartMapActivity.launch(
                    context = this,
                    startMode = mode,
                    filter = filter
                )
            }
        }
        binding.viewpageList.adapter = adapter

        // SOS flow: permission check, then a log entry with the target number, then
        // CountDownSOSActivity receives the number in the "tel" extra.
        binding.btnEmergency.setOnClickListener {
            // Returns false when CALL_PHONE is not yet granted, after requesting it. The tap ends
            // here, and the user has to press again once the permission is granted.
            if (requestPermission()) {
                if (firstCall != null) {

                    AnalyticLog.addNewData(
                        binding.root.context, ReqAnalyticLogData(
                            action = "emergency_urgent",
                            detail = firstCall?.default?.phone ?: "",
                            user = "${AppUtils.getProfileInfo()?.user ?: "0"}"
                        )
                    )

                    val intent = Intent(this@EmergencyFragment, CountDownSOSActivity::class.java)
                    // This can be null when the fetched EmergencyMain has no default entry. Null
                    // is then passed as the "tel" extra.
                    val tel = firstCall?.default?.phone
                    intent.putExtra("tel", tel)
                    startActivity(intent)
                } else {

                    // This is the number saved by the last successful fetch in onStart. It covers
                    // taps made before the current fetch returns.
                    val defaultTel = AppPref.getDefaultSOSCall(this@EmergencyFragment)
                    AnalyticLog.addNewData(
                        binding.root.context, ReqAnalyticLogData(
                            action = "emergency_urgent",
                            detail = defaultTel,
                            user = "${AppUtils.getProfileInfo()?.user ?: "0"}"
                        )
                    )


                    val intent = Intent(this@EmergencyFragment, CountDownSOSActivity::class.java)
                    val tel = defaultTel
                    intent.putExtra("tel", tel)
                    startActivity(intent)
                }
            }
        }

    }

    /**
     * Goes through the same click handler, so it follows the same permission check and the same
     * firstCall-or-saved-number choice.
     */
    fun callSOSNow() {
        binding.btnEmergency.performClick()
    }

    /**
     * Contacts from the latest fetch. onStart replaces the contents before each rebuild.
     */
    private val list = mutableListOf<EmergencyInfo>()

    /**
     * Appends one row per contact to containerCallEmergency. It does not clear the container
     * itself, so the caller has to remove the old rows first, as onStart does.
     */
    private fun generateLayout() {
        var first = true

        list.forEach { info ->
            val inflater = LayoutInflater.from(this)
            // Inflating with a null parent means the layout_ attributes on the item's root are not
            // applied. addView then gives the row default layout params.
            val view = inflater.inflate(R.layout.help_call_emergency_itemview, null, false)
            val binding = HelpCallEmergencyItemviewBinding.bind(view)

            binding.txtTitle.text = info.title
            binding.txtCallNumber.text = info.phone

            // The tap is logged before the permission check, so a call blocked by a missing
            // permission still produces an "emergency_call" entry.
            binding.imageView.setOnClickListener {
                AnalyticLog.addNewData(
                    this@EmergencyFragment.binding.root.context, ReqAnalyticLogData(
                        action = "emergency_call",
                        detail = info.phone,
                        user = "${AppUtils.getProfileInfo()?.user ?: "0"}"
                    )
                )

                if (requestPermission()) {
                    // ACTION_CALL dials immediately, without the dialer confirmation. This is why
                    // the CALL_PHONE permission is required first.
                    val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:${info.phone}"))
                    startActivity(intent)
                }
            }


            this@EmergencyFragment.binding.containerCallEmergency.addView(view)
            first = false
        }


    }

    /**
     * onStart runs each time the screen becomes visible, including when the user returns from the
     * countdown or the map, so the data is refreshed on every visit.
     */
    override fun onStart() {
        super.onStart()

        // These two values are local to this onStart call and are captured by the listener built
        // below. Each fetch therefore gets its own fresh pair.
        var index = 0
        var isBack = false

        ClientService.getUserAPI()?.getEmergencyMain(object : RequestListener<EmergencyMain> {
            override fun onComplete(result: EmergencyMain) {
                firstCall = result

                // An empty string is stored when there is no default phone, replacing any earlier
                // saved number.
                AppPref.setDefaultSOSCall(this@EmergencyFragment, firstCall?.default?.phone ?: "")


                try {
                    adapter?.setData(result.menus)
                    adapter?.notifyDataSetChanged()

                    result.menus?.let {
                        if (it.isNotEmpty()) {
                            // Lists with one or two items fit on a single page, so swiping is
                            // turned off and no page listener is added.
                            if (result.menus.size <= 2) {
                                binding.viewpageList.setSwipeEnabled(false)
                            } else {
                                binding.viewpageList.setSwipeEnabled(true)

                                // The page count at two items per page. For example, 5 menus give
                                // ceil(2.5) = 3. In this branch there are at least 3 menus, so the
                                // value is at least 2.
                                val size = Math.ceil((result.menus.size / 2.0)).toInt()
                                // snaps the pager to even positions, two menu items per page
                                pageListener?.let { binding.viewpageList.removeOnPageChangeListener(it) }
                                val listener = object :
                                    ViewPager.OnPageChangeListener {
                                    override fun onPageScrolled(
                                        position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int
                                    ) {
                                        // The direction is taken as backward when the scroll
                                        // position is below the last recorded index.
                                        isBack = position < index
                                        // For example, with currentItem 4 the limit is ceil(2.0) =
                                        // 2. With 5 menus, 2 ≤ 4, so index becomes 4.
                                        val limit = Math.ceil((binding.viewpageList.currentItem / 2.0)).toInt()
                                        if (limit <= result.menus.size - 1) {
                                            index = binding.viewpageList.currentItem
                                        }
                                    }

                                    // On each selection the pager jumps two positions in the
                                    // current direction: forward 0 or 1 goes to 2, 2 to 4, and so
                                    // on up to 10; backward 1 or 2 goes to 0, 4 to 2, and so on.
                                    // Index values with no case, such as 3 or 12, leave the
                                    // selection unchanged.
                                    override fun onPageSelected(position: Int) {
                                        if (size > 1) {
                                            if (!isBack) {

                                                when (index) {
                                                    in listOf(0, 1) -> {
                                                        binding.viewpageList.setCurrentItem(2, true)
                                                    }

                                                    2 -> {
                                                        binding.viewpageList.setCurrentItem(4, true)
                                                    }

                                                    4 -> {
                                                        binding.viewpageList.setCurrentItem(6, true)
                                                    }

                                                    6 -> {
                                                        binding.viewpageList.setCurrentItem(8, true)
                                                    }

                                                    8 -> {
                                                        binding.viewpageList.setCurrentItem(10, true)
                                                    }
                                                }

                                            } else {
                                                when (index) {
                                                    in listOf(1, 2) -> {
                                                        binding.viewpageList.setCurrentItem(0, true)
                                                    }

                                                    4 -> {
                                                        binding.viewpageList.setCurrentItem(2, true)
                                                    }

                                                    6 -> {
                                                        binding.viewpageList.setCurrentItem(4, true)
                                                    }

                                                    8 -> {
                                                        binding.viewpageList.setCurrentItem(6, true)
                                                    }

                                                    10 -> {
                                                        binding.viewpageList.setCurrentItem(8, true)
                                                    }
                                                }

                                            }
                                        }
                                    }

                                    override fun onPageScrollStateChanged(state: Int) {

                                    }
                                }
                                pageListener = listener
                                binding.viewpageList.addOnPageChangeListener(listener)
                            }
                        }
                    }

                    // Contacts are copied before the rebuild is posted, so generateLayout sees
                    // only this fetch's entries.
                    list.clear()
                    list.addAll(result.contacts)
                    // The container is cleared and rebuilt on the UI thread. Without
                    // removeAllViews, each onStart would append a duplicate set of rows.
                    runOnUiThread {
                        binding.containerCallEmergency.removeAllViews()
                        generateLayout()
                    }
                } catch (e: Exception) {

                }


            }

            // Only the message is printed. firstCall, the adapter and the contact rows keep their
            // previous values.
            override fun onError(errorInfo: ErrorInfo) {
                println(errorInfo.message)
            }
        })

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first grant result is read but not acted on. Granting the permission does not resume
        // the call that prompted the request.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults.isNotEmpty()) {
            val permissionCheck = grantResults[0]

        }
    }

    /**
     * Returns true only when CALL_PHONE is already granted. Otherwise it shows the system request
     * and returns false immediately, without waiting for the user's answer.
     */
    private fun requestPermission(): Boolean {
        var permissionCheck =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
            return false
        }

        return true
    }

}
