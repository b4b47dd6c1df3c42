/*
 * Shows the fine payment status layout, wires the back image to close the screen and then calls
 * initService, which does nothing.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.R

class FinePaymentStatusActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fine_payment_status)
        initValue()
        initService()
    }

    override fun initValue() {
        findViewById<View>(R.id.image_back).setOnClickListener { finish() }
    }

    fun initService(){

    }
}
