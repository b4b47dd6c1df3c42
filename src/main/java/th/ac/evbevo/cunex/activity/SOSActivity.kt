/*
 * Shows the SOS layout only; onCreate never calls initValue, which has an empty body.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle

import th.ac.evbevo.cunex.R

class SOSActivity : BaseActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sos)
    }

    override fun initValue() {

    }

}
