package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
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
import th.ac.evbevo.cunex.databinding.ActivityFacultyDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.FacultyDirectoryInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.MapUtils
import th.ac.evbevo.cunex.utils.Utils

/**
 * Shows one faculty's contact details and extra entries. onCreate reads the intent extras,
 * initService fetches the record, and bindInfo fills the views and wires the click handlers only
 * after that response arrives.
 */
class FacultyDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initValue and initService run. The lazy layout fields below read
     * it on first access, so they must not be touched before onCreate.
     */
    lateinit var binding: ActivityFacultyDetailBinding
    private var idFaculty: String? = null

    /**
     * Null until getFacultyInfo completes. Every handler reads it through safe calls, so an action
     * before the response falls back to empty strings or zero coordinates.
     */
    private var info: FacultyDirectoryInfo? = null

    var title: String? = null

    /**
     * Each lazy getter caches the binding's view on first use, which happens inside bindInfo after
     * binding is set.
     */
    private val layoutTel by lazy {
        binding.layoutTel
    }

    private val layoutMail by lazy {
        binding.layoutMail
    }

    private val layoutWeb by lazy {
        binding.layoutWeb
    }

    private val layoutLocation by lazy {
        binding.layoutLocation
    }

    /**
     * Breadcrumb path from the intent, with parts joined by ">". Child screens receive it extended
     * by " > " and their own title.
     */
    var breadCrumb: String? = null
    var subtitle: String? = null
    private var facultyTitle: String? = null
    /**
     * Request code sent along with the CALL_PHONE permission request in requestPermissionAndCall.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 323

    /**
     * Builds a static map image URL from the faculty's title and coordinates, loads it into
     * mapView with Glide, and makes a tap open the same place in the map app. Missing coordinates
     * become 0f.
     */
    fun placeMap() {
        val urlMap = MapUtils.getStaticMapUrl(
            this.info?.title ?: "",
            this.info?.lat ?: 0f, this.info?.long ?: 0f
        )

        Glide.with(binding.mapView).load(urlMap).into(binding.mapView)

        binding.mapView.setOnClickListener {
            Utils.openGoogleMap(
                this,
                info?.title ?: "",
                info?.lat ?: 0f,
                info?.long ?: 0f
            )
        }
    }

    /**
     * Reads the faculty title and id from the intent, defaulting both to empty strings, and shows
     * the title in two views. imageView10 acts as a back control that finishes the activity.
     */
    override fun initValue() {
        this.facultyTitle = intent.getStringExtra("facultyTitle") ?: ""
        binding.imageView10.setOnClickListener {
            finish()
        }

        // initService reads this id, and onCreate calls initService right after this method.
        idFaculty = intent.getStringExtra(ID_FACULTY) ?: ""

        binding.txtTitleFaculty.text = this.facultyTitle ?: ""
        binding.titleExtra.text = this.facultyTitle ?: ""
    }

    companion object {
        /**
         * Intent extra key under which callers pass the faculty id.
         */
        val ID_FACULTY = "id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFacultyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initValue must run before initService, because the request uses the idFaculty set there.
        this.initValue()
        initService()

        title = intent.getStringExtra("title") ?: ""
        breadCrumb = intent.getStringExtra("breadCrumb") ?: ""
        // For example, "A > B > C > D" splits into four trimmed parts, so the label shows "... > C
        // > D". A path with fewer than three parts is shown unchanged.
        val breadcrumbList = breadCrumb?.split(">")?.map { it.trim() }
        if (breadcrumbList != null && breadcrumbList.size >= 3) {
            val lastTwo = breadcrumbList.takeLast(2)
            binding.breadCrumb.text = "... > " + lastTwo.joinToString(" > ")
        } else {
            binding.breadCrumb.text = breadCrumb ?: ""
        }
    }

    /**
     * With exactly one number it dials at once. Otherwise it fills a dialog with one row per
     * number, and each row dials its own value when tapped. An empty list shows an empty dialog.
     */
    fun openTelDialog() {
        val tels = this@FacultyDetailActivity.info?.tels ?: ArrayList()
        if (tels.size == 1) {
            requestPermissionAndCall(tels[0].value)
            return
        }


        val dialog = Dialog(this@FacultyDetailActivity)
        dialog.setContentView(R.layout.select_phone_dialog)
        dialog.setCancelable(true)
        val parent = dialog.findViewById<LinearLayout>(R.id.layout_base)
        // Clears whatever the dialog layout holds before one row is added per number.
        parent.removeAllViews()
        for (tel in tels) {
            val item = View.inflate(this@FacultyDetailActivity, R.layout.layout_phone_dialog_item, null)
            val txtTel = item.findViewById<TextView>(R.id.txt_tel)
            txtTel.text = tel.title
            item.setOnClickListener {
                requestPermissionAndCall(tel.value)
            }
            parent.addView(item)
        }

        dialog.show()
    }

    /**
     * Logs a "directory_people_list" event, with user "0" when no profile is stored. It then opens
     * AllTeacherActivity with the directory id and the breadcrumb extended by peopleTitle.
     */
    private fun openPeopleActivity(peopleTitle: String, id: String, facultyTitle: String) {
        AnalyticLog.addNewData(
            this, ReqAnalyticLogData(
                "directory_people_list", id,
                user = (AppUtils.getProfileInfo()?.user ?: "0"),
                source = ""
            )
        )

        startActivity(Intent(this, AllTeacherActivity::class.java).apply {
            putExtra("idDirectory", id)
            putExtra("faculty", peopleTitle)
            putExtra("title", facultyTitle)
            putExtra("breadCrumb", breadCrumb + " > " + peopleTitle)
            putExtra("hintSearch", peopleTitle)
        })
    }

    /**
     * Works like openPeopleActivity, but it logs "directory_unit_list" and opens UnitsActivity.
     * Its faculty extra comes from the loaded info, not the intent.
     */
    private fun openUnitsActivity(unitTitle: String, id: String, hintSearch: String) {
        AnalyticLog.addNewData(
            this, ReqAnalyticLogData(
                "directory_unit_list", id,
                user = (AppUtils.getProfileInfo()?.user ?: "0"),
                source = ""
            )
        )
        startActivity(Intent(this, UnitsActivity::class.java).apply {
            putExtra("idDirectory", id)
            putExtra("faculty", this@FacultyDetailActivity.info?.title ?: "")
            putExtra("title", unitTitle)
            putExtra("breadCrumb", breadCrumb + " > " + unitTitle)
            putExtra("hintSearch", hintSearch)
        })
    }

    /**
     * Requests the faculty record by id, sending an empty id when none was given. On success it
     * stores the record and binds the views. On error it shows the message and closes the
     * activity. If getUserAPI returns null, no request is made.
     */
    fun initService() {
        ClientService.getUserAPI()?.getFacultyInfo(this.idFaculty ?: "", object :
            RequestListener<FacultyDirectoryInfo> {
            override fun onComplete(result: FacultyDirectoryInfo) {
                info = result
                bindInfo()
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(
                    this@FacultyDetailActivity,
                    errorInfo.message ?: "",
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        })
    }

    /**
     * Null text fields show "-". Email, website and phone are each checked with isValidValue: an
     * invalid one shows "-" and its row is disabled, while a valid one gets a click handler. The
     * email row is also dimmed when invalid. Fax has no action and only its icon is dimmed.
     */
    private fun bindInfo() {
        info?.let {
            // An empty phone string also shows "-". The other fields replace only null here, and
            // isValidValue catches empty values below.
            binding.txtTel.text = if (it.phone.isNullOrEmpty()) "-" else it.phone ?: "-"
            binding.txtEmail.text = it.email ?: "-"
            binding.txtFax.text = it.fax ?: "-"
            binding.txtWeb.text = it.website ?: "-"

            if (!isValidValue(info?.email ?: "")) {
                binding.txtEmail.text = "-"
                layoutMail.isClickable = false
                layoutMail.isEnabled = false
                binding.layoutMail.alpha = 0.5f
            } else {
                binding.layoutMail.setOnClickListener {
                    openEMail()
                }
            }

            if (!isValidValue(info?.website ?: "")) {
                binding.txtWeb.text = "-"
                layoutWeb.isClickable = false
                layoutWeb.isEnabled = false
            } else {
                binding.layoutWeb.setOnClickListener {
                    openWeb()
                }
            }

            if (!isValidValue(info?.phone ?: "")) {
                binding.txtTel.text = "-"
                layoutTel.isClickable = false
                layoutTel.isEnabled = false
            } else {
                binding.layoutTel.setOnClickListener {
                    openTelDialog()
                }
            }

            if (!isValidValue(info?.fax ?: "")) {
                binding.txtFax.text = "-"
                binding.imgFax.alpha = 0.5f
            }

            // Cleared first so that binding again does not duplicate rows. Each extra becomes a
            // tappable row routed by its itemType. Other item types do nothing when tapped.
            binding.layoutExtra.removeAllViews()
            val extraList = info?.extra ?: ArrayList()
            for (extra in extraList) {
                val item = View.inflate(this@FacultyDetailActivity, R.layout.layout_extra, null)
                val txtTitleExtra = item.findViewById<TextView>(R.id.txt_title_extra)
                txtTitleExtra.text = extra?.title
                binding.layoutExtra.addView(item)
                item.setOnClickListener {
                    if (extra?.itemType == "peoples") {
                        this@FacultyDetailActivity.openPeopleActivity(
                            extra?.title ?: "",
                            extra?.id ?: "",
                            this@FacultyDetailActivity.facultyTitle ?: ""
                        )
                    } else if (extra?.itemType == "units") {
                        // The faculty title is passed as unitTitle and the entry's title as
                        // hintSearch, so the new screen's title and the end of its breadcrumb use
                        // the faculty title.
                        this@FacultyDetailActivity.openUnitsActivity(
                            this@FacultyDetailActivity.facultyTitle ?: "",
                            extra?.id ?: "",
                            extra?.title ?: ""
                        )
                    }
                }
            }

            // Opens the map app at the faculty's coordinates, the same action as tapping the map
            // image.
            layoutLocation.setOnClickListener {
                Utils.openGoogleMap(
                    this,
                    info?.title ?: "",
                    info?.lat ?: 0f,
                    info?.long ?: 0f
                )
            }

            this.placeMap()


        }
    }

    /**
     * Returns false for an empty string or a single "-", the placeholder used for missing values.
     * For example, "-" gives false and "a" gives true.
     */
    fun isValidValue(value: String): Boolean {
        return if (value.isNullOrEmpty()) false
        else if (value == "-") false
        else true
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the website with ACTION_VIEW. If no app can handle it, the exception message is shown
     * as a toast.
     */
    fun openWeb() {
        try {
            this.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(info?.website))
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                this@FacultyDetailActivity,
                ex.message ?: "",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Builds a send intent addressed to the faculty's email, with a fixed body text, and offers it
     * through a chooser. If no app handles it, a short toast explains that no email client is
     * installed.
     */
    fun openEMail() {
        val email = info?.email
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_TEXT, "From Android Device")

        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: android.content.ActivityNotFoundException) {
            Toast.makeText(this@FacultyDetailActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Places the call only when CALL_PHONE is already granted. Otherwise it only requests the
     * permission, and this method itself does not dial after that request.
     */
    private fun requestPermissionAndCall(tel: String) {
        // Check if permission is already granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permission
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CALL_PHONE),
                MY_PERMISSIONS_REQUEST_CALL_PHONE
            )
        } else {
            // Permission already granted, make the call
            this.startActivity( Intent(Intent.ACTION_CALL, Uri.parse("tel:"+tel)));

        }
    }
}
