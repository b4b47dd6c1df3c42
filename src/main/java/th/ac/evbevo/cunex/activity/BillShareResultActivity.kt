/*
 * Shows the result of paying a bill and lets the user share the bill as an image. onCreate reads
 * the bill code and payment type from the intent, and initValue then starts loadBarcode and wires
 * the close and share buttons. loadBarcode posts the payment request; on success Glide fetches the
 * barcode image, which is merged with the response fields and drawn twice by BillWithBarcodeUtils.
 * The header bitmap is shown on screen and the body bitmap is kept for sharing. The share button
 * writes the body bitmap to a PNG file and sends it through a FileProvider URI.
 */
package th.ac.evbevo.cunex.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityBillingShareBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.local.BillWithBarcodeInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.BillWithBarcodeUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class BillShareResultActivity : BaseActivity() {

    /**
     * Uses the main dispatcher; onDestroy cancels it, so bill rendering still pending when the
     * screen closes is dropped.
     */
    private val mainScope = MainScope()
    lateinit var billCode : String
    lateinit var paymentType : String

    lateinit var billInfo : BillWithBarcodeInfo
    /**
     * Set only after the barcode loads and renders; the share click reads it, so it has no value
     * before then.
     */
    lateinit var bitmapResult : Bitmap

    lateinit var binding : ActivityBillingShareBinding
    /**
     * Extra keys that callers must use when starting this activity; onCreate reads both.
     */
    companion object {
        var KEY_BILLCODE = "billcode"
        var KEY_PAYMENT_TYPE = "paymentType"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become empty strings; a blank bill code closes the screen before any
        // request is made.
        billCode = intent.getStringExtra(KEY_BILLCODE)?:""
        paymentType = intent.getStringExtra(KEY_PAYMENT_TYPE)?:""
        if (billCode.isNotBlank()) {
            initValue()
        }
        else {
            finish()
        }
    }

    override fun initValue() {
        loadBarcode()
        binding.imgClose.setOnClickListener{
            finish()
        }
        binding.btnShare.setOnClickListener{
            val uri: Uri = getLocalBitmapUri(bitmapResult)
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.type = "image/*"
            // Lets the receiving app read the content URI without file access of its own.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(sendIntent)
        }
    }

    fun loadBarcode() {
        val loadingDialog = SpotDialogTextBlack(this)
        // The dialog cannot be cancelled by the user; each success, failure and error path
        // dismisses it.
        loadingDialog.setCancelable(false)
        loadingDialog.show()

        ClientService.userAPI?.postPayWithBill(billCode,paymentType,object :
            RequestListener<PaymentWithResultInfo> {
            override fun onComplete(result: PaymentWithResultInfo) {
                // Comparing with true means a null success flag is handled as a failure.
                if (result.success == true) {
                    Glide.with(this@BillShareResultActivity)
                        .asBitmap()
                        .load(result.barcodeImg?:"")
                        .apply(RequestOptions.downsampleOf(DownsampleStrategy.NONE).fitCenter())
                        .into(object : SimpleTarget<Bitmap>(1024,100) {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // mainScope runs on the main dispatcher, so this block and the
                                // runOnUiThread call below both run on the UI thread.
                                mainScope.async {
                                    billInfo = BillWithBarcodeInfo(
                                        result.service,result.firstname,
                                        result.lastname,result.studentId,
                                        result.toacc,result.compCode.toString(),
                                        result.due,result.reference1,
                                        result.reference2,result.total,
                                        result.paymentType,resource
                                    )
                                    // The bitmap drawn with true fills the on-screen header; the
                                    // one drawn with false is kept in bitmapResult for sharing.
                                    val bitmapShareHeader = BillWithBarcodeUtils().writeBill(this@BillShareResultActivity,billInfo,true)
                                    val bitmapShareBody = BillWithBarcodeUtils().writeBill(this@BillShareResultActivity,billInfo,false)
                                    bitmapResult = bitmapShareBody
                                    runOnUiThread{
                                        binding.imgCunexLogo.setImageBitmap(bitmapShareHeader)
                                        loadingDialog.dismiss()
                                    }
                                }
                            }

                            // An image load failure closes the screen without showing a message.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                loadingDialog.dismiss()
                                finish()
                            }
                        })
                } else {
                    loadingDialog.dismiss()
                    // The server's failure message is shown, and the activity finishes only after
                    // the user dismisses the dialog.
                    AlertDialogUtil.showMessage(this@BillShareResultActivity,
                        result.message?:"",
                        DialogInterface.OnDismissListener {
                            finish()
                        })
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@BillShareResultActivity,
                    errorInfo.message,
                    DialogInterface.OnDismissListener {
                        finish()
                    })
            }
        })
    }

    private fun getLocalBitmapUri(bmp: Bitmap): Uri {
        // The millisecond timestamp gives each share its own file rather than overwriting the
        // previous one.
        val fileName = "bill_"+System.currentTimeMillis()+".png"
        val file = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            fileName
        )
        // The authority must match a FileProvider declared as the package name plus .provider;
        // getUriForFile only maps the path, so the URI can be built before the file is written.
        val bmpUri = FileProvider.getUriForFile(this, applicationContext.packageName+".provider", file)
        try {
            val out = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            try {
                out.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: FileNotFoundException) {
            // Write failures are only printed, and the URI is returned in either case.
            e.printStackTrace()
        }
        return bmpUri
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops coroutines from touching the binding after
        // teardown.
        mainScope.cancel()
        super.onDestroy()
    }
}
