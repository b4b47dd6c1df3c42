/*
 * Shows the profile layout, whose next button opens ChangePasswordActivity on top of this screen;
 * initValue runs after setContentView so the button can be found.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import th.ac.evbevo.cunex.R

class ProfileActivity : BaseActivity()  {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        initValue()
    }

    override fun initValue() {
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            startActivity(Intent(this@ProfileActivity,ChangePasswordActivity::class.java ))
        }
    }



}
