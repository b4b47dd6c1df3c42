/*
 * Shows one bus's details in a bottom sheet. The BusDetailInfo given to newInstance is stored as a
 * Parcelable argument, read back in onCreate, and then used by initView to fill in the title,
 * colour swatch, route lines, speed, capacity and a two-column station grid. initView needs
 * binding to exist, which is why onCreateView inflates it before calling initView. onStart then
 * opens the sheet collapsed at 30% of the screen height and stops it from being hidden.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.BusStopStationListAdapter
import th.ac.evbevo.cunex.databinding.LayoutMapBusDetailBottomSheetBinding
import th.ac.evbevo.cunex.smartmap.data.response.BusDetailInfo

class MapBusDetailBottomSheet : BottomSheetDialogFragment() {

    companion object {
        var BUS_DETAIL = "BUS_DETAIL"
        /**
         * busDetailInfo may be null, in which case the bundle holds null and every shown field
         * falls back to empty text or its default.
         */
        fun newInstance(busDetailInfo: BusDetailInfo?): MapBusDetailBottomSheet {
            val fragment = MapBusDetailBottomSheet()
            val bundle = Bundle().apply {
                putParcelable(BUS_DETAIL, busDetailInfo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: LayoutMapBusDetailBottomSheetBinding
    var busDetailInfo: BusDetailInfo? = null
    val adapter = BusStopStationListAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            busDetailInfo = it.getParcelable(BUS_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapBusDetailBottomSheetBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }

        // First line is the route number, second line the route name
        val details = busDetailInfo?.details?.split("\n")

        // Only a null colour falls back to black; a malformed colour string makes Color.parseColor
        // throw IllegalArgumentException.
        binding.logoImg.setBackgroundColor(
            Color.parseColor(
                busDetailInfo?.color ?: "#000000"
            )
        )
        binding.titleTxt.text = busDetailInfo?.title

        // split always returns at least one element, so this guard matters mainly for null info;
        // with a single-line details, getOrNull leaves subTitle empty.
        if (details != null && details.isNotEmpty()) {
            binding.subNumberTitle.text = details[0]
            binding.subTitle.text = details.getOrNull(1)
        }

        // The second resource is a format template filled with the speed (0 when absent) and
        // appended to the label text.
        binding.txtAcceralet.text =
            getString(R.string.text_bus_speed) + String.format(
                getString(R.string.text_bus_speec),
                busDetailInfo?.speed ?: 0
            )
        binding.txtPeople.text = busDetailInfo?.capacity

        val stations = busDetailInfo?.stations

        if (stations != null && stations.isNotEmpty()) {
            binding.titleStationHeader.visibility = View.VISIBLE
            binding.recycleStations.visibility = View.VISIBLE
            // Stations fill two per row, so five stations take three rows, with one station in the
            // last row.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2)
            binding.recycleStations.layoutManager = gridLayoutManager
            binding.recycleStations.adapter = adapter
            adapter.setData(stations)
            adapter.notifyDataSetChanged()
        } else {
            binding.titleStationHeader.visibility = View.GONE
            binding.recycleStations.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // If the cast or the container lookup yields null, the safe calls skip every behaviour
        // setting below.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // A 2000-pixel-tall screen gives a 600-pixel peek height.
        val desiredPeekHeight = (screenHeight * 0.3).toInt()
        behavior?.peekHeight = desiredPeekHeight
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior?.isFitToContents = true
        behavior?.isHideable = false
    }
}
