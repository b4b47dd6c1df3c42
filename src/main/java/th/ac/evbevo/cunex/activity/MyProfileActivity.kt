/*
 * Shows the signed-in user's profile and lets them replace their avatar. getMyProfile fetches the
 * user detail, stores it in myProfileInfo and calls bindData to fill the views, the greeting
 * block, the remind grid and the widget list. An avatar change starts in openSelectModeDialog and
 * goes either to the gallery picker or, once camera permission is held, to a camera capture
 * written to photoURI. onActivityResult then sends either image to a square crop screen, passes
 * the cropped file to postImageProfile for a multipart upload, and shows it locally only after the
 * server reports success.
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

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.remind.RemindAdapter
import th.ac.evbevo.cunex.adapter.widget.WidgetAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityMyProfileBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.mydetail.MyDetailResponse
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CountdownController
import th.ac.evbevo.cunex.utils.CustomCropImageActivity
import th.ac.evbevo.cunex.utils.CustomRequestBody
import th.ac.evbevo.cunex.utils.GridItemDecorationUtils.GridItemDecoration
import th.ac.evbevo.cunex.utils.ImagePicker
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class MyProfileActivity : BaseActivity() {
    /**
     * Inflated in onCreate before initValue and getMyProfile run, since both read it; touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMyProfileBinding
    /**
     * Stays null until getMyProfile succeeds, and bindData does nothing while it is null.
     */
    var myProfileInfo: MyDetailResponse? = null
    /**
     * Content URI the camera app writes its photo into; set by dispatchTakePictureIntent and read
     * when the REQUEST_IMAGE_CAPTURE result comes back, because the capture result carries no
     * image data of its own.
     */
    var photoURI: Uri? = null
    var countdown = -1

    /**
     * Resolved lazily through Koin and shared by RemindAdapter and the SchemaClasses greeting
     * handler in bindData.
     */
    private val globalSearchViewModel by viewModel<GlobalSearchViewModel>()

    /**
     * Both the profile image and its button open the same source dialog, and the guide button is
     * shown only while the "profile" tutorial is still pending.
     */
    override fun initValue() {

        binding.imgBack.setOnClickListener { finish() }
        binding.imgProfile.setOnClickListener { openSelectModeDialog() }
        binding.btnImageProfile.setOnClickListener { openSelectModeDialog() }

        val guideButton = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)
        if (hasCurrentTutorial(this,"profile")) {
            guideButton.visibility = View.VISIBLE
        }else {
            guideButton.visibility = View.GONE
        }
        guideButton.setOnClickListener {
            // A manual reopen passes true, unlike the automatic open in onCreate.
            openTutorial(this,"profile",true)
        }
    }

    /**
     * The binding must be inflated and set as content before initValue and getMyProfile, because
     * both write to its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
        getMyProfile()
        // Falls back to "0" when no profile info is stored, so the analytics event always carries
        // a user value.
        val profileId = AppUtils.getProfileInfo()?.user ?: "0"
        AnalyticLog.addNewData(binding.root.context, ReqAnalyticLogData("profile_main", "", 0L, profileId, "", "", null))

        // The pending tutorial opens automatically on first creation, and the guide button can
        // reopen it later.
        if (hasCurrentTutorial(this,"profile")) {
            openTutorial(this,"profile")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so the check guards repeat calls.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeCountdown(info: CountdownController.MilliSecondsCount) {
    }

    /**
     * Handles three request codes in order: a picked gallery image or a captured photo goes to the
     * crop screen, and a finished crop goes to the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ImagePicker.PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // On API 28 and above the crop frame is rectangular, below it is oval. Both
                    // keep a 1:1 ratio, compress at quality 80 and fit within 700x700, so a
                    // 1400x1400 crop comes out at 700x700.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CropImage.activity(data.data)
                                .setCropShape(CropImageView.CropShape.RECTANGLE)
                                .setOutputCompressQuality(80)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(700, 700, CropImageView.RequestSizeOptions.RESIZE_FIT)
                                .start(this, CustomCropImageActivity::class.java)
                    } else {
                        CropImage.activity(data.data)
                                .setCropShape(CropImageView.CropShape.OVAL)
                                .setOutputCompressQuality(80)
                                .setAspectRatio(1, 1)
                                .setRequestedSize(700, 700, CropImageView.RequestSizeOptions.RESIZE_FIT)
                                .start(this, CustomCropImageActivity::class.java)
                    }
                    // Handling ends once the crop screen is launched, and its result comes back
                    // later as CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    return
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is parsed before resultCode is checked, but its URI is used only
            // when the crop finished with RESULT_OK.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                postImageProfile(resultUri)
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // Cancelling the camera or a missing photoURI leaves the profile unchanged.
            if (resultCode == Activity.RESULT_OK && photoURI != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    CropImage.activity(photoURI).setCropShape(CropImageView.CropShape.RECTANGLE)
                            .setOutputCompressQuality(80)
                            .setAspectRatio(1, 1)
                            .setRequestedSize(700, 700, CropImageView.RequestSizeOptions.RESIZE_FIT)
                            .start(this, CustomCropImageActivity::class.java)
                } else {
                    CropImage.activity(photoURI).setCropShape(CropImageView.CropShape.OVAL)
                            .setOutputCompressQuality(80)
                            .setAspectRatio(1, 1)
                            .setRequestedSize(700, 700, CropImageView.RequestSizeOptions.RESIZE_FIT)
                            .start(this, CustomCropImageActivity::class.java)
                }
            }
        }
    }

    /**
     * Called only after a successful upload. It loads the local file path of the cropped image as
     * a circle, and the fallback drawable shows if loading fails.
     */
    private fun onImagePicked(imageUri: Uri?) {
        imageUri?.let {
            Glide.with(this)
                    .load(it.path)
                    .apply(RequestOptions
                            .circleCropTransform()
                            .error(R.drawable.bg_menu_circle))
                    .into(binding.imgProfile)
        }
    }


    /**
     * The else-if chain in onActivityResult tests ImagePicker.PICK_IMAGE first, so this code would
     * never reach the camera branch if it equalled that value.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Request code passed along with the runtime camera permission request.
     */
    val MY_PERMISSIONS_REQUEST_CAMERA = 333
    /**
     * Absolute path of the most recent temp photo file, updated by createImageFile.
     */
    var mCurrentPhotoPath = ""

    /**
     * If the temp file cannot be created, the error message is toasted and no camera is launched.
     * Otherwise the file is exposed through FileProvider and passed as EXTRA_OUTPUT, so the camera
     * writes straight into it.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Toast.makeText(this, ex.message, Toast.LENGTH_LONG).show()
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // getUriForFile throws IllegalArgumentException unless this authority and the
                // file's directory are declared for the app's FileProvider.
                photoURI = FileProvider.getUriForFile(
                        this,
                        "th.ac.evbevo.cunex.provider",
                        it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    /**
     * Names the file JPEG_, a second-precision timestamp and an underscore, ending in .jpg.
     * createTempFile adds unique characters, so two shots in the same second do not collide. If
     * the app pictures directory is unavailable (null), Java's default temp directory is used.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                storageDir
        ).apply {
            mCurrentPhotoPath = absolutePath

        }
    }

    /**
     * Clears the template rows of the dialog layout and adds two rows from the same item layout:
     * gallery first, camera second.
     */
    fun openSelectModeDialog() {
        val builder = AlertDialog.Builder(this)
        val view = View.inflate(this, R.layout.select_phone_dialog, null)
        val layBase = view.findViewById<LinearLayout>(R.id.layout_base)
        layBase.removeAllViews()

        val itemView = View.inflate(this, R.layout.layout_phone_dialog_item, null)
        itemView.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.select_pic_from_gellery)
        layBase.addView(itemView)
        val itemView2 = View.inflate(this, R.layout.layout_phone_dialog_item, null)
        itemView2.findViewById<TextView>(R.id.txt_tel).text = getString(R.string.select_pic_from_camera)
        layBase.addView(itemView2)

        val dialog = builder
                .setCancelable(true)
                .setView(view)
                .create()
        // The picker's result returns to onActivityResult under ImagePicker.PICK_IMAGE.
        itemView.setOnClickListener {
            ImagePicker.getInstant().pickImage(this)
            dialog.dismiss()
        }
        // The dialog closes only when the camera actually launched, so while the permission prompt
        // is up the dialog stays open and the user can tap the camera row again after granting.
        itemView2.setOnClickListener {
            if (checkPermissionCamera())
                dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns true after launching the camera when permission is already granted. Otherwise it
     * asks for permission and returns false without launching.
     */
    fun checkPermissionCamera(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA);
            return false
        } else {
            dispatchTakePictureIntent()
            return true
        }
    }

    /**
     * Shows a progress dialog and uploads the file at the URI's path as the multipart field
     * "image", using the file's own name. Each callback dismisses the dialog. A response with
     * success false closes it silently, while an error shows its message.
     */
    fun postImageProfile(uri: Uri) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()

        val file = File(uri.path)

        val fileBody = CustomRequestBody(RequestBody.create("image/*".toMediaTypeOrNull(), file), object : CustomRequestBody.Listener {
            override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {

            }
        })

        val filePart = MultipartBody.Part.createFormData("image", file.name, fileBody)

        ClientService.getUserAPI()?.postImage(filePart, object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
                dialog.dismiss()

                if (result.success) {
                    // Analytics logs the avatar change with the user id, or "0" when none is
                    // stored, before the new image is shown.
                    val profileId = AppUtils.getProfileInfo()?.user ?: "0"
                    AnalyticLog.addNewData(this@MyProfileActivity, ReqAnalyticLogData("profile_change_avatar", "", 0L, profileId, "", "", null))
                    onImagePicked(uri)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()

                Toast.makeText(this@MyProfileActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }

        })
    }

    /**
     * On success it stores the image URL in the app-wide profile (an empty string when there is
     * none), keeps the response for bindData and binds the views. On failure it only toasts the
     * error.
     */
    fun getMyProfile() {
        ClientService.getUserAPI()?.getMyDetail(object : RequestListener<MyDetailResponse> {
            override fun onComplete(result: MyDetailResponse) {
                AppUtils.getProfile()?.setImageProfileDisplay(result.profile?.image ?: "")
                myProfileInfo = result
                bindData()

            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@MyProfileActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }


        })
    }

    /**
     * Fills the header texts, the greeting block and the two lists from the stored response. When
     * myProfileInfo is null, nothing changes.
     */
    fun bindData() {
        myProfileInfo?.let {
            Glide.with(this)
                    .load(it.profile?.image ?: "")
                    .apply(RequestOptions().circleCrop().error(R.drawable.bg_menu_circle))
                    .into(binding.imgProfile)
            binding.helloTxt.text = it.profile?.hello
            binding.fullnameTxt.text = it.profile?.title
            binding.subtitleTxt.text = it.profile?.subtitle
            binding.textViewStudentId.text = it.profile?.studentId
            binding.textViewFaculty.text = it.profile?.faculty
            binding.textViewDepartment.text = it.profile?.department

            // Greeting lines with a null or empty title or subtitle are hidden rather than left
            // blank.
            binding.textView35.visibility = if (it.greeting?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.textView36.visibility = if (it.greeting?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.textView35.text = it.greeting?.title
            binding.textView36.text = it.greeting?.subtitle
            Glide.with(this)
                    .load(it.greeting?.image ?: "")
                    .apply(RequestOptions().fitCenter().error(R.drawable.bg_menu_circle))
                    .into(binding.imageView13)
            // Tapping the greeting hands its itemtype, or an empty string when absent, to
            // SchemaClasses using the activity's content view.
            binding.constraintLayout23.setOnClickListener { v ->
                val rootView = this.findViewById<View>(android.R.id.content)
                SchemaClasses(rootView, globalSearchViewModel).openSchemaClass(it.greeting?.itemtype
                        ?: "", "", false, null)
            }
            //Reminds
            if (!it.reminds.isNullOrEmpty()) {
                // Reminds are laid out in a two-column grid with sp_8 spacing between cells, and
                // the list is hidden when empty or null.
                binding.recycleReminds.visibility = View.VISIBLE
                val remindAdapter = RemindAdapter(globalSearchViewModel)
                remindAdapter.setData(it.reminds!!)
                binding.recycleReminds.layoutManager = GridLayoutManager(this, 2)
                val space = resources.getDimensionPixelSize(R.dimen.sp_8)
                binding.recycleReminds.addItemDecoration(GridItemDecoration(space))
                binding.recycleReminds.adapter = remindAdapter
                remindAdapter.notifyDataSetChanged()
            } else {
                binding.recycleReminds.visibility = View.GONE
            }

            //WIDGET
            if (!it.widget.isNullOrEmpty()) {
                // Widgets are shown as a vertical list, hidden when empty or null.
                binding.recycleWidget.visibility = View.VISIBLE
                val widgetAdapter = WidgetAdapter()
                widgetAdapter.setData(it.widget!!)
                binding.recycleWidget.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                binding.recycleWidget.adapter = widgetAdapter
                widgetAdapter.notifyDataSetChanged()
            } else {
                binding.recycleWidget.visibility = View.GONE
            }
        }
    }
}
