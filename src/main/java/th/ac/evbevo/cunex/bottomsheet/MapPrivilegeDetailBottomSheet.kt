/*
 * Shows one shop's details in a bottom sheet that opens partly expanded. newInstance packs the
 * detail into the fragment arguments, onCreate reads it back, and onCreateView inflates the layout
 * and runs initView. initView fills each section and hides any section or button whose field is
 * null or empty. The deals go to a horizontal list backed by the nested adapter, the phone button
 * calls through a CALL_PHONE permission check, and the website and direction buttons open their
 * URL with a view intent.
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
import th.ac.evbevo.cunex.databinding.ItemPrivilegeMapBinding
import th.ac.evbevo.cunex.databinding.LayoutMapPrivilegeDetailBottomSheetBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapPrivilegeDetail
import th.ac.evbevo.cunex.smartmap.data.response.MapPrivilegeItem
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapPrivilegeItemViewHolder

/**
 * A shop of the deals mode: its pictures, details, opening time, place, its deals and the call,
 * website and direction buttons, each shown only when the shop has it.
 */
class MapPrivilegeDetailBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: LayoutMapPrivilegeDetailBottomSheetBinding

    /**
     * Public, but onCreate replaces it from the arguments whenever arguments exist, so a value set
     * directly before onCreate is overwritten by the one given to newInstance.
     */
    var mapPrivilegeDetail: MapPrivilegeDetail? = null

    /**
     * Request code passed with the CALL_PHONE permission request.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    private val adapter = PrivilegeItemAdapter()

    companion object {
        var PRIVILEGE_DETAIL = "PRIVILEGE_DETAIL"

        // Going through the arguments lets the platform restore the detail when it re-creates the
        // fragment. A null detail gives an empty title with every optional section and button
        // hidden.
        fun newInstance(mapPrivilegeDetail: MapPrivilegeDetail?): MapPrivilegeDetailBottomSheet {
            val fragment = MapPrivilegeDetailBottomSheet()
            val args = Bundle()
            args.putParcelable(PRIVILEGE_DETAIL, mapPrivilegeDetail)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            mapPrivilegeDetail = it.getParcelable(PRIVILEGE_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapPrivilegeDetailBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        // A local copy, read once. The click listeners below capture it, so they act on the detail
        // shown now even if the property is reassigned later.
        val mapPrivilegeDetail = this.mapPrivilegeDetail
        binding.title.text = mapPrivilegeDetail?.title ?: ""

        val images = mapPrivilegeDetail?.images.orEmpty()
        // The more-images marker shows only with two or more images. Each slot takes the image at
        // its own index, so with one image the second and third slots get a null model.
        binding.galleryImgMore.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        Glide.with(requireContext()).load(images.getOrNull(0)).into(binding.firstGalleryImg)
        Glide.with(requireContext()).load(images.getOrNull(1)).into(binding.secondGalleryImg)
        Glide.with(requireContext()).load(images.getOrNull(2)).into(binding.thirdGalleryImg)

        if (!mapPrivilegeDetail?.detail.isNullOrEmpty()) {
            binding.titleOverview.visibility = View.VISIBLE
            binding.titleBuildingDetail.visibility = View.VISIBLE
            binding.infomationTxt.visibility = View.VISIBLE
            binding.infomationTxt.text = mapPrivilegeDetail?.detail
        } else {
            binding.titleOverview.visibility = View.GONE
            binding.titleBuildingDetail.visibility = View.GONE
            binding.infomationTxt.visibility = View.GONE
        }

        if (!mapPrivilegeDetail?.time.isNullOrEmpty()) {
            binding.underlineOpentime.visibility = View.VISIBLE
            binding.openTime.visibility = View.VISIBLE
            binding.txtOpenTime.text = mapPrivilegeDetail?.time
        } else {
            binding.underlineOpentime.visibility = View.GONE
            binding.openTime.visibility = View.GONE
        }

        if (!mapPrivilegeDetail?.location.isNullOrEmpty()) {
            binding.locationTxt.visibility = View.VISIBLE
            binding.locationTxt.text = mapPrivilegeDetail?.location
        } else {
            binding.locationTxt.visibility = View.GONE
        }

        // The list, its divider line and the 16-pixel gap between deals appear only when there is
        // at least one deal. The nested adapter's setData does not notify, so notifyDataSetChanged
        // must follow it.
        if (!mapPrivilegeDetail?.items.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.underline1.visibility = View.VISIBLE
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(16))
            binding.recyclerView.adapter = adapter
            adapter.setData(mapPrivilegeDetail?.items!!)
            adapter.notifyDataSetChanged()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.underline1.visibility = View.GONE
        }

        // The three buttons below each show only when their field is non-empty; a click rereads
        // the field from the captured copy and acts only if it is still non-null.
        if (!mapPrivilegeDetail?.phone.isNullOrEmpty()) {
            binding.phoneBtn.visibility = View.VISIBLE
            binding.phoneBtn.setOnClickListener {
                mapPrivilegeDetail?.phone?.let { requestPermissionAndCall(it) }
            }
        } else {
            binding.phoneBtn.visibility = View.GONE
        }

        if (!mapPrivilegeDetail?.website.isNullOrEmpty()) {
            binding.moreBtn.visibility = View.VISIBLE
            binding.moreBtn.setOnClickListener {
                mapPrivilegeDetail?.website?.let { openWebView(it) }
            }
        } else {
            binding.moreBtn.visibility = View.GONE
        }

        if (!mapPrivilegeDetail?.direction.isNullOrEmpty()) {
            binding.directionBtn.visibility = View.VISIBLE
            binding.directionBtn.setOnClickListener {
                mapPrivilegeDetail?.direction?.let { openWebView(it) }
            }
        } else {
            binding.directionBtn.visibility = View.GONE
        }
    }

    /**
     * Used for both the website and the direction, so each is opened as a URL by whatever app
     * handles ACTION_VIEW for it.
     */
    private fun openWebView(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Runs once the dialog is shown, when the Material sheet container exists. On a
     * 1920-pixel-tall screen the sheet peeks at 576 pixels (30%, truncated), starts collapsed and
     * cannot be hidden by dragging.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                peekHeight = (resources.displayMetrics.heightPixels * 0.3).toInt()
                state = BottomSheetBehavior.STATE_COLLAPSED
                isFitToContents = true
                isHideable = false
            }
        }
    }

    /**
     * With CALL_PHONE granted, it dials the number at once through a tel: URI. Otherwise it only
     * asks the activity to request the permission, and this method places no call in that case.
     */
    private fun requestPermissionAndCall(tel: String) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
        }
    }

    /**
     * The shop's deals, one picture and title each.
     */
    private class PrivilegeItemAdapter : RecyclerView.Adapter<MapPrivilegeItemViewHolder>() {
        /**
         * Filled by setData, which clears and refills it in place; the caller has to notify the
         * adapter afterwards.
         */
        private val list = mutableListOf<MapPrivilegeItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPrivilegeItemViewHolder {
            val binding = ItemPrivilegeMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MapPrivilegeItemViewHolder(binding)
        }

        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: MapPrivilegeItemViewHolder, position: Int) {
            holder.setInfo(list[position])
        }

        fun setData(list: List<MapPrivilegeItem>) {
            this.list.clear()
            this.list.addAll(list)
        }
    }
}
