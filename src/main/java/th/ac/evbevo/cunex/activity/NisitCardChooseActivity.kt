/*
 * Lets the user supply a nisit card number either by typing it in PinIDCardActivity or by scanning
 * the card's barcode in ScaneBarcodeActivity. Both screens are started for a result with the same
 * request code and the same set of extras, including the id card number received from the caller.
 * The returned number, and whether it came from a scan, are kept in fields.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityIdCardChooseBinding

class NisitCardChooseActivity : BaseActivity() {

    lateinit var binding:ActivityIdCardChooseBinding
    /**
     * Id card number from the caller's "id_card" extra, forwarded to both input screens; it may be
     * null.
     */
    private var currentIdCard:String? = null
    private var nisitCard:String? = null
    private var isBarcode:Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityIdCardChooseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        currentIdCard = intent.getStringExtra("id_card")
        binding.txtDescription.text = "${getString(R.string.please_enter_your_id_nisit_card2)}"
        binding.txtPinDescription.text = "${getString(R.string.number_of_nisit2)}"
        binding.txtScanDescription.text = "${getString(R.string.nisit_card)}"
        initValue()
    }

    override fun initValue() {
        binding.imgEnter.setOnClickListener {
            val intent = Intent(this, PinIDCardActivity::class.java)
            intent.putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_NISIT_CARD)
            intent.putExtra(PinIDCardActivity.KEY_DESCRIPTION, getString(R.string.nisit_number))
            intent.putExtra(PinIDCardActivity.KEY_HINT_INPUT, getString(R.string.enter_your_nisit_number))
            intent.putExtra(PinIDCardActivity.KEY_ID_CARD, currentIdCard)
            // Request code 2323 is shared with the scan path below.
            startActivityForResult(intent, 2323)
        }
        binding.imgScan.setOnClickListener {
            val intent = Intent(this, ScaneBarcodeActivity::class.java)
            intent.putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_NISIT_CARD)
            intent.putExtra(PinIDCardActivity.KEY_DESCRIPTION, getString(R.string.scan_barcode_nisit_card))
            intent.putExtra(PinIDCardActivity.KEY_HINT_INPUT, getString(R.string.please_scan_barcode_behide_card))
            intent.putExtra(PinIDCardActivity.KEY_ID_CARD, currentIdCard)
            // Because both paths use 2323, only the returned is_scan_barcode flag tells which
            // screen answered.
            startActivityForResult(intent, 2323)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result, whatever its request code, updates both fields; a cancelled screen leaves
        // earlier values untouched.
        if (resultCode == Activity.RESULT_OK) {
            nisitCard = data?.getStringExtra("id_card")
            // Missing data or a missing extra counts as typed, not scanned.
            isBarcode = data?.getBooleanExtra("is_scan_barcode", false)?:false
        }
    }
}
