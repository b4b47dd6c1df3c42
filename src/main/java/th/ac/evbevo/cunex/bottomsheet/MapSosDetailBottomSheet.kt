/*
 * Shows one SOS place's details in a bottom sheet dialog. newInstance stores a MapSosDetail in the
 * fragment arguments, and onCreate reads it back into mapSosDetail. onCreateView inflates the
 * binding and calls initView, which fills the text, hides each section whose field is null or
 * empty, and wires the buttons. The phone button dials straight away once CALL_PHONE is granted,
 * while the website and direction buttons open their string as a URI. onStart then sets the sheet
 * to open collapsed at 30% of screen height, with no swipe-to-hide.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MapSosAdapter
import th.ac.evbevo.cunex.databinding.LayoutMapSosDetailBottomSheetBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapSosDetail

class MapSosDetailBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView before initView runs; initView and every click listener read it, so
     * initView must not be called before inflation.
     */
    private lateinit var binding: LayoutMapSosDetailBottomSheetBinding
    /**
     * Stays null when no argument was given; initView then shows an empty title and hides every
     * optional section.
     */
    var mapSosDetail: MapSosDetail? = null

    /**
     * Request code passed to ActivityCompat.requestPermissions on the host activity, so the
     * permission result goes to that activity's callback.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE =323;

    /**
     * Made once per fragment but attached to the RecyclerView only when the detail has images.
     */
    private val privilegeAdapter = MapSosAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            // Uses the same SOS_DETAIL key that newInstance writes.
            mapSosDetail = it.getParcelable(SOS_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapSosDetailBottomSheetBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }

        // Snapshot of the detail; click listeners use this value
        val mapSosDetail = this.mapSosDetail

        binding.title.text = mapSosDetail?.title ?: ""

        if(!mapSosDetail?.subtitle.isNullOrEmpty()){
            binding.subTitle.visibility = View.VISIBLE
            binding.subTitle.text = mapSosDetail?.subtitle ?: ""
        }else{
            binding.subTitle.visibility = View.GONE
        }

        if(!mapSosDetail?.icon.isNullOrEmpty()){
            binding.iconType.visibility = View.VISIBLE
            // Only the exact strings "ica001" and "ica002" get their own drawable; any other
            // non-empty value falls back to ica003.
            if(mapSosDetail?.icon == "ica001"){
                binding.iconType.setBackgroundResource(R.drawable.ica001)
            }else if(mapSosDetail?.icon == "ica002"){
                binding.iconType.setBackgroundResource(R.drawable.ica002)
            }else{
                binding.iconType.setBackgroundResource(R.drawable.ica003)
            }
        }else{
            binding.iconType.visibility = View.GONE
        }

        if(!mapSosDetail?.location.isNullOrEmpty()){
            binding.locationTxt.visibility = View.VISIBLE
            binding.locationTxt.text = mapSosDetail?.location
        }else{
            binding.locationTxt.visibility = View.GONE
        }

        // Both underline views follow the images list, the same test that fills the RecyclerView
        // further down.
        if(!mapSosDetail?.images.isNullOrEmpty()){
            binding.underlineOpentime.visibility = View.VISIBLE
            binding.underlineImageview.visibility = View.VISIBLE
        }else{
            binding.underlineOpentime.visibility = View.GONE
            binding.underlineImageview.visibility = View.GONE
        }

        if(!mapSosDetail?.phone.isNullOrEmpty()){
            binding.btnTextContact.text = getString(R.string.txt_call)
            binding.phoneBtn.visibility = View.VISIBLE
            binding.phoneBtn.setOnClickListener {
                // The button is visible only for a non-empty phone, so this lambda runs with that
                // same captured value.
                mapSosDetail?.phone?.let { phone -> requestPermissionAndCall(phone) }
            }
        }else{
            binding.phoneBtn.visibility = View.GONE
        }

        if(!mapSosDetail?.website.isNullOrEmpty()){
            binding.moreBtn.visibility = View.VISIBLE
            binding.moreBtn.setOnClickListener {
                mapSosDetail?.website?.let { website -> openWebView(website) }
            }
        }else{
            binding.moreBtn.visibility = View.GONE
        }


        if(!mapSosDetail?.direction.isNullOrEmpty()){
            binding.directionBtn.visibility = View.VISIBLE
            binding.directionBtn.setOnClickListener {
                mapSosDetail?.direction?.let { direction -> openWebView(direction) }
            }
        }else{
            binding.directionBtn.visibility = View.GONE
        }


        // With no images, the RecyclerView gets no layout manager or adapter.
        if(!mapSosDetail?.images.isNullOrEmpty()){

            binding.recycleView.apply {
                // Horizontal orientation lays the images out side by side in one scrolling row.
                layoutManager = object : LinearLayoutManager(requireContext()) {}.apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = privilegeAdapter
            }
            mapSosDetail?.images?.let { images -> privilegeAdapter.setData(images) }
            // Redraws the whole list after setData replaces the images.
            privilegeAdapter.notifyDataSetChanged()
        }

    }

    private fun openWebView(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    private fun requestPermissionAndCall(tel: String) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // ACTION_CALL with a tel: URI starts the call without a dialer step, which is why
            // CALL_PHONE is checked first.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
        } else {
            // When the permission is missing, this branch only asks for it and places no call.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the material library's sheet container; if the dialog is not a
        // BottomSheetDialog, bottomSheet is null and nothing below runs.
        val bottomSheet = (dialog as? BottomSheetDialog)
            ?.findViewById<View>(th.ac.evbevo.cunex.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            // Dynamically set the peek height based on screen size
            val screenHeight = resources.displayMetrics.heightPixels
            // For example, a 2000 px tall screen gives 2000 × 0.3 = 600 px; toInt drops any
            // fraction.
            val defaultPeekHeight = (screenHeight * 0.3).toInt() // Set to 30% of screen height
            behavior.peekHeight = defaultPeekHeight

            // Collapsed state opens the sheet at the peek height rather than fully expanded.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.isFitToContents = true
            behavior.isHideable = false  // Sheet cannot be swiped away
        }
    }



    companion object {
        /**
         * Shared bundle key for writing in newInstance and reading in onCreate.
         */
        var SOS_DETAIL = "SOS_DETAIL"

        /**
         * A null detail is accepted and stored; the sheet then opens with an empty title and every
         * optional section hidden.
         */
        fun newInstance(mapSosDetail: MapSosDetail?) =
            MapSosDetailBottomSheet()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(SOS_DETAIL, mapSosDetail)
                    }
                }
    }
}
