/*
 * Shows contact details for one directory entry and a static map. onCreate inflates the binding,
 * initValue reads the entry id from the intent, and initService requests a FacultyDirectoryInfo
 * for that id and the profile user. The request callback stores the result in info and calls
 * bindInfo, which fills the text fields and disables entries without a usable value. The phone,
 * web and email handlers read the displayed text or info when tapped. Calls go through a
 * CALL_PHONE permission check. placeMap loads the map image separately from the request.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityDirectoryEvbevoBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.FacultyDirectoryInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.MapUtils
import th.ac.evbevo.cunex.utils.Utils

class DirectoryEvbevoActivity : BaseActivity() {

    /**
     * Set from the intent; becomes empty when the "idDirectory" extra is missing.
     */
    private var idDirectory: String? = null
    lateinit var binding : ActivityDirectoryEvbevoBinding
    /**
     * Stays null until the request completes; while null, bindInfo does nothing and openTelDialog
     * finds no phones.
     */
    private var info: FacultyDirectoryInfo? = null

    /**
     * These lazy views read binding on first access, so they must not be touched before onCreate
     * assigns it.
     */
    private val layoutTel : RelativeLayout by lazy {
        binding.layoutTel
    }

    private val layoutMail : RelativeLayout by lazy {
        binding.layoutMail
    }

    private val layoutWeb : RelativeLayout by lazy {
        binding.layoutWeb
    }

    private val layoutFax : RelativeLayout by lazy {
        binding.layoutFax
    }

    private val layoutLocation : LinearLayout by lazy {
        binding.layoutLocation
    }

    /**
     * Request code passed with the CALL_PHONE permission request to identify it in the result.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    /**
     * Fixed coordinates used for both the map image and the map opened on tap; they do not come
     * from info.
     */
    private val latitude = 13.7342f
    private val longitude = 100.5323f
    private val title = ""

    override fun initValue() {
        idDirectory = intent.getStringExtra("idDirectory") ?: ""
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectoryEvbevoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
        // Runs after initValue because it needs idDirectory; the result arrives later through the
        // callback.
        initService()
        placeMap()
    }

    fun placeMap() {
        // The URL built from title and coordinates is loaded into map_view by Glide.
        val googleMapStillImageUrl = MapUtils.getStaticMapUrl(title, latitude, longitude)

        val imageView = findViewById<ImageView>(R.id.map_view)
        Glide.with(this).load(googleMapStillImageUrl).into(imageView)
        imageView.setOnClickListener { view ->
            Utils.openGoogleMap(this, title, latitude, longitude)
        }
    }

    fun initService() {
        // Sends "0000" as the user when there is no profile or its user is null.
        ClientService.userAPI?.getEvbevoDirectory(idDirectory ?: "", AppUtils.getProfileInfo()?.user ?: "0000", object : RequestListener<FacultyDirectoryInfo> {
            override fun onComplete(result: FacultyDirectoryInfo) {
                // Stored before bindInfo because bindInfo and openTelDialog both read this field.
                info = result
                bindInfo()
            }

            override fun onError(errorInfo: ErrorInfo) {

            }
        })
    }


    fun bindInfo() {
        if (info != null) {
            binding.txtTel.setText(this.info?.phone)
            binding.txtFax.setText(this.info?.fax)
            binding.txtEmail.setText(this.info?.email)
            binding.txtWeb.setText(this.info?.website)

            // Validity is checked on the displayed text, so a null field, which setText shows as
            // empty, counts as invalid.
            if (!isValidValue(binding.txtEmail.text.toString())) {
                layoutMail.isClickable = false
                layoutMail.isEnabled = false
                // A white OVERLAY tint on the icon marks the entry as unavailable.
                binding.imgEmail.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.OVERLAY)
            }

            if (!isValidValue(binding.txtWeb.text.toString())) {
                layoutWeb.isClickable = false
                layoutWeb.isEnabled = false
                binding.imgWeb.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.OVERLAY)
            }

            if (!isValidValue(binding.txtTel.text.toString())) {
                layoutTel.isClickable = false
                layoutTel.isEnabled = false
                binding.imgTel.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.OVERLAY)
            }

            // Fax only gets the tint, since no tap action is wired for it.
            if (!isValidValue(binding.txtFax.text.toString())) {
                binding.imgFax.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.OVERLAY)
            }

            // Each listener checks isEnabled at tap time, so entries disabled above ignore taps.
            binding.txtTel.setOnClickListener { view ->
                if (layoutTel.isEnabled) openTelDialog()
            }
            binding.imgWeb.setOnClickListener { view ->
                if (layoutWeb.isEnabled) openWeb()
            }
            binding.imgEmail.setOnClickListener {
                if (layoutMail.isEnabled) openEMail()
            }
        }
    }


    fun isValidValue(value: String)  : Boolean {
        // For example, "" and "-" give false, while "02-1234" gives true.
        return !value.isEmpty() && value != "-"
    }

    fun openTelDialog() {
        // Falls back to an empty list. Exactly one number is called directly. Any other count
        // opens the picker dialog, which shows no rows when the list is empty.
        var tels = this.info?.tels ?: ArrayList()
        if (tels.size == 1) {
            requestPermissionAndCall(tels[0].value)
        } else {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.select_phone_dialog)
            dialog.setCancelable(true)
            var linearLayout = dialog.findViewById<LinearLayout>(R.id.layout_base)
            // Clears any children from the layout before adding one row per phone entry.
            linearLayout.removeAllViews()
            for (tel in tels) {
                var view = View.inflate(this, R.layout.layout_phone_dialog_item, null)
                view.findViewById<TextView>(R.id.txt_tel).setText(tel.title)
                // Each row captures its own tel, so tapping it calls that entry's value.
                view.setOnClickListener { vv ->
                    requestPermissionAndCall(tel.value)
                }
                linearLayout.addView(view)
            }
            dialog.show()
        }
    }

    fun openWeb() {
        try {
            // The URI comes from the displayed website text; if no app can open it, the exception
            // message is shown as a toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(binding.txtWeb.text.toString()))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, e.message ?: "", Toast.LENGTH_LONG).show()
        }
    }

    fun openEMail() {
        val recipients = arrayOf(binding.txtEmail.text.toString())
        val emailIntent = Intent(android.content.Intent.ACTION_SEND)
        // The message/rfc822 type with EXTRA_EMAIL as an array pre-fills the recipient in mail
        // apps offered by the chooser.
        emailIntent.setType("message/rfc822")
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, recipients)
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "")
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (e : ActivityNotFoundException) {
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }

    private fun requestPermissionAndCall(tel: String) {
        // Without the permission, only the system prompt appears, and no call starts on this tap.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    MY_PERMISSIONS_REQUEST_CALL_PHONE)
        }else {
            // ACTION_CALL dials immediately, which is why the CALL_PHONE check comes first.
            val i = Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ tel))
            startActivity(i)
        }
    }
}
