/*
 * Shows a bill's payment QR code fetched from the server and lets the user share a snapshot of it
 * as an image. On creation the content is hidden and sharing disabled; loadQRCode posts the bill
 * code and payment type, and a successful reply goes to bindData, which fills the views and
 * enables sharing, while any failure shows a message and then finishes. Sharing draws the scroll
 * view into a bitmap, writes it as a JPEG on the IO dispatcher, turns the file into a FileProvider
 * URI and sends it with ACTION_SEND. The nullable loading field is shared by initFileForShare and
 * the coroutine exception handler, so a throw during saving still closes the dialog.
 */
package th.ac.evbevo.cunex.qrcode.payment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.BillShareResultActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityPaymentQrcodeBinding
import th.ac.evbevo.cunex.extendsion.toThaiMoney
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.DateUtils
import th.ac.evbevo.cunex.utils.Utils

class PaymentQRCodeActivity : BaseActivity() {
    companion object {
        /**
         * initValue reads its extras under BillShareResultActivity's keys, not under these.
         */
        var KEY_BILLCODE: String = "billcode"
        var KEY_PAYMENT_TYPE: String = "paymentType"
    }

    lateinit var binding: ActivityPaymentQrcodeBinding
    /**
     * Holds the dialog of the latest share attempt only; it is null until the first share and is
     * read by the exception handler.
     */
    var loading: SpotDialogTextBlack? = null

    /**
     * If saving throws, the coroutine ends before initFileForShare dismisses its dialog, so the
     * dialog is dismissed here instead; no message is shown to the user.
     */
    private val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (loading?.isShowing == true)
                loading?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaymentQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        // Content stays hidden and sharing disabled until bindData runs, so a snapshot is never
        // taken of an empty layout.
        binding.layoutAllContent.visibility = View.GONE
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.btnShare.setOnClickListener {
            shareImage()
        }
        binding.btnShare.isEnabled = false

        // A missing extra becomes an empty string and is still sent to the server.
        val billcode = intent.getStringExtra(BillShareResultActivity.KEY_BILLCODE).orEmpty()
        val paymentType = intent.getStringExtra(BillShareResultActivity.KEY_PAYMENT_TYPE).orEmpty()
        loadQRCode(billcode, paymentType)
    }

    private fun shareImage() {
        // The snapshot is drawn on the main thread before the coroutine starts; only the file
        // writing moves to the IO dispatcher.
        initFileForShare(generateBitmapForSaveQRCodePicture(binding.scrollView))

    }
    private fun requestPermission(): Boolean {
        return when {
            isPermissionGranted(this) -> {
                true

            }
            else -> {
                // The request is asynchronous, so false is returned before the user has answered.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 656)
                false
            }
        }
    }

    /**
     * Returns (saved, uri, message); the URI comes from the file written by getUriFromBitmap,
     * while the status and message come from Utils.saveImage. Without permission the result is
     * (false, null, "No permission").
     */
    private suspend fun saveImage(bitmap: Bitmap): Triple<Boolean, Uri?, String?> {
        return withContext(Dispatchers.IO) {
            val imageUri = getUriFromBitmap(bitmap)
            // The permission is checked again to pick the message: a null URI with the permission
            // granted means the file could not be written.
            if (imageUri == null) Triple(false, null, if (isPermissionGranted(this@PaymentQRCodeActivity)) "Unable to save image" else "No permission")
            else {
                val (saveStatus, message) = Utils.saveImage(this@PaymentQRCodeActivity, bitmap)
                Triple(saveStatus, imageUri, message)
            }
        }
    }

    private fun initFileForShare(bitmap: Bitmap) {
        lifecycleScope.launch(coroutineExceptionHandler) {
            // A new cancelable dialog is made on each tap, replacing the field's earlier one.
            loading = SpotDialogTextBlack(this@PaymentQRCodeActivity)
            loading?.setCancelable(true)
            loading?.show()
            // Suspends while the IO work runs, so the main thread stays free.
            val (saved, imageUri, message) = saveImage(bitmap)
            loading?.dismiss()

            // A null URI with the permission granted means the file could not be written, and the
            // message is shown; otherwise the permission is requested. If the save failed with an
            // empty message, nothing is shown.
            if (imageUri != null) {
                if (!saved && message.orEmpty().isNotEmpty()) {
                    Toast.makeText(this@PaymentQRCodeActivity, message.orEmpty(), Toast.LENGTH_LONG).show()
                } else if (saved) {
                    share(imageUri)
                }
            } else if (isPermissionGranted(this@PaymentQRCodeActivity)) {
                Toast.makeText(this@PaymentQRCodeActivity, message.orEmpty(), Toast.LENGTH_LONG).show()
            } else {
                requestPermission()
            }
        }
    }

    private fun share(imageUri: Uri) {
        // No chooser is built; the read-URI flag lets the receiving app open the FileProvider
        // content URI.
        Intent().apply {
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            startActivity(this)
        }
    }

    /**
     * Returns null when permission is missing, the directory is unavailable or the write fails.
     */
    private fun getUriFromBitmap(bitmap: Bitmap): Uri? {
        if (!isPermissionGranted(this)) {
            return null
        }

        // A millisecond timestamp names the file, so each share writes a new file unless two land
        // in the same millisecond.
        val imageFileName = System.currentTimeMillis().toString() + ""
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_DCIM)
        val file: File? = createFile(storageDir, bitmap, imageFileName)

        var imageFileUri: Uri? = null
        if (file != null) {
            // The authority must match a provider declared for the app; FileProvider throws
            // IllegalArgumentException for a file outside its configured paths, which the
            // coroutine exception handler then receives.
            imageFileUri = FileProvider.getUriForFile(this, "th.ac.evbevo.cunex.provider", file)
        }

        return imageFileUri
    }

    private fun createFile(storageDir: File?, bitmap: Bitmap, imageFileName: String): File? {
        if (storageDir == null) {
            return null
        }

        var file: File? = null
        try {
            // mkdir creates only the last directory level and its result is ignored; if the folder
            // still does not exist, FileOutputStream throws and null is returned.
            if (!storageDir.exists()) {
                storageDir.mkdir()
            }

            file = File(storageDir, "$imageFileName.jpg")
            val out = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return file
    }

    private fun isPermissionGranted(context: Context) : Boolean {
        // From 13 on none is needed (the app holds no storage permission there); on Q and above
        // only the read permission is required; below it both read and write must be granted, or
        // no file is written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {   // Scoped Storage
            return if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        } else {
            return if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Width comes from the passed view but height from the scroll view's first child, so the full
     * scrollable content is covered rather than only the visible part. At 1080 by 2400 pixels,
     * ARGB_8888 takes 4 bytes each: 10,368,000 bytes.
     */
    private fun generateBitmapForSaveQRCodePicture(view: View): Bitmap {
        val viewWidth = view.measuredWidth
        val viewHeight = binding.scrollView.getChildAt(0).height
        // createBitmap throws for a zero width or height; sharing stays disabled until bindData,
        // by which time the layout has been shown.
        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Called only from a successful reply in loadQRCode; it is the one place that makes the
     * content visible and enables sharing.
     */
    internal fun bindData(info: PaymentWithResultInfo) {
        binding.btnShare.isEnabled = true
        binding.layoutAllContent.visibility = View.VISIBLE
        // The QR image is generated from the barcode; a null barcode is encoded as an empty
        // string.
        Glide.with(binding.imgQRCode)
            .load(Utils.genQrCode(info.barcode.orEmpty()))
            .apply(RequestOptions.fitCenterTransform())
            .into(binding.imgQRCode)
        // The due date is reformatted to the short date format and inserted into the limit-date
        // string.
        binding.txtRemarks.text = String.format(getString(R.string.bill_text_becode_limit_date), DateUtils.parseDatefromFormat(info.due, DateUtils.FORMAT_SHORT_DATE))
        binding.txtSummaryResult.setDetail(info.total.toThaiMoney())
        binding.txtCompCode.setDetail(info.compCode)
        binding.txtRef1.setDetail(info.reference1)
        binding.txtRef2.setDetail(info.reference2)
        binding.txtService.setDetail(info.service)
        binding.txtNisitName.setDetail(info.firstname)
        binding.txtNisitLastName.setDetail(info.lastname)
        binding.txtNisitId.setDetail(info.studentId)
        binding.txtPaymentType.setDetail(info.paymentType)
        binding.txtToAcc.setDetail(info.toacc)
    }

    fun loadQRCode(billCode: String, paymentType: String) {
        // This local dialog shadows the loading field, so the exception handler never sees it; it
        // cannot be cancelled, which blocks the screen until a reply comes.
        val loading = SpotDialogTextBlack(this@PaymentQRCodeActivity)
        loading.setCancelable(false)
        loading.show()
        // If userAPI is null the call is skipped and nothing dismisses this dialog.
        ClientService.userAPI?.postPayWithBill(billCode, paymentType, object :
            RequestListener<PaymentWithResultInfo> {
            override fun onComplete(result: PaymentWithResultInfo) {
                loading.dismiss()
                // A reply that arrives but reports failure is treated like an error: its message
                // is shown and the activity finishes when the dialog closes.
                if (result.success) bindData(result)
                else {
                    loading.dismiss()
                    AlertDialogUtil.showMessage(this@PaymentQRCodeActivity, result.message.orEmpty(), {
                        finish()
                    })
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                // Network or server errors end the screen the same way, after the message is
                // dismissed.
                AlertDialogUtil.showMessage(this@PaymentQRCodeActivity, errorInfo.message, {
                    finish()
                })
            }
        })
    }
}
