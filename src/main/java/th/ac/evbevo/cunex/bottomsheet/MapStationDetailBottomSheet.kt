/*
 * Shows a full-screen bottom sheet for one map station: its title, its subtitle and a row of
 * colored badges, one per bus number. newInstance stores the MapStationDetail in the arguments
 * bundle and onCreate reads it back into mapStationDetail. onCreateView then inflates the layout
 * and calls initView, which fills the texts and appends a badge for each BusNumberInfo to
 * layoutBusNumber. The detail must be in place before onCreateView runs, because the views are
 * filled only there.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapStationBinding
import th.ac.evbevo.cunex.databinding.LayoutMapStationDetailBottomSheetBinding
import th.ac.evbevo.cunex.smartmap.data.response.BusNumberInfo
import th.ac.evbevo.cunex.smartmap.data.response.MapStationDetail

class MapStationDetailBottomSheet: BottomSheetDialogFragment(){
    private lateinit var binding: LayoutMapStationDetailBottomSheetBinding
    var mapStationDetail: MapStationDetail? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        // Because the detail is read from arguments, it survives the system recreating the
        // fragment. A null detail leaves both texts empty and adds no badges.
        arguments?.let {
            mapStationDetail = it.getParcelable(STATION_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapStationDetailBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.titleTxt.text = mapStationDetail?.title ?: ""
        binding.subTitle.text = mapStationDetail?.subtitle ?: ""

        mapStationDetail?.let { addBusNumberLayout(it) }

        // Only non-collapsable details force the badge row visible. Otherwise the row keeps
        // whatever visibility the layout gives it.
        if (mapStationDetail?.collapsable == true) {
            mapStationDetail?.icon?.length
            binding.subTitle.text = mapStationDetail?.subtitle ?: ""
        } else {
            binding.layoutBusNumber.visibility = View.VISIBLE
        }

    }

    private fun addBusNumberLayout(mapStationDetail: MapStationDetail) {
        mapStationDetail?.items?.forEach { busNumber ->
            generateBusnumberLayout(busNumber)
        }
    }

    private fun generateBusnumberLayout(busNumberInfo: BusNumberInfo) {
        // Each badge is inflated without a parent and then added to layoutBusNumber, so the badges
        // appear in the order of items.
        val bindingBusNumber = ItemMapStationBinding.inflate(layoutInflater);
        bindingBusNumber.textViewFilter.text = busNumberInfo.title
        bindingBusNumber.textViewFilter.setTextColor(requireContext().getColor(R.color.white))
        // A missing color falls back to "#ff0000", which parseColor turns into opaque red.
        val color = busNumberInfo.color ?: "#ff0000"
        val parsedColor = Color.parseColor(color)
        bindingBusNumber.cardView.setCardBackgroundColor(parsedColor)

        binding.layoutBusNumber.addView(bindingBusNumber.root)

    }

    companion object {
        var STATION_DETAIL = "STATION_DETAIL"

        fun newInstance(stationDetail: MapStationDetail?) =
            MapStationDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(STATION_DETAIL, stationDetail)
                }
            }
    }
}
