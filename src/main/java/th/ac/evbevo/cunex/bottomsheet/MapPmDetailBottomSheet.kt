/*
 * Shows one air-quality detail record in a full-screen bottom sheet. newInstance packs the record
 * into the fragment arguments, and onCreate reads it back into mapAirQualityDetail before
 * onCreateView inflates the layout and calls initView. The record may be null, so each field in
 * initView has its own fallback.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.LayoutMapPmDetailBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapAirQualityDetail
import th.ac.evbevo.cunex.utils.DateUtils

class MapPmDetailBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutMapPmDetailBinding

    var mapAirQualityDetail: MapAirQualityDetail? = null

    companion object {
        var AIR_QUALITY_DETAIL = "AIR_QUALITY_DETAIL"

        /**
         * The record travels in the arguments Bundle, which the fragment keeps when it is
         * recreated. A null record is allowed.
         */
        fun newInstance(mapAirQualityDetail: MapAirQualityDetail?) : MapPmDetailBottomSheet {
            val sheet = MapPmDetailBottomSheet()
            val args = Bundle()
            args.putParcelable(AIR_QUALITY_DETAIL, mapAirQualityDetail)
            sheet.arguments = args
            return sheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)

        arguments?.let {
            mapAirQualityDetail = it.getParcelable(AIR_QUALITY_DETAIL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMapPmDetailBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    fun initView() {
        binding.close.setOnClickListener {
            dismiss()
        }

        Glide.with(requireContext())
            .load(mapAirQualityDetail?.image)
            .into(binding.logoImg)

        // Black stays when pm25 is null, zero or negative. It also stays when parseColor throws on
        // a blank or malformed color string.
        var pmColor = resources.getColor(R.color.black, null)
        if (mapAirQualityDetail?.pm25 != null && mapAirQualityDetail!!.pm25 > 0) {
            pmColor = try {
                Color.parseColor(mapAirQualityDetail?.color)
            } catch (ex: Exception) {
                resources.getColor(R.color.black, null)
            }
        }

        // qualityText is rendered as HTML. If it is null, the whole description group is hidden.
        mapAirQualityDetail?.qualityText?.let {
            binding.description1.text = Html.fromHtml(it)
        }?: run {
            binding.descriptionGroup.visibility = View.GONE
        }

        binding.txtWindNumber.setTextColor(pmColor)
        binding.txtPnNumber.setTextColor(pmColor)
        binding.titleDetail.text = mapAirQualityDetail?.title
        // This is the same pm25 check used for the colour. A reading of 0 shows "-" for both AQI
        // and PM2.5.
        if (mapAirQualityDetail?.pm25 != null &&  mapAirQualityDetail!!.pm25 > 0) {
            binding.txtWindNumber.text = mapAirQualityDetail?.aqi.toString()
            binding.txtPnNumber.text = mapAirQualityDetail?.pm25.toString()
        } else {
            binding.txtWindNumber.text = "-"
            binding.txtPnNumber.text = "-"
        }

        // Without an update value, updateTxt keeps whatever text the layout gives it.
        mapAirQualityDetail?.update?.let {
            binding.updateTxt.text = "${getString(R.string.update_lastest_now)} ${DateUtils.parseDatefromFormat(it, DateUtils.FORMAT_FULLNAME_WITH_TIME)}"
        }
    }
}
