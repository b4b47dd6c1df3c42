/*
 * Shows the third registration layout, whose login button opens IDCardChooseActivity without
 * finishing this one, so pressing back returns here.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import th.ac.evbevo.cunex.R

class Registerv3Activity : BaseActivity()  {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_3)
        initValue()
    }

    override fun initValue() {

        findViewById<View>(R.id.btn_login).setOnClickListener {
            startActivity(Intent(this@Registerv3Activity, IDCardChooseActivity::class.java))
        }

    }

}
