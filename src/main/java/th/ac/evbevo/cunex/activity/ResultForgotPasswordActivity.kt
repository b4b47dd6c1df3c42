/*
 * Shows the forgot-password result screen; its confirm button finishes the activity and returns to
 * whichever screen opened it.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View

import th.ac.evbevo.cunex.R

class ResultForgotPasswordActivity : BaseActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_forgot_password)
        initValue()
    }

    override fun initValue() {
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            finish()
        }
    }

}
