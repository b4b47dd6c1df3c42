/*
 * Shows a horizontally paged list of uploaded document images and lets the user add pages from the
 * gallery, the camera or Google Drive, or remove them, within a limit of `max` items. Each picked
 * or captured image is first copied into a file in the app's external files directory. That file
 * is then uploaded as a multipart part, and the returned URL is appended to listFile through
 * saveUrl, which also refreshes the adapter and the add and remove controls. Drive results arrive
 * through the ServiceListener callbacks, and PDFs and images are uploaded by separate methods. On
 * back, the changed URL list is returned as the "files" extra, but only if something was added or
 * removed.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.apache.commons.io.IOUtils

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.PreviewPhotoAdapter
import th.ac.evbevo.cunex.custom.LinePagerIndicatorDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityPreviewImageBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.drive.GoogleDriveConfig
import th.ac.evbevo.cunex.service.drive.GoogleDriveService
import th.ac.evbevo.cunex.service.drive.ServiceListener
import th.ac.evbevo.cunex.service.model.scholarship.UploadDocumentRes
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.CustomRequestBody
import th.ac.evbevo.cunex.utils.ImagePicker

class PreviewImageActivity: BaseActivity(), ServiceListener {

    enum class GoogleAccountState {
        GOOGLE_ACCOUNT_LOGGED_OUT,
        GOOGLE_ACCOUNT_LOGGED_IN
    }

    /**
     * Called by googleDriveService once an account is signed in. If showLogInGoogleAccount set
     * needOpenDrive, the Drive picker opens once and the flag is cleared, so later logins do not
     * reopen it.
     */
    override fun loggedIn() {
        state = GoogleAccountState.GOOGLE_ACCOUNT_LOGGED_IN
        if (needOpenDrive) {
            needOpenDrive = false
            openDrive()
        }
    }

    override fun fileDownloaded(file: java.io.File) {
        val uri = Uri.fromFile(file)
        if (uri.toString().contains(".pdf")) {
            postPDFDoc(uri)
        } else {
            postImageDoc(uri)
        }
    }

    override fun handleError(exception: Exception) {
        Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A cancelled Drive pick leaves the list and the UI unchanged.
     */
    override fun cancelled() {

    }

    override fun initValue() {

    }

    lateinit var binding: ActivityPreviewImageBinding
    /**
     * Holds the URLs shown in the pager. It is the value returned to the caller, and it is
     * compared with maxFile to cap additions.
     */
    private var listFile: ArrayList<String>? = null
    private var currentPosition = 0
    /**
     * The most items allowed, taken from the "max" extra and 1 by default. It gates addPicture,
     * the clipData loops and the visibility of the add button.
     */
    private var maxFile = 1
    private val adapter by lazy { PreviewPhotoAdapter() }
    /**
     * Set by any add or remove. It decides whether onBackPressed returns RESULT_OK with the list.
     */
    private var hasChangeContent = false
    private var state = GoogleAccountState.GOOGLE_ACCOUNT_LOGGED_OUT
    private lateinit var googleDriveService: GoogleDriveService
    /**
     * Marks that a Drive sign-in was started in order to pick a file, so loggedIn knows to open
     * the picker afterwards.
     */
    private var needOpenDrive = false
    /**
     * Set to the FileProvider URI the camera writes to. After a successful copy it is replaced by
     * the file: URI of that copy.
     */
    var photoURI: Uri? = null
    val REQUEST_IMAGE_CAPTURE: Int = 1
    val MY_PERMISSIONS_REQUEST_CAMERA = 333
    companion object{
        val CHANGE_LIST_IMAGE = 453
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Drive access is set up and its login status checked before any UI work, so loggedIn can
        // fire while the screen is still being built.
        val googleDriveConfig = GoogleDriveConfig(
            configName = getString(R.string.source_google_drive),
            mimeTypes = GoogleDriveService.documentMimeTypes
        )
        googleDriveService = GoogleDriveService(this, googleDriveConfig)
        googleDriveService.setServiceListener(this)
        googleDriveService.checkLoginStatus()

        // A literal "titleString" extra takes priority. Otherwise "title" is read as a string
        // resource id, and if that lookup throws, the default picture title is used.
        if (intent.getStringExtra("titleString") != null){
            binding.txtTitleBar.text = intent.getStringExtra("titleString")
        } else {
            try {
                binding.txtTitleBar.text = getString(intent.getIntExtra("title", R.string.picture))
            } catch (e: Exception) {
                binding.txtTitleBar.text = getString(R.string.picture)
            }
        }
        // A missing "files" extra becomes an empty list, so listFile is non-null from here on.
        listFile = intent.getStringArrayListExtra("files") ?: arrayListOf()
        maxFile = intent.getIntExtra("max", 1)

        val context = this
        binding.recyclerViewPhoto.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewPhoto.adapter = adapter
        val snapHelperStart = PagerSnapHelper()
        snapHelperStart.attachToRecyclerView(binding.recyclerViewPhoto)
        // The adapter gets a copy, so later changes to listFile only show after setListFile is
        // called again.
        adapter.setListFile(listFile?.toList() ?: emptyList())
        adapter.notifyDataSetChanged()

        // When the screen opens with no files, the picker is launched right away and the remove
        // button is dimmed to 0.3 alpha and disabled.
        if ((listFile?.size ?: 0) == 0){
            requestPermission()
            binding.btnRemovePicture.isEnabled = false
            binding.btnRemovePicture.alpha  = 0.3f
        } else {
            binding.btnRemovePicture.isEnabled = true
            binding.btnRemovePicture.alpha  = 1f
        }

        // currentPosition is refreshed only once scrolling settles. With the PagerSnapHelper, the
        // first visible item is then the page on screen.
        binding.recyclerViewPhoto.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    currentPosition = layoutManager.findFirstVisibleItemPosition()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        binding.recyclerViewPhoto.addItemDecoration(LinePagerIndicatorDecoration(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.colorTextGray)
        ))
        binding.btnRemovePicture.setOnClickListener {
            removeCurrentPicture()
        }
        binding.btnAddPicture.setOnClickListener {
            addPicture()
        }
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        refreshBtnAddImage()
    }

    /**
     * After confirmation, the page on screen is taken from the layout manager again, not from the
     * scroll listener's value, and removed from both the adapter and listFile at that same index.
     * Removing the last item disables the remove button. refreshBtnAddImage then shows the add
     * button again, because the count is now below maxFile.
     */
    fun removeCurrentPicture(){
        AlertDialogUtil.showConfrimCancelDialog(
            context = this,
            title = getString(R.string.SCHOLARSHIP_REMOVE_PICTURE_BUTTON),
            message = getString(R.string.SCHOLARSHIP_DIALOG_REMOVE_PICTURE_BODY),
            confirmMessage = getString(R.string.OK),
            cancelMessage = getString(R.string.cancel),
            onConfirmClicked = { dialog, which ->
                dialog?.dismiss()
                hasChangeContent = true
                val layoutManager = binding.recyclerViewPhoto.layoutManager as LinearLayoutManager
                currentPosition = layoutManager.findFirstVisibleItemPosition()
                adapter.removeFile(currentPosition)
                listFile?.removeAt(currentPosition)
                if ((listFile?.size ?: 0) == 0) {
                    binding.btnRemovePicture.isEnabled = false
                    binding.btnRemovePicture.alpha = 0.3f
                } else {
                    binding.btnRemovePicture.isEnabled = true
                    binding.btnRemovePicture.alpha = 1f
                }
                refreshBtnAddImage()
            },
            onCancelClicked = { dialog, which ->
                dialog?.dismiss()
            }
        )
    }

    /**
     * When the adapter's allList size equals maxFile, a limit message is shown instead of the
     * source chooser. refreshBtnAddImage also hides the add button at that count.
     */
    fun addPicture(){
        if (adapter.allList.size == maxFile) {
            AlertDialogUtil.showMessage(
                context = this,
                title = getString(R.string.SCHOLARSHIP_DIALOG_LIMIT_PICTURE_ALERT),
                message = getString(R.string.SCHOLARSHIP_DIALOG_LIMIT_PICTURE_ALERT_BODY)
            )
            return
        }
        openSelectModeDialog()
    }

    /**
     * Builds the chooser from the select_phone_dialog layout, with one row for the gallery and one
     * for the camera. A row closes the dialog only when its handler returns true. A camera tap
     * that has to ask for permission leaves the dialog open.
     */
    fun openSelectModeDialog(){
        val context = this
        val alert = AlertDialog.Builder(context)
        val view = View.inflate(context, R.layout.select_phone_dialog, null)
        val layoutBase = view.findViewById<LinearLayout>(R.id.layout_base)
        layoutBase.removeAllViews()

        val popDialog = alert.setCancelable(true)
            .setView(view).create()

        // gellery
        val viewDrive = View.inflate(context, R.layout.layout_phone_dialog_item, null)
        viewDrive.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.select_pic_from_gellery)
        viewDrive.setOnClickListener {
            if(requestPermission()){
                popDialog.dismiss()
            }
        }
        layoutBase.addView(viewDrive)

        // camera
        val viewCamera = View.inflate(context, R.layout.layout_phone_dialog_item, null)
        viewCamera.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.select_pic_from_camera)
        viewCamera.setOnClickListener {
            if(checkPermissionCamera()){
                popDialog.dismiss()
            }
        }
        layoutBase.addView(viewCamera)
        popDialog.show()
    }

    /**
     * needOpenDrive must be set before auth() so that the loggedIn callback opens the picker after
     * sign-in.
     */
    fun showLogInGoogleAccount(){
        needOpenDrive = true
        googleDriveService.auth()
    }

    fun openDrive(){
        googleDriveService.pickFiles(null)
    }

    /**
     * Both SDK branches behave the same way. If CAMERA is granted, the capture starts and true is
     * returned. Otherwise the permission is requested with code 333 and false is returned.
     */
    fun checkPermissionCamera(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                dispatchTakePictureIntent()
                true
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(Manifest.permission.CAMERA),
                    MY_PERMISSIONS_REQUEST_CAMERA
                )
                false
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>(Manifest.permission.CAMERA),
                    MY_PERMISSIONS_REQUEST_CAMERA
                )
                return false
            } else {
                dispatchTakePictureIntent()
                true
            }
        }
    }

    /**
     * The camera gets a FileProvider URI for a new temp file through EXTRA_OUTPUT, so it writes
     * the full image there. If the file cannot be created, a toast shows the error and no capture
     * starts.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            Toast.makeText(this, ex.message, Toast.LENGTH_LONG).show()
            return
        }
        if (photoFile != null) {
            photoURI = FileProvider.getUriForFile(
                this,
                "th.ac.evbevo.cunex.provider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            takePictureLauncher.launch(takePictureIntent)
        }
    }

    /**
     * On API 33 and higher, the picker intent is launched through imagePickerLanucher. On lower
     * versions, pickMultiImageIntent is only called and its intent is not launched here. Both
     * paths return true, so the chooser dialog closes.
     */
    private fun requestPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val photoPickerIntent = ImagePicker.instant.pickMultiImageIntent(this)
            imagePickerLanucher.launch(photoPickerIntent)
        } else {
            ImagePicker.instant.pickMultiImageIntent(this)
        }
        return true
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // createTempFile adds a random part after the "JPEG_<timestamp>_" prefix, so two captures
        // in the same second still get different names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * The launcher is registered in a property initializer, which runs while the activity is being
     * constructed. Activity Result APIs require registration before the activity is started.
     */
    var imagePickerLanucher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            val clipData = result.data?.clipData
            // A single pick arrives in data and a multi pick in clipData. The two are handled
            // independently, so both are processed if both are set.
            if (uri != null) {
                try {
                    // The content URI is copied to a uniquely named .jpg in the app's DCIM files
                    // directory. The upload then reads that local file through its path.
                    val imagePath: File? =
                        getExternalFilesDir(Environment.DIRECTORY_DCIM)
                    val imgFile = java.io.File(imagePath, UUID.randomUUID().toString() + ".jpg")
                        copyToFile(uri, imgFile)
                    val dest = Uri.fromFile(imgFile)
                    postImageDoc(dest)
                } catch (e: Exception) {
                    android.widget.Toast.makeText(
                        this,
                        e.localizedMessage,
                        android.widget.Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
            if (clipData != null){
                // Uploads at most the remaining free slots. For example, with maxFile 5, 3 stored
                // URLs and 4 selected items, min(4, 2) gives 2, so only the first two items are
                // uploaded. When no slots are left, the range is empty. listFile grows only when
                // saveUrl runs after an upload finishes, so the count is taken before any of these
                // uploads complete.
                for (index in 0 until kotlin.math.min(clipData.itemCount, maxFile - (listFile?.size ?: 0) )) {
                    val file = clipData.getItemAt(index).uri
                    try {
                        val imagePath: File? =
                            getExternalFilesDir(Environment.DIRECTORY_DCIM)

                            val imgFile = java.io.File(imagePath, UUID.randomUUID().toString() + ".jpg")
                            copyToFile(file, imgFile)
                            val dest = Uri.fromFile(imgFile)
                            postImageDoc(dest)
                    } catch (e: Exception) {
                        Toast.makeText(
                            this,
                            e.localizedMessage,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }
    }

    var takePictureLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK)
                // A cancelled capture, or one with no photoURI, uploads nothing.
                if (photoURI != null) {
                try {
                    val imagePath: File? =
                        getExternalFilesDir(Environment.DIRECTORY_DCIM)
                    val imgFile = java.io.File(imagePath, UUID.randomUUID().toString() + ".jpg")
                    copyToFile(photoURI!!, imgFile)
                    // postImageDoc builds a File from uri.path, so it needs a file: URI. Copying
                    // the content: URI into a local file and swapping photoURI gives it one. If
                    // the copy throws, an error is shown and nothing is uploaded.
                    photoURI = Uri.fromFile(imgFile)
                } catch (e: Exception) {
                    android.widget.Toast.makeText(
                        this,
                        e.localizedMessage,
                        android.widget.Toast.LENGTH_LONG
                    )
                        .show()
                    return@registerForActivityResult
                }
                // Reached only after a successful copy, so photoURI is the local file: URI at this
                // point.
                postImageDoc(photoURI!!)
            }
        }


    var mCurrentPhotoPath = ""
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // In the result path for ImagePicker.PICK_IMAGE, a single URI is uploaded only if its
            // path contains "/image". Any other single URI gets a generic error toast.
            requestCode == ImagePicker.PICK_IMAGE -> {
                if (resultCode == RESULT_OK && data != null) {
                    val uri = data.data
                    val clipData = data.clipData
                    if (uri != null) {
                        try {
                            if (data.data != null && data.data?.path
                                    ?.contains("/image") == true
                            ) { //send single image
                                val imagePath: File? =
                                    getExternalFilesDir(Environment.DIRECTORY_DCIM)
                                val imgFile =
                                    java.io.File(imagePath, UUID.randomUUID().toString() + ".jpg")
                                copyToFile(data.data!!, imgFile)
                                val dest = Uri.fromFile(imgFile)
                                postImageDoc(dest)
                            } else { // return not supported file
                                android.widget.Toast.makeText(
                                    this, "An error occurred, please try again later",
                                    android.widget.Toast.LENGTH_LONG
                                ).show()
                            }
                        } catch (e: Exception) {
                            android.widget.Toast.makeText(
                                this,
                                e.localizedMessage,
                                android.widget.Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                    if (clipData != null){
                        // Uses the same free-slot cap as the launcher callback: min(selected
                        // items, maxFile minus stored URLs).
                        for (index in 0 until kotlin.math.min(clipData.itemCount, maxFile - (listFile?.size ?: 0) )) {
                            val file = clipData.getItemAt(index).uri
                            try {
                                val imagePath: File? =
                                    getExternalFilesDir(Environment.DIRECTORY_DCIM)

                                val imgFile = java.io.File(imagePath, UUID.randomUUID().toString() + ".jpg")
                                copyToFile(file, imgFile)
                                val dest = Uri.fromFile(imgFile)
                                postImageDoc(dest)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this,
                                    e.localizedMessage,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }
                }
            }
            // Mirrors takePictureLauncher's handling for results that arrive with request code
            // REQUEST_IMAGE_CAPTURE. The captured image is copied to a local file, and then that
            // file is uploaded.
            requestCode == REQUEST_IMAGE_CAPTURE &&
                    resultCode == RESULT_OK -> {
                if (photoURI != null) {
                    try {
                        val imagePath: File? =
                            getExternalFilesDir(Environment.DIRECTORY_DCIM)
                        val imgFile = java.io.File(imagePath, UUID.randomUUID().toString() + ".jpg")
                        copyToFile(photoURI!!, imgFile)
                        photoURI = Uri.fromFile(imgFile)
                    } catch (e: Exception) {
                        android.widget.Toast.makeText(
                            this,
                            e.localizedMessage,
                            android.widget.Toast.LENGTH_LONG
                        )
                            .show()
                        return
                    }
                    postImageDoc(photoURI!!)
                }
            }
            // Drive sign-in and pick results with these codes are passed to googleDriveService,
            // which then calls loggedIn or fileDownloaded. Other request codes are ignored.
            requestCode == 108 || requestCode == 106 -> {
                googleDriveService.onActivityResult(requestCode, resultCode,data)
            }
        }
    }

    /** Copies the content of [uri] into [file] and closes both streams. */
    private fun copyToFile(uri: Uri, file: File) {
        // FileOutputStream truncates an existing file, so the copy replaces any earlier content of
        // the file.
        contentResolver.openInputStream(uri).use { input ->
            FileOutputStream(file).use { output ->
                IOUtils.copy(input, output)
            }
        }
    }

    /**
     * Shows a loading dialog and uploads the file at uri.path as the multipart part "pdf". The
     * progress listener does nothing. The dialog is dismissed on both completion and error. The
     * URL is stored only when the response reports success and carries a URL. A response with
     * success set to false just closes the dialog.
     */
    fun postPDFDoc(uri: Uri) {
        val loading = SpotDialogTextBlack(this@PreviewImageActivity)
        loading.show()
        val imgFile = File(uri.path)
        val customRequestBody: CustomRequestBody?
        customRequestBody = CustomRequestBody(
            imgFile.asRequestBody("application/pdf".toMediaTypeOrNull()),
            object : CustomRequestBody.Listener{
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {}
            })
        val body = MultipartBody.Part.createFormData("pdf", imgFile.name, customRequestBody)
        ClientService.getScholarshipAPI()?.postFileScholarshipImage(body, object : RequestListener<UploadDocumentRes> {
            override fun onComplete(result: UploadDocumentRes) {
                loading.dismiss()
                if (result.success){
                    result.url?.let { saveUrl(it) }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                Toast.makeText(this@PreviewImageActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    fun postImageDoc(uri: Uri) {
        val loading = SpotDialogTextBlack(this@PreviewImageActivity)
        loading.show()
        val imgFile = File(uri.path)
        val customRequestBody: CustomRequestBody?
        customRequestBody = CustomRequestBody(
            imgFile.asRequestBody("image/*".toMediaTypeOrNull()),
            object : CustomRequestBody.Listener{
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {}
            })
        val body = MultipartBody.Part.createFormData("image", imgFile.name, customRequestBody)
        ClientService.getScholarshipAPI()?.postFileScholarshipImage(body, object : RequestListener<UploadDocumentRes> {
            override fun onComplete(result: UploadDocumentRes) {
                loading.dismiss()
                if (result.success){
                    result.url?.let { saveUrl(it) }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                Toast.makeText(this@PreviewImageActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Appends the uploaded URL, creating listFile if it is null, and gives the adapter a fresh
     * copy. It then enables removal, scrolls to the new last page and re-checks the add limit.
     * Results are appended in the order uploads complete, which can differ from the order they
     * were selected.
     */
    fun saveUrl(url: String){
        hasChangeContent = true
        if (listFile == null){
            listFile = arrayListOf(url)
        } else {
            listFile?.add(url)
        }
        adapter.setListFile(listFile?.toList() ?: emptyList())
        adapter.notifyDataSetChanged()
        binding.btnRemovePicture.isEnabled = true
        binding.btnRemovePicture.alpha  = 1f
        binding.recyclerViewPhoto.smoothScrollToPosition(adapter.itemCount-1)
        refreshBtnAddImage()
    }

    fun refreshBtnAddImage(){
        // The add button's container is hidden once the list reaches maxFile. For example, with
        // max 1 and one file, it is gone until that file is removed.
        if ((listFile?.size ?: 0) >= maxFile){
            binding.layoutBtnNext.visibility = View.GONE
        } else {
            binding.layoutBtnNext.visibility = View.VISIBLE
        }
    }

    /**
     * Without changes, the activity finishes without setting a result, so the caller gets the
     * default RESULT_CANCELED and no list.
     */
    override fun onBackPressed() {
        if (hasChangeContent){
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("files", listFile))
            finish()
        } else {
            finish()
        }
    }
}
