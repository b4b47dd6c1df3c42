/*
 * Confirmation screen whose only action, the done button, closes it and returns to the previous
 * screen.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View

import th.ac.evbevo.cunex.R

class KplusSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kpkus_success)
        initValue()
    }

    override fun initValue() {
        findViewById<View>(R.id.btn_done).setOnClickListener { finish() }
    }
}
