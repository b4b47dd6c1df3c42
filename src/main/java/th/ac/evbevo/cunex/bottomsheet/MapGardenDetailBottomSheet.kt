/*
 * Shows the details of one garden in a bottom sheet, from a GardenDetail passed in as a Parcelable
 * argument. newInstance stores the detail in the arguments, and onCreate reads it back into
 * mapGardenDetail. onCreateView inflates the binding and then calls initView, which fills or hides
 * each section and wires the buttons: the video button starts WebviewVideoDetailActivity, the
 * phone button places a call, and the website and direction buttons open URLs through ACTION_VIEW.
 * onStart then sets the sheet to start collapsed at 30% of the screen height.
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
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewVideoDetailActivity
import th.ac.evbevo.cunex.adapter.BusListAdapter
import th.ac.evbevo.cunex.databinding.LayoutMapGardenDetailBottomSheetBinding
import th.ac.evbevo.cunex.smartmap.data.response.GardenDetail

class MapGardenDetailBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance writes the argument under this key and onCreate reads it back with the same
         * key, so the two must agree.
         */
        var GARDEN_DETAIL = "GARDEN_DETAIL"
        /**
         * A null detail is accepted: the title is then set to an empty string and every optional
         * section is hidden.
         */
        fun newInstance(mapGardenDetail: GardenDetail?): MapGardenDetailBottomSheet {
            val fragment = MapGardenDetailBottomSheet()
            val args = Bundle()
            args.putParcelable(GARDEN_DETAIL, mapGardenDetail)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding : LayoutMapGardenDetailBottomSheetBinding
    var mapGardenDetail : GardenDetail? = null
    /**
     * Created along with the fragment, but attached to the list only when the detail has items.
     */
    val adapter: BusListAdapter = BusListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            mapGardenDetail = it.getParcelable(GARDEN_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapGardenDetailBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        // Copied into a local val, so the click listeners use the detail as it was when initView
        // ran, not later changes to the field.
        val mapGardenDetail = this.mapGardenDetail

        binding.close.setOnClickListener {
            this.dismiss()
        }

        binding.title.text = mapGardenDetail?.title?:""

        // The first three image URLs fill the three gallery slots. getOrNull gives null past the
        // end of the list, so with one image the second and third slots are loaded with null.
        if (mapGardenDetail?.images?.isNotEmpty() == true)
        {
            binding.galleryImgMore.visibility = View.VISIBLE

            Glide.with(requireContext())
                .load(mapGardenDetail?.images?.get(0))
                .into(binding.firstGalleryImg)
            Glide.with(requireContext())
                .load(mapGardenDetail?.images?.getOrNull(1))
                .into(binding.secondGalleryImg)
            Glide.with(requireContext())
                .load(mapGardenDetail?.images?.getOrNull(2))
                .into(binding.thirdGalleryImg)
        }
        else
        {
            // With no image list, only the single image field is loaded, into the first slot.
            binding.galleryImgMore.visibility = View.GONE

            Glide.with(requireContext())
                .load(mapGardenDetail?.image)
                .into(binding.firstGalleryImg)
        }


        // isNullOrEmpty treats both null and "" as absent. This rule is used for every optional
        // field below.
        if (mapGardenDetail?.video.isNullOrEmpty())
        {
            binding.videoBtn.visibility = View.GONE
        }
        else
        {
            binding.videoBtn.visibility = View.VISIBLE

            binding.videoBtn.setOnClickListener {
                mapGardenDetail?.video?.let { video ->
                    val intent = Intent(requireContext(), WebviewVideoDetailActivity::class.java)
                    // The video URL is passed under the "link" extra key.
                    intent.putExtra("link", video)
                    startActivity(intent)
                }
            }
        }

        if (mapGardenDetail?.phone.isNullOrEmpty())
        {
            binding.phoneBtn.visibility = View.GONE
        }
        else
        {
            binding.phoneBtn.visibility = View.VISIBLE

            binding.phoneBtn.setOnClickListener {
                mapGardenDetail?.phone?.let { phone ->
                    requestPermissionAndCall(phone)
                }
            }
        }

        if (mapGardenDetail?.website.isNullOrEmpty())
        {
            binding.moreBtn.visibility = View.GONE
        }
        else
        {
            binding.moreBtn.visibility = View.VISIBLE

            binding.moreBtn.setOnClickListener {
                mapGardenDetail?.website?.let { website ->
                    openWebView(website)
                }
            }
        }

        // This block sets titleBuildingDetail and infomationTxt, but the description block further
        // down sets the same views again. Because it runs later, the description decides what is
        // finally shown there.
        if (mapGardenDetail?.direction.isNullOrEmpty())
        {
            binding.titleBuildingDetail.visibility = View.GONE
            binding.infomationTxt.visibility = View.GONE
        }
        else
        {
            binding.titleBuildingDetail.visibility = View.VISIBLE
            binding.infomationTxt.visibility = View.VISIBLE
            binding.infomationTxt.text  = mapGardenDetail?.direction
        }

        if (mapGardenDetail?.time.isNullOrEmpty())
        {
            binding.underlineOpentime.visibility = View.GONE
            binding.openTime.visibility = View.GONE
        }
        else
        {
            binding.underlineOpentime.visibility = View.VISIBLE
            binding.openTime.visibility = View.VISIBLE
            // Visibility is set on openTime and underlineOpentime, while the text goes into
            // txtOpenTime.
            binding.txtOpenTime.text = mapGardenDetail?.time
        }

        if (mapGardenDetail?.location.isNullOrEmpty())
        {
            binding.locationTxt.visibility = View.GONE
            binding.titleLocation.visibility = View.GONE
        }
        else
        {
            binding.locationTxt.visibility = View.VISIBLE
            binding.titleLocation.visibility = View.VISIBLE
            binding.locationTxt.text = mapGardenDetail?.location
        }

        if (mapGardenDetail?.description.isNullOrEmpty())
        {
            binding.titleOverview.visibility = View.GONE
            binding.titleBuildingDetail.visibility = View.GONE
            binding.infomationTxt.visibility = View.GONE
        }
        else
        {
            binding.titleOverview.visibility = View.VISIBLE
            binding.titleBuildingDetail.visibility = View.VISIBLE
            binding.infomationTxt.visibility = View.VISIBLE
            binding.infomationTxt.text = mapGardenDetail?.description
        }

        if (mapGardenDetail?.items?.isNotEmpty() == true)
        {
            binding.recycleBusStop.visibility = View.VISIBLE
            binding.underline1.visibility = View.VISIBLE

            binding.recycleBusStop.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Passes 16 to SpacingItemDecoration.
            binding.recycleBusStop.addItemDecoration(SpacingItemDecoration(16))
            binding.recycleBusStop.adapter = adapter
            // The guard above has already checked that items is non-null and non-empty, which is
            // why the !! is used here.
            adapter.setData(mapGardenDetail?.items!!)
            // Called after setData so the list redraws with the new items.
            adapter.notifyDataSetChanged()
        }
        else{
            binding.recycleBusStop.visibility = View.GONE
            binding.underline1.visibility = View.GONE
        }

        // The direction value is also used as a URL: the direction button opens it the same way as
        // the website.
        if (mapGardenDetail?.direction.isNullOrEmpty())
        {
            binding.directionBtn.visibility = View.GONE
        }
        else
        {
            binding.directionBtn.visibility = View.VISIBLE

            binding.directionBtn.setOnClickListener {
                mapGardenDetail?.direction?.let { direction ->
                    openWebView(direction)
                }
            }
        }
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW for that URI. If no app can handle it,
     * startActivity throws ActivityNotFoundException.
     */
    private fun openWebView(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                // Peek height is 30% of the screen height. For example, on a screen 2000 px tall
                // the sheet peeks at 600 px.
                peekHeight = (resources.displayMetrics.heightPixels * 0.3).toInt()
                state = BottomSheetBehavior.STATE_COLLAPSED
                isFitToContents = true
                // The user cannot swipe the sheet away. It closes through the close button or the
                // dialog's own dismissal.
                isHideable = false
            }
        }
    }

    /**
     * The request code passed to requestPermissions to identify the CALL_PHONE request.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    private fun requestPermissionAndCall(tel: String) {
        // If the permission is not granted, this tap only shows the permission request and places
        // no call. The user has to tap again after granting it.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Permission is not granted
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
        }else
        {
            // ACTION_CALL with a tel: URI dials the number directly, which is why CALL_PHONE is
            // checked first.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel"))
            startActivity(intent)
        }
    }
}
