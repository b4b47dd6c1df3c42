/*
 * Shows a teacher's contact profile, fetched by the id passed in the launching intent, and turns
 * each contact field into an external action. onCreate inflates the binding, then initValue reads
 * the extras and initService requests the PeopleInfo asynchronously. On success the result is
 * stored in teacherInfo and bindInfo fills the views, disables rows whose value is empty or "-",
 * and attaches click handlers. Each handler reads teacherInfo again and starts another app:
 * Facebook (app or web), LINE (or its store page), an email chooser, or a phone call after the
 * CALL_PHONE permission check.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityTeacherDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.PeopleInfo
import th.ac.evbevo.cunex.service.model.TelInfo
import th.ac.evbevo.cunex.utils.Utils

class TeacherDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initValue runs, because initValue already uses binding.imgBack.
     */
    lateinit var binding: ActivityTeacherDetailBinding

    private var teacherId: String? = null
    /**
     * Null until getPeopleInfo succeeds; the contact click handlers are attached only in bindInfo,
     * so they run only after this is set.
     */
    private var teacherInfo: PeopleInfo? = null


    /**
     * Looked up by id on first use, which happens in bindInfo after setContentView has run.
     */
    private val layoutTel: View by lazy {
        findViewById<View>(R.id.layout_tel)
    }

    private val layoutMail: View by lazy {
        findViewById<View>(R.id.layout_mail)
    }

    private val layoutLine: View by lazy {
        findViewById<View>(R.id.layout_line)
    }

    private val layoutFacebook: View by lazy {
        findViewById<View>(R.id.layout_facebook)
    }

    override fun initValue() {
        binding.imgBack.setOnClickListener { finish() }

        // A missing id becomes "", and that empty id is still sent to getPeopleInfo.
        teacherId = intent.getStringExtra("id") ?: ""
        binding.txtTitleFaculty.text = intent.getStringExtra("faculty") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initValue must come first so teacherId is set before the request is built.
        initValue()
        initService()
    }

    private fun initService() {
        // If userAPI is null, no request is made and the screen keeps its layout defaults.
        ClientService.userAPI?.getPeopleInfo(teacherId ?: "", object : RequestListener<PeopleInfo> {
            override fun onComplete(result: PeopleInfo) {
                teacherInfo = result
                bindInfo()
            }

            // Failures are ignored: no message is shown and bindInfo never runs.
            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }

    /**
     * With exactly one number it dials straight away with no dialog; otherwise it shows one row
     * per TelInfo, labelled by title. For example, two numbers give two rows. An empty list shows
     * a dialog with no rows.
     */
    fun openTelDialog(listInfo: List<TelInfo>) {
        val ctx: Context = this@TeacherDetailActivity

        if (listInfo.size == 1) {
            requestPermissionAndCall(listInfo[0].value)
            return
        }

        val dialog = Dialog(ctx)

        dialog.setContentView(R.layout.select_phone_dialog)
        dialog.setCancelable(true)

        val layout = dialog.findViewById<LinearLayout>(R.id.layout_base)

        // Clears any children defined in the dialog layout so that only the generated rows remain.
        layout.removeAllViews()
        for (telInfo in listInfo) {
            val view = View.inflate(ctx, R.layout.layout_phone_dialog_item, null)
            view.findViewById<TextView>(R.id.txt_tel).text = telInfo.title
            view.setOnClickListener {
                requestPermissionAndCall(telInfo.value)
            }
            layout.addView(view)
        }

        dialog.show()
    }

    private fun bindInfo() {
        if (teacherInfo != null) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB"; an unparsable value throws, is
                // caught below, and leaves the card's default tint.
                if (!teacherInfo?.color.isNullOrEmpty()) {
                    val colorStateList = ColorStateList.valueOf(Color.parseColor(teacherInfo?.color))
                    binding.cardView?.backgroundTintList = colorStateList
                }
            } catch (ex: IllegalArgumentException) {

            }

            // isValidValue rejects "" and "-", so each row without a usable value is disabled.
            if (!isValidValue(teacherInfo?.email ?: "")) {
                layoutMail.isClickable = false
                layoutMail.isEnabled = false
            }
            if (!isValidValue(teacherInfo?.facebook ?: "")) {
                layoutFacebook.isClickable = false
                layoutFacebook.isEnabled = false
            }
            if (!isValidValue(teacherInfo?.phone ?: "")) {
                layoutTel.isClickable = false
                layoutTel.isEnabled = false
            }
            if (!isValidValue(teacherInfo?.line ?: "")) {
                layoutLine.isClickable = false
                layoutLine.isEnabled = false
            }
            Glide.with(this@TeacherDetailActivity)
                .load(teacherInfo?.image ?: "")
                .into(binding.imgProfile)
            binding.txtTitle.text = teacherInfo?.fullName ?: "-"
            binding.txtFaculty.text = teacherInfo?.department ?: "-"
            binding.txtLocation.text = teacherInfo?.place ?: "-"
            binding.txtTime.text = teacherInfo?.contactTime ?: "-"
            // An empty phone shows "-" here, even though the dialog below uses the tels list
            // rather than this field.
            if (teacherInfo?.phone.isNullOrEmpty()) {
                binding.txtTel.text = "-"
            } else {
                binding.txtTel.text = teacherInfo?.phone ?: "-"
            }
            binding.txtEmail.text = teacherInfo?.email ?: "-"
            binding.txtLine.text = if(teacherInfo?.line.isNullOrEmpty()) "-" else teacherInfo?.line
            binding.txtFacebook.text = if(teacherInfo?.facebook.isNullOrEmpty()) "-" else teacherInfo?.facebook


            binding.layoutFacebook.setOnClickListener {
                openFacebook()
            }

            binding.layoutLine.setOnClickListener {
                openLine()
            }

            binding.layoutMail.setOnClickListener {
                openEMail()
            }

            binding.layoutTel.setOnClickListener {
                // A null tels list becomes an empty list, which openTelDialog shows as an empty
                // dialog.
                val listTels = teacherInfo?.tels ?: ArrayList<TelInfo>()
                openTelDialog(listTels)
            }
        }
    }

    fun openFacebook(){
        if(!teacherInfo?.facebook.isNullOrEmpty()) {
            if(teacherInfo?.facebook != "-") {
                val facebookAppStr = "fb://page/" + Uri.parse(teacherInfo?.facebook).lastPathSegment
                // Web fallback that appends the whole stored value to the facebook.com base URL.
                val facebookStr = "https://www.facebook.com/${teacherInfo?.facebook ?: ""}"

                try {
                    val intent = Intent(Intent.ACTION_VIEW)

                    if (Utils.isPackageInstalled(this@TeacherDetailActivity, "com.facebook.katana")) {
                        intent.data = Uri.parse(facebookAppStr)
                    } else {
                        intent.data = Uri.parse(teacherInfo?.facebook ?: "")
                    }
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Reached when no activity handles the first URI; any failure on this retry is
                    // shown to the user as a toast with its message.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(facebookStr)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(this@TeacherDetailActivity, e.message ?: "", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    fun openLine(){
        if(!teacherInfo?.line.isNullOrEmpty()) {
            if(teacherInfo?.line == "-") {
                return
            }
            try {
                // The LINE id is appended to the line.me profile URL; when the LINE app is not
                // installed, its store page is opened instead.
                val nativeUrl = "https://line.me/R/ti/p/${teacherInfo?.line ?: ""}"
                val intent = Intent(Intent.ACTION_VIEW)

                if (Utils.isPackageInstalled(this@TeacherDetailActivity, "jp.naver.line.android")) {
                    intent.data = Uri.parse(nativeUrl)
                } else {
                    intent.data = Uri.parse("market://details?id=jp.naver.line.android")
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException){
                e.printStackTrace()
            }
        }
    }

    fun openEMail(){
        if(!teacherInfo?.email.isNullOrEmpty()) {
            if(teacherInfo?.email == "-") {
                return
            }
            val recipient = teacherInfo?.email ?: ""
            val subject = ""

            val emailIntent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type limits the chooser to apps that handle email; the body is
            // sent empty.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            emailIntent.putExtra(Intent.EXTRA_TEXT, subject)

            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."))
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(
                    this@TeacherDetailActivity,
                    "There are no email clients installed.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Request code passed with the CALL_PHONE permission request.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    private fun requestPermissionAndCall(tel: String) {
        // The gate checks teacherInfo.phone, not the tel argument, so a number from tels is
        // dialled only when the phone field is also usable.
        if (!teacherInfo?.phone.isNullOrEmpty()) {
            if(teacherInfo?.phone == "-") {
                return
            }
            //Check for permissions required
            if (ContextCompat.checkSelfPermission(
                    this@TeacherDetailActivity,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When permission is missing, this method only asks for it and does not place the
                // call; the user has to tap again after granting.
                ActivityCompat.requestPermissions(
                    this@TeacherDetailActivity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    MY_PERMISSIONS_REQUEST_CALL_PHONE
                )
            } else {
                // ACTION_CALL dials immediately, without the dialer's confirmation screen, which
                // is why CALL_PHONE is required.
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
            }
        }
    }

    fun isValidValue(value: String): Boolean {
        return !(value.isNullOrEmpty() || value == "-")
    }
}
