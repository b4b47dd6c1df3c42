/*
 * Shows a bottom sheet with the details of one map building, passed in as a Parcelable.
 * newInstance stores the detail in the fragment arguments, and onCreate reads it back into
 * mapBuildingDetail and applies the full-screen style. onCreateView inflates the binding and then
 * calls initView. initView fills the texts, loads gallery images with Glide, and shows or hides
 * most sections and buttons depending on whether their field is null or empty. Buttons open links
 * through view intents or a video activity, or start a phone call after a CALL_PHONE permission
 * check, and onStart sizes and locks the sheet's collapsed state.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewVideoDetailActivity
import th.ac.evbevo.cunex.adapter.BusFilterListAdpter
import th.ac.evbevo.cunex.databinding.LayoutMapBuildingDetailBottomSheetBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapBuildingDetail

/**
 * Build it through newInstance rather than the constructor, because fragment arguments are
 * restored when the system recreates the fragment and a plain property would be lost.
 */
class MapBuildingDetailBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutMapBuildingDetailBottomSheetBinding

    /**
     * Stays null when the arguments are missing or hold a null detail; initView then blanks the
     * texts and hides every optional section.
     */
    var mapBuildingDetail: MapBuildingDetail? = null

    /**
     * Request code that identifies the CALL_PHONE permission request made in
     * requestPermissionAndCall.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    companion object {
        /**
         * Key shared by newInstance and onCreate; both must read the same value for the detail to
         * round-trip.
         */
        var BUILDING_DETAIL = "BUILDING_DETAIL"

        /**
         * A null detail is allowed: it is stored as null and onCreate reads back null.
         */
        fun newInstance(mapBuildingDetail: MapBuildingDetail?): MapBuildingDetailBottomSheet {
            val fragment = MapBuildingDetailBottomSheet()
            val args = Bundle()
            args.putParcelable(BUILDING_DETAIL, mapBuildingDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before the dialog is created, or the theme would not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)

        arguments?.let {
            mapBuildingDetail = it.getParcelable(BUILDING_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The root is not attached here, because the fragment machinery adds the returned view
        // itself.
        binding = LayoutMapBuildingDetailBottomSheetBinding.inflate(inflater, container, false)

        // initView touches binding, so it has to follow the inflate; reading the lateinit earlier
        // would throw.
        initView()

        return binding.root
    }

    /**
     * Created once per fragment instance, so it is reused if the view, and with it the route list,
     * is rebuilt.
     */
    val adapter = BusFilterListAdpter()

    fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        // Click handlers use the detail as it was when the view was set up
        val mapBuildingDetail = this.mapBuildingDetail
        binding.title.text = mapBuildingDetail?.title ?: ""
        // Label and value are joined with no separator; for example, label "Solar " with a null
        // value shows "Solar ".
        binding.txtEnergy.text = "${mapBuildingDetail?.produceLabel ?: ""}${mapBuildingDetail?.produceValue ?: ""}"
        binding.txtEnergySub.text = "${mapBuildingDetail?.usageLabel ?: ""}${mapBuildingDetail?.usageValue ?: ""}"
        // The location text repeats the title, since no separate address field is read.
        binding.txtLocation.text = mapBuildingDetail?.title ?: ""

        // Index 0 below is safe because the list is known to be non-empty; slots 1 and 2 may be
        // absent, and getOrNull passes null to Glide for them.
        if (!mapBuildingDetail?.images.isNullOrEmpty()) {
            binding.galleryImgMore.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(mapBuildingDetail?.images?.get(0))
                .into(binding.firstGalleryImg)
            // getOrNull: a building may have fewer than three images.
            Glide.with(requireContext())
                .load(mapBuildingDetail?.images?.getOrNull(1))
                .into(binding.secondGalleryImg)
            Glide.with(requireContext())
                .load(mapBuildingDetail?.images?.getOrNull(2))
                .into(binding.thirdGalleryImg)
        } else {
            // With no image list, only the single image field is loaded, into the first slot; the
            // other two gallery views are left untouched.
            binding.galleryImgMore.visibility = View.GONE
            Glide.with(requireContext())
                .load(mapBuildingDetail?.image).into(binding.firstGalleryImg)
        }


        // The CCTV value goes to the video activity as the "link" extra.
        if (!mapBuildingDetail?.cctv.isNullOrEmpty()) {
            binding.videoBtn.visibility = View.VISIBLE
            binding.videoBtn.setOnClickListener {
                mapBuildingDetail?.cctv?.let {
                    val intent = Intent(requireContext(), WebviewVideoDetailActivity::class.java)
                    intent.putExtra("link", it)
                    startActivity(intent)
                }
            }
        } else {
            binding.videoBtn.visibility = View.GONE
        }

        if (!mapBuildingDetail?.phone.isNullOrEmpty()) {
            binding.phoneBtn.visibility = View.VISIBLE
            binding.phoneBtn.setOnClickListener {
                mapBuildingDetail?.phone?.let {
                    requestPermissionAndCall(it)
                }
            }
        } else {
            binding.phoneBtn.visibility = View.GONE
        }

        // The website value drives both this button and the website row below, and both open the
        // same URL.
        if (!mapBuildingDetail?.website.isNullOrEmpty()) {
            binding.moreBtn.visibility = View.VISIBLE
            binding.moreBtn.setOnClickListener {
                mapBuildingDetail?.website?.let {
                    openWebView(it)
                }
            }
        } else {
            binding.moreBtn.visibility = View.GONE
        }

        // WEBSITE
        if (!mapBuildingDetail?.website.isNullOrEmpty()) {
            binding.underlineWebsite.visibility = View.VISIBLE
            binding.websiteGroup.visibility = View.VISIBLE
            binding.txtWebsite.text = mapBuildingDetail?.website
            binding.txtWebsite.setOnClickListener {
                mapBuildingDetail?.website?.let {
                    openWebView(it)
                }
            }
        } else {
            binding.underlineWebsite.visibility = View.GONE
            binding.websiteGroup.visibility = View.GONE
        }

        if (!mapBuildingDetail?.detail.isNullOrEmpty()) {
            binding.titleBuildingDetail.visibility = View.VISIBLE
            binding.infomationTxt.visibility = View.VISIBLE
            binding.infomationTxt.text = mapBuildingDetail?.detail
        } else {
            binding.titleBuildingDetail.visibility = View.GONE
            binding.infomationTxt.visibility = View.GONE
        }

        //  AQI
        if (!mapBuildingDetail?.airQuality.isNullOrEmpty()) {
            binding.underlineAqi.visibility = View.VISIBLE
            binding.aqiGroup.visibility = View.VISIBLE
            binding.txtAqi.text = mapBuildingDetail?.airQuality
        } else {
            binding.underlineAqi.visibility = View.GONE
            binding.aqiGroup.visibility = View.GONE
        }

        // OPEN TIME
        if (!mapBuildingDetail?.time.isNullOrEmpty()) {
            binding.underlineOpentime.visibility = View.VISIBLE
            binding.openTime.visibility = View.VISIBLE
            binding.txtOpenTime.text = mapBuildingDetail?.time
        } else {
            binding.underlineOpentime.visibility = View.GONE
            binding.openTime.visibility = View.GONE
        }

        // RECYCLE VIEW BUS STOP
        if (!mapBuildingDetail?.routes.isNullOrEmpty()) {
            binding.recycleBusStop.visibility = View.VISIBLE
            binding.underline1.visibility = View.VISIBLE
            binding.recycleBusStop.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Each call to initView adds another decoration to the same RecyclerView.
            val itemDecoration = SpacingItemDecoration(16)
            binding.recycleBusStop.addItemDecoration(itemDecoration)
            binding.recycleBusStop.adapter = adapter
            // The !! cannot fail here, because routes was just checked as non-empty on the
            // captured local snapshot.
            adapter.setData(mapBuildingDetail?.routes!!)
            adapter.notifyDataSetChanged()
        } else {
            binding.recycleBusStop.visibility = View.GONE
            binding.underline1.visibility = View.GONE
        }

        // The direction string is handed to openWebView like any other link, so it must be a URI
        // that some app can view.
        if (!mapBuildingDetail?.direction.isNullOrEmpty()) {
            binding.directionBtn.visibility = View.VISIBLE
            binding.directionBtn.setOnClickListener {
                mapBuildingDetail?.direction?.let {
                    openWebView(it)
                }
            }
        } else {
            binding.directionBtn.visibility = View.GONE
        }

        if (!mapBuildingDetail?.cusmartLink.isNullOrEmpty()) {
            binding.imageCuSmart.visibility = View.VISIBLE
            binding.provideByTxt.visibility = View.VISIBLE
            binding.imageCuSmart.setOnClickListener {
                mapBuildingDetail?.cusmartLink?.let {
                    openWebView(it)
                }
            }
        } else {
            binding.imageCuSmart.visibility = View.GONE
            binding.provideByTxt.visibility = View.GONE
        }

    }

    /**
     * The name aside, this is a generic ACTION_VIEW intent, so the system picks whichever app
     * handles the URI's scheme.
     */
    private fun openWebView(url: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    override fun onStart() {
        super.onStart()
        // If the dialog is not a BottomSheetDialog, the cast yields null and the sheet keeps its
        // default behavior.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet: View? =
            bottomSheetDialog?.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // For example, a 2400 px tall screen gives a peek height of 720 px.
            val height = (resources.displayMetrics.heightPixels * 0.3).toInt() // 30% of screen height
            behavior.peekHeight = height
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // With fit-to-contents, the expanded height is the content's height rather than a
            // separate half-expanded step.
            behavior.isFitToContents = true
            // Not hideable, so swiping down stops at the peek height and only the close button or
            // an outside tap dismisses the sheet.
            behavior.isHideable = false
        }
    }

    private fun requestPermissionAndCall(tel: String) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requested through the activity, so the result is delivered to the activity's
            // callback, not to this fragment; this branch places no call.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
        } else {
            // ACTION_CALL dials directly without the dialer confirmation, which is why the
            // CALL_PHONE grant is checked first.
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:${tel}")
            startActivity(intent)
        }
    }

}
