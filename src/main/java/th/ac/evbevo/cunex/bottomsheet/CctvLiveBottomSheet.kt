/*
 * Shows a full-screen bottom sheet for one camera feed, with a title, a thumbnail loaded with
 * Glide and a close button. newInstance puts the three strings into the arguments, and onCreate
 * reads them back. initView runs from onCreateView once the binding exists and binds the strings
 * to the views. Tapping the thumbnail starts WebviewVideoDetailActivity with the channel string as
 * its link.
 */
package th.ac.evbevo.cunex.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewVideoDetailActivity
import th.ac.evbevo.cunex.databinding.CctvLiveBottomSheetBinding

class CctvLiveBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: CctvLiveBottomSheetBinding
    var title: String? = null
    var img1: String? = null
    var ch1: String? = null

    companion object {
        var CCTV_TITLE = "CCTV_TITLE"
        var CCTV_IMG = "CCTV_IMG"
        var CCTV_CH = "CCTV_CH"

        fun newInstance(title: String?,img1: String?, ch1: String?) : CctvLiveBottomSheet {
            val bottomSheet = CctvLiveBottomSheet()
            val args = Bundle()

            // Null values are stored as given, and getString returns null for them in onCreate.
            args.putString(CCTV_TITLE, title)
            args.putString(CCTV_IMG, img1)
            args.putString(CCTV_CH, ch1)

            bottomSheet.arguments = args
            return bottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)
        arguments?.let {
            title = it.getString(CCTV_TITLE)
            img1 = it.getString(CCTV_IMG)
            ch1  = it.getString(CCTV_CH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CctvLiveBottomSheetBinding.inflate(inflater,container,false)
        initView()
        return binding.root
    }

    fun initView(){
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.imageViewCh1.setOnClickListener {
            // With no channel string the tap does nothing.
            ch1?.let { openVideoPlayer(it) }
        }
        Glide.with(requireContext()).load(img1).into(binding.imageViewCh1)
        binding.titleLocation.text = title

    }

    /**
     * The sheet is not dismissed here, so it is still showing when the user comes back from the
     * player activity.
     */
    private fun openVideoPlayer(url: String) {
        val intent = Intent(requireContext(), WebviewVideoDetailActivity::class.java).apply {
            putExtra("link", url)
        }
        startActivity(intent)
    }
}
