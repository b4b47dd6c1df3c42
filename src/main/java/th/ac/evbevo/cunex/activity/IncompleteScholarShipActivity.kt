/*
 * Tells the user the scholarship is incomplete and turns the profile word inside the message into
 * a link to CreateScholarshipActivity. The back and next buttons both just close the screen.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import th.ac.evbevo.cunex.R

class IncompleteScholarShipActivity : BaseActivity() {
    override fun initValue() {
        findViewById<View>(R.id.layout_btn_next).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        val content = getString(R.string.incomplete_sub)
        val profile = getString(R.string.profile)
        // The message text must contain the profile string; otherwise indexOf yields -1 and the
        // span range passed to setSpan is invalid.
        val start = content.indexOf(profile)
        val spannable = SpannableString(content)
        // The "profile" part of the text links to the scholarship form
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@IncompleteScholarShipActivity, CreateScholarshipActivity::class.java)
                startActivity(intent)
                // Finishing here removes this screen, so going back from the form does not return
                // to it.
                finish()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Drawn underlined in the primary color so the linked word stands out from the
                // rest of the message.
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@IncompleteScholarShipActivity, R.color.colorPrimary)
            }
        }
        val txtContent = findViewById<TextView>(R.id.txt_content)
        // Example: if profile starts at index 10 and is 7 characters long, the span covers 10 up
        // to 17. Exclusive edges mean text inserted beside it is not linked.
        spannable.setSpan(clickableSpan, start, profile.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        txtContent.movementMethod = LinkMovementMethod.getInstance()
        txtContent.text = spannable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_incomplete)
        // Called after setContentView so the views it looks up exist.
        initValue()
    }
}
