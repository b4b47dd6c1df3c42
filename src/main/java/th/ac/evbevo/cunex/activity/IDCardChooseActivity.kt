/*
 * Screen offering two ways to supply an ID card: manual entry through PinIDCardActivity or
 * scanning through ScaneBarcodeActivity. Each is started for a result.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import th.ac.evbevo.cunex.R

class IDCardChooseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_card_choose)
        // The layout must be set before initValue looks up its two buttons.
        initValue()
    }

    override fun initValue() {
        // Both choices open their screen in ID card mode
        findViewById<View>(R.id.img_enter).setOnClickListener {
            val intent = Intent(this, PinIDCardActivity::class.java)
            intent.putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_ID_CARD)
            // Both launches share request code 2323, so the returned result alone does not show
            // which path the user took.
            startActivityForResult(intent, 2323)
        }
        findViewById<View>(R.id.img_scan).setOnClickListener {
            val intent = Intent(this, ScaneBarcodeActivity::class.java)
            // The scanner receives PinIDCardActivity's mode key and value, so both screens read
            // the same extra.
            intent.putExtra(PinIDCardActivity.KEY_MODE, PinIDCardActivity.MODE_ID_CARD)
            startActivityForResult(intent, 2323)
        }
    }
}
