/*
 * Confirms that a replacement-card request was sent. The back arrow and the done button both just
 * finish it. The request screen has already finished, so either one returns past it.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.R

class CallRequestNewCardResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_request_new_card_result)
        initValue()
    }

    override fun initValue() {
        findViewById<View>(R.id.img_back).setOnClickListener { finish() }
        findViewById<View>(R.id.btn_done).setOnClickListener { finish() }
    }
}
