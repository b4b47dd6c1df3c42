/*
 * Scans a CODE_128 barcode with the camera and passes its trimmed text to one of two flows, chosen
 * by the mode passed in the intent. onCreate reads the intent extras. initValue then sets the
 * header texts and wires the flash button. The camera starts in onResume through rescanAgian and
 * stops in onPause, and each result reaches onBarcodeDetected on the UI thread. In nisit-card mode
 * the text goes to NisitLoginFlow together with the stored id card; in any other mode it goes to
 * CheckStateStudent. Both flows stop and restart the camera when their error alert is dismissed,
 * so scanning resumes.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import me.dm7.barcodescanner.zxing.ZXingScannerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.utils.CheckStateStudent
import th.ac.evbevo.cunex.utils.NisitLoginFlow

class ScaneBarcodeActivity : BaseActivity() {
    lateinit var view_scanner: ZXingScannerView
    lateinit var txt_description_header: TextView
    lateinit var txt_description: TextView
    lateinit var img_open_flash: ImageView

    // mode
    private var mode: Int = 0
    private var description: String? = null
    private var hintInput: String? = null
    private var isFlashing = false

    /**
     * Stays empty unless the mode is MODE_NISIT_CARD and the intent carries KEY_ID_CARD.
     */
    private var currentIdcard = ""

    private fun initView() {
        view_scanner = findViewById(R.id.view_scanner)
        txt_description_header = findViewById(R.id.txt_description_header)
        txt_description = findViewById(R.id.txt_description)
        img_open_flash = findViewById(R.id.img_open_flash)
        txt_description_header = findViewById(R.id.txt_description_header)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_barcode)
        initView()

        // Camera access is checked, and requested if missing, before onResume starts the scanner.
        requestPermission()

        // get data
        if (intent.hasExtra(PinIDCardActivity.KEY_DESCRIPTION)) {
            description = intent.getStringExtra(PinIDCardActivity.KEY_DESCRIPTION)
        }
        if (intent.hasExtra(PinIDCardActivity.KEY_HINT_INPUT)) {
            hintInput = intent.getStringExtra(PinIDCardActivity.KEY_HINT_INPUT)
        }
        // A missing extra gives mode 0, which takes the CheckStateStudent branch in
        // onBarcodeDetected unless 0 equals MODE_NISIT_CARD.
        mode = intent.getIntExtra(PinIDCardActivity.KEY_MODE, 0)
        if (mode == PinIDCardActivity.MODE_NISIT_CARD) {
            // A null extra becomes an empty string, so activate always receives a non-null id
            // card.
            currentIdcard = intent.getStringExtra(PinIDCardActivity.KEY_ID_CARD) ?: ""
        }

        initValue()
    }


    /**
     * The header texts change only in nisit-card mode and only for extras that were present;
     * otherwise the layout's own text stays.
     */
    override fun initValue() {
        if (mode == PinIDCardActivity.MODE_NISIT_CARD) {
            if (description != null) {
                txt_description_header.text = description
            }
            if (hintInput != null) {
                txt_description.text = hintInput
            }
        }

        // add flash click listener
        img_open_flash.setOnClickListener {
            view_scanner.toggleFlash()
            // Runs after the toggle so the tint follows the new flash state.
            refreshFlashButton()
        }

        refreshFlashButton()
    }

    private fun refreshFlashButton() {
        // White means the flash is on, and gray means it is off.
        if (view_scanner.flash) {
            img_open_flash.setColorFilter(Color.WHITE)
        } else {
            img_open_flash.setColorFilter(
                ContextCompat.getColor(
                    img_open_flash.context,
                    R.color.txt_gray
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause stops the camera, so every resume has to reconfigure and restart it.
        rescanAgian()
    }

    fun rescanAgian() {
        // restrict the scanner to CODE_128
        var formats: ArrayList<BarcodeFormat>

        formats = ArrayList()
        formats.add(BarcodeFormat.CODE_128)

        // The current format list is emptied and then replaced with the one-entry list, so only
        // CODE_128 codes are reported.
        view_scanner.formats.clear()
        view_scanner.setFormats(formats)

        // Surrounding whitespace is trimmed, and the flows run on the main thread through
        // runOnUiThread.
        view_scanner.setResultHandler { rawResult ->
            runOnUiThread {
                onBarcodeDetected(rawResult.text.trim())
            }
        }
        view_scanner.startCamera()
    }

    override fun onPause() {
        super.onPause()
        view_scanner.stopCamera()
    }

    /**
     * Built on the first scan outside nisit-card mode. Stopping before rescanAgian means the
     * camera is restarted from a stopped state.
     */
    private val checkStateStudent by lazy {
        val c = CheckStateStudent(this)
        c.onErrorScanCallback = (object : NisitLoginFlow.OnErrorCallback {
            override fun onErrorAlertDismiss() {
                view_scanner.stopCamera()
                rescanAgian()
            }
        })
        c
    }

    /**
     * Built on the first nisit-card scan, or on the first onActivityResult. The same
     * stop-then-rescan recovery is used as in checkStateStudent.
     */
    private val nisitFlow by lazy {
        val f = NisitLoginFlow(this)
        f.onErrorCallback = (object : NisitLoginFlow.OnErrorCallback {
            override fun onErrorAlertDismiss() {
                view_scanner.stopCamera()
                rescanAgian()
            }
        })
        f
    }

    fun onBarcodeDetected(barcodeDetected: String) {
        if (mode == PinIDCardActivity.MODE_NISIT_CARD) {
            // nisit card
            nisitFlow.activate(currentIdcard, barcodeDetected, true)
        } else {
            checkStateStudent.getActivateMode(barcodeDetected)
        }
    }

    // camera
    val REQ_PERMISSION_CAMERA = 4545

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Returns true only if camera access is already granted. Otherwise access is requested and it
     * returns false.
     */
    fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The request is made whether or not a rationale should be shown.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQ_PERMISSION_CAMERA)

            return false
        } else {
            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded here. Reading nisitFlow creates it if no scan has
        // created it yet.
        nisitFlow.onActivityResult(requestCode, resultCode, data)
    }
}
