/*
 * Shows a claimed privilege coupon as a QR code and a CODE_128 barcode, with a countdown, a
 * confirm button that redeems it and a row of suggested privileges. All data comes from a
 * PrivilegeDetailViewModel shared through Koin's sharedViewModel. onViewCreated sets up click
 * handlers, then subscribes to the model's LiveData, then reads the current detail once. That read
 * picks the claimed state (countdown running, code taken from claimedCoupon) or the used state
 * (code and message taken from usedInfo). Redeeming calls useCoupon, whose success, failure and
 * expiry events switch to the redeemed panel or show an alert, and the countdown started here is
 * stopped in onDestroy.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.databinding.FragmentPrivilegeQrBinding
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeSuggestionAdapter
import th.ac.evbevo.cunex.lib.privilege.ui.customview.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.dialog.CustomAlertDialog
import th.ac.evbevo.cunex.lib.privilege.ui.viewmodels.PrivilegeDetailViewModel
import th.ac.evbevo.cunex.lib.privilege.util.EventObserver
import th.ac.evbevo.cunex.lib.privilege.util.MarginItemDecoration

class PrivilegeQRFragment : Fragment() {

    /**
     * Inflated once per fragment instance, so a recreated view after a back-stack return reuses
     * the same root and widgets instead of inflating again.
     */
    private val viewBinding: FragmentPrivilegeQrBinding by lazy {
        FragmentPrivilegeQrBinding.inflate(layoutInflater)
    }

    private val itemDecoration: MarginItemDecoration by lazy {
        // The margin is read from resources, so the first access needs an attached context, which
        // holds once setSuggest runs from onViewCreated.
        MarginItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.dp_4))
    }

    private val adapter: PrivilegeSuggestionAdapter by lazy {
        PrivilegeSuggestionAdapter()
    }

    private val loadingDialog by lazy {
        SpotDialogTextBlack(requireContext())
    }

    private val customAlertDialog: CustomAlertDialog by lazy {
        CustomAlertDialog(requireContext())
    }

    /**
     * sharedViewModel scopes the model to the host activity, so state such as claimedCoupon set
     * elsewhere is visible here and survives this fragment's view.
     */
    private val privilegeDetailViewModel: PrivilegeDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        // Must run after initObserver, so that events and values triggered by startCountdown or
        // the code setup reach observers that are already registered.
        handleCouponType()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with startCountdown in handleCouponType; because the model is shared, the
        // countdown would otherwise keep running after this fragment is gone.
        privilegeDetailViewModel.stopCountdown()
    }

    private fun initView() {
        viewBinding.imageBack.setOnClickListener {
            // Closes the whole host activity rather than popping back to an earlier fragment.
            requireActivity().finish()
        }
        viewBinding.textViewButtonConfirm.setOnClickListener {
            privilegeDetailViewModel.useCoupon()
        }
    }

    private fun initObserver() {
        privilegeDetailViewModel.showLoading.observe(
            viewLifecycleOwner,
            EventObserver { isLoading ->
                if (isLoading) {
                    loadingDialog.show()
                } else {
                    loadingDialog.dismiss()
                }
            }
        )
        // Only reveals the redeemed panel; its text arrives separately through the redeemedCoupon
        // observer below.
        privilegeDetailViewModel.useCouponSuccessEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showRedeemedInfo()
            }
        )
        privilegeDetailViewModel.useCouponFailureEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                customAlertDialog.setTitleText(it)
                    .setPositiveButton(R.string.OK) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        )
        // An expired coupon reuses the redeemed panel with the expired label as its title and an
        // empty date.
        privilegeDetailViewModel.couponExpiredEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showRedeemedInfo()
                setRedeemedInfo(getString(R.string.my_coupon_type_expired), "")
            }
        )
        privilegeDetailViewModel.remainingTimeInText.observe(viewLifecycleOwner) {
            viewBinding.textViewRemainingTime.text = it
        }
        privilegeDetailViewModel.redeemedCoupon.observe(viewLifecycleOwner) {
            // Null message or date become empty text, so the previous value is cleared rather than
            // kept.
            setRedeemedInfo(it.message ?: "", it.usedate ?: "")
        }
        privilegeDetailViewModel.privilegeDetailInfo.observe(viewLifecycleOwner) {
            // Once a coupon is used, the condition text is left as it was, because the redeemed
            // panel then carries the information.
            if (it.usedInfo == null) {
                viewBinding.textViewPrivilegeCondition.text = it.condition
            }
        }
    }

    private fun handleCouponType() {
        // Reads the value once rather than observing it; if the detail is still null, neither the
        // code, the countdown nor the suggestions are shown.
        privilegeDetailViewModel.privilegeDetailInfo.value?.let {
            if (it.usedInfo == null) {
                privilegeDetailViewModel.startCountdown()
                showClaimedCoupon()
            } else {
                // A used coupon without a barcode leaves both code images empty but still shows
                // its message and date.
                it.usedInfo?.barcode?.let { barcode -> setCode(barcode) }
                setRedeemedInfo(it.usedInfo?.message ?: "", it.usedInfo?.usedate ?: "")
                showRedeemedInfo()
            }
            setSuggest()
        }
    }

    private fun setCode(code: String) {
        // An empty code draws nothing, which also avoids asking the encoders to render empty
        // content.
        if (code.isEmpty()) return
        setQRCode(code)
        setBarCode(code)
    }

    private fun setSuggest() {
        privilegeDetailViewModel.claimedCoupon.value?.suggestion?.let {
            // A null or empty item list hides both the title and the list; a null suggestion
            // object leaves their visibility as it was.
            if (it.items.isNullOrEmpty()) {
                viewBinding.txtTitle.visibility = View.GONE
                viewBinding.listPrivilegeRecycle.visibility = View.GONE
            } else {
                viewBinding.txtTitle.visibility = View.VISIBLE
                viewBinding.listPrivilegeRecycle.visibility = View.VISIBLE
                viewBinding.txtTitle.text = it.title
                viewBinding.listPrivilegeRecycle.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                viewBinding.listPrivilegeRecycle.adapter = adapter
                viewBinding.listPrivilegeRecycle.isNestedScrollingEnabled = false
                // Removing first keeps a single decoration, so margins do not add up if this runs
                // again on the same list.
                viewBinding.listPrivilegeRecycle.removeItemDecoration(itemDecoration)
                viewBinding.listPrivilegeRecycle.addItemDecoration(itemDecoration)
                adapter.setData(it.items, true)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun showClaimedCoupon() {
        privilegeDetailViewModel.claimedCoupon.value?.code?.let {
            setCode(it)
        }
    }

    private fun showRedeemedInfo() {
        // INVISIBLE rather than GONE keeps the countdown's space in the layout, so surrounding
        // views do not shift.
        viewBinding.groupRemainingTime.visibility = View.INVISIBLE
        viewBinding.linearLayoutRedeemedInfo.visibility = View.VISIBLE
    }

    private fun setRedeemedInfo(title: String, date: String) {
        viewBinding.textViewRedeemedInfo.text = title
        viewBinding.textViewRedeemedDate.text = date
    }

    private fun setQRCode(code: String) {
        val sizeOfQRCode = 400
        val bitmap = generateQRCodeBitmap(code, sizeOfQRCode)
        viewBinding.imageViewQr.setImageBitmap(bitmap)
    }

    private fun setBarCode(code: String) {
        // Requests a 1000 by 200 CODE_128 image; if encoding fails, a null bitmap clears the image
        // view while the text below still shows the code.
        val bitmap =
            encodeAsBitmap(code, BarcodeFormat.CODE_128, 1000, 200)
        viewBinding.imageViewBarcode.setImageBitmap(bitmap)
        viewBinding.textViewBarcode.text = code

        // The code is captured by the listener, so copying always copies the code most recently
        // rendered.
        viewBinding.copyLinear.setOnClickListener {
            val clipboard: ClipboardManager? =
                viewBinding.root.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", code)
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(
                context,
                getString(R.string.copy_code_already_txt),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun generateQRCodeBitmap(qrCodeString: String, sizeOfQRCode: Int): Bitmap {
        val qrCodeWriter = QRCodeWriter()
        val hintMap = mutableMapOf<EncodeHintType, Any>()
        hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // A zero margin draws the symbol edge to edge, with no quiet zone, in the 400 by 400
        // image.
        hintMap[EncodeHintType.MARGIN] = 0
        val encodeHints = hintMap
        val bitMatrix =
            qrCodeWriter.encode(
                qrCodeString,
                BarcodeFormat.QR_CODE,
                sizeOfQRCode,
                sizeOfQRCode,
                encodeHints
            )
        val bitmap = Bitmap.createBitmap(sizeOfQRCode, sizeOfQRCode, Bitmap.Config.ARGB_8888)
        for (x in 0 until sizeOfQRCode) {
            for (y in 0 until sizeOfQRCode) {
                // Modules are black on a transparent background, so the view's own background
                // shows through the light areas.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.TRANSPARENT)
            }
        }
        return bitmap
    }

    private fun encodeAsBitmap(
        contents: String?,
        format: BarcodeFormat,
        imgWidth: Int,
        imgHeight: Int
    ): Bitmap? {
        // Null input yields a null bitmap instead of an encoding error.
        if (contents == null) return null

        var hints: MutableMap<EncodeHintType, Any>? = null
        // For example, plain ASCII such as "AB12" gives an empty string, and a Thai character
        // above 0xFF gives UTF-8.
        val encoding = guessAppropriateEncoding(contents)
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }

        val writer = MultiFormatWriter()
        val result: BitMatrix = try {
            writer.encode(contents, format, imgWidth, imgHeight, hints)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // Sizes come from the returned matrix, not from the requested width and height, so the
        // bitmap matches whatever size the encoder produced.
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row; with a width of 1000, the pixel at x 5 in row 2 is at
            // index 2005.
            val offset = y * width
            for (x in 0 until width) {
                // Unlike the QR code, the barcode uses an opaque white background.
                pixels[offset + x] = if (result[x, y] != false) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Returns UTF-8 if any character lies outside ISO-8859-1, otherwise an empty string.
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String {
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return ""
    }

    companion object {
        /**
         * ARGB ints: -0x1 is 0xFFFFFFFF, opaque white, and -0x1000000 is 0xFF000000, opaque black.
         */
        private const val WHITE = -0x1
        private const val BLACK = -0x1000000
    }
}
