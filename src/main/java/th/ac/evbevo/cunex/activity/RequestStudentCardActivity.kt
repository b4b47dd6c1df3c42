/*
 * Shows a student card preview and asks whether to request a new card: accepting opens
 * RequestNewCardActivity on top, while skipping clears the task and goes to HomeAcitivty.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.StudenCardImageView
import th.ac.evbevo.cunex.utils.AppUtils

class RequestStudentCardActivity : BaseActivity()  {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_student_card)
        initValue()
    }

    override fun initValue() {
        findViewById<View>(R.id.btn_accept).setOnClickListener {
            startActivity(Intent(this@RequestStudentCardActivity,RequestNewCardActivity ::class.java ))
        }

        findViewById<View>(R.id.btn_skip).setOnClickListener {
            val intent = Intent(this@RequestStudentCardActivity, HomeAcitivty::class.java  )
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()


        // Filling the card in onStart rather than onCreate refreshes it every time the screen
        // becomes visible again; with no stored profile the card view is left unchanged.
        AppUtils.getProfileInfo()?.let {

            findViewById<StudenCardImageView>(R.id.img_cardview).setCurrentDisplayProfile(it)

        }

    }



}
