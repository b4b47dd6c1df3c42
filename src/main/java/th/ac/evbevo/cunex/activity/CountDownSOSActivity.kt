/*
 * Counts down five seconds and then places a phone call to the number passed in the "tel" extra,
 * unless the user cancels first. initValue starts a CountDownTimer whose ticks update the seconds
 * shown and whose finish calls requestPermission. That either dials right away or asks for
 * CALL_PHONE, and the permission callback retries the call once it is granted. isCancel, set by
 * the cancel button and by onDestroy, stops a finishing timer from dialing.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import th.ac.evbevo.cunex.R

class CountDownSOSActivity : BaseActivity() {

    private var tel = ""
    var isCancel = false
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's own
     * CALL_PHONE request.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323
    private var timer: CountDownTimer? = null
    val txtCountDown by lazy {
        findViewById<TextView>(R.id.txt_countdown)
    }

    override fun initValue() {
        this.tel = intent.getStringExtra("tel") ?: ""
        val time = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                if (isCancel) return
                requestPermission()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 3999 ms remaining shows 3.
                txtCountDown.text = (millisUntilFinished / 1000).toString()
            }

        }
        time.start()
        timer = time
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            time.cancel()
            isCancel = true
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_count_down_sos)
        initValue()
    }

    /**
     * Cancelling here and setting isCancel keep a pending timer from placing a call after the
     * screen is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        isCancel = true
        super.onDestroy()
    }

    private fun requestPermission(): Boolean{
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The request is made whether or not a rationale should be shown.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), MY_PERMISSIONS_REQUEST_CALL_PHONE)
        } else {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel"))
            startActivity(intent)
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // On grant the second call takes the dial branch; a denial leaves the screen open with
            // no call made.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission()
            }
        }

    }

}
