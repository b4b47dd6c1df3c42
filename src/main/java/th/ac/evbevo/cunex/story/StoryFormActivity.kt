/*
 * Collects a story submission (a video, a cover image, a category, a title, a description, a phone
 * number and a question) and hands the result to StoryPreviewActivity. Picked video and image
 * files are uploaded as soon as they are chosen, and only the URLs the server returns are kept in
 * `video` and `cover`. The category comes back from a bottom-sheet dialog through the listener
 * callback. When launched with activity "status", the form is pre-filled from the intent extras,
 * and the id is forwarded so the preview knows it is an edit. validateForm gates the move to the
 * preview and marks the first failing field in red.
 */
package th.ac.evbevo.cunex.story

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.Editable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityStoryFormBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.FileUtils

/**
 * Implements CategorySelectionListener so CustomBottomDialog can report the chosen category
 * straight back to this screen.
 */
class StoryFormActivity : BaseActivity(), CustomBottomDialog.CategorySelectionListener {

    // data binding & value
    lateinit var binding: ActivityStoryFormBinding

    // video
    private var video: Uri? = null
    /**
     * Label on the video row: it shows "selected" after a successful upload and turns red when
     * validation fails.
     */
    private lateinit var videoView: TextView

    // cover
    private var cover: Uri? = null
    /**
     * Label on the cover row, driven the same way as videoView.
     */
    private lateinit var coverView: TextView

    // category
    private var categoryId: String? = null
    /**
     * Shows the category title; validateForm inspects its text, not categoryId, to decide whether
     * a category was chosen.
     */
    private lateinit var categoryView: TextView

    // text input
    private lateinit var titleEditText: EditText
    private lateinit var descriptionEditText: EditText
    /**
     * Phone must be exactly 10 characters and start with "0" to pass validateForm.
     */
    private lateinit var phoneEditText: EditText
    private lateinit var questionEditText: EditText

    // sender
    private var sender: String? = null

    // edit submission
    private var fromStatus: Boolean = false
    /**
     * The submission id from the intent, forwarded to the preview only when fromStatus is true.
     */
    private var idStatus: String? = null

    /**
     * Request codes that onActivityResult uses to tell the picker results apart.
     */
    private val REQUEST_CODE_VIDEO = 1
    private val REQUEST_CODE_IMAGE = 2
    private val TAG = "StoryFormActivity"

    // listener category dialog
    override fun onCategorySelected(category: Category) {
        // Stores the id for the preview extras and replaces the label text, which is what lets the
        // category check in validateForm pass.
        this.categoryId = category.id
        this.categoryView.text = (category.title)
        this.categoryView.setTextColor(ContextCompat.getColor(this, R.color.btn_primary))
        binding.icon3.setImageResource(R.drawable.arrow_right_pink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, because initValue looks views up by id.
        initValue()
    }

    override fun initValue() {
        // initView must come first: the later steps read the lateinit views it assigns, and
        // fromEditSubmission writes into the edit texts.
        initView()
        videoPicker()
        imagePicker()
        categoryDialog()
        previewActivity()
        fromEditSubmission()
        getProfile()
        hideKeyboard()
        previousActivity()
    }

    private fun initView() {
        val title = findViewById<TextView>(R.id.title_toolbar)
        title.text = getString(R.string.story_contact_title)

        videoView = findViewById(R.id.video_text)
        coverView = findViewById(R.id.cover_text)
        categoryView = findViewById(R.id.category_text)
        titleEditText = findViewById(R.id.edit_title)
        descriptionEditText = findViewById(R.id.edit_description)
        phoneEditText = findViewById(R.id.edit_phone)
        questionEditText = findViewById(R.id.edit_question)

    }

    /**
     * Handles results from both pickers; a result other than RESULT_OK is ignored and the form is
     * left unchanged.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_VIDEO) {
                // A successful pick that carries no URI resets the label to its prompt text
                // instead of uploading.
                val uri = data?.data

                if (uri != null) {
                    // setup mediaMetadataRetriever for select video time
                    var mediaMetadataRetriever = MediaMetadataRetriever()
                    // duration
                    mediaMetadataRetriever.setDataSource(this, uri)
                    // video time in millisecond on string
                    val time =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The retriever is released once the duration string has been read; only
                    // `time` is used after this point.
                    mediaMetadataRetriever.release()

                    // Reads the file size in bytes from the content provider's
                    // OpenableColumns.SIZE column.
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    val sizeIndex = cursor?.getColumnIndex(OpenableColumns.SIZE)
                    cursor?.moveToFirst()
                    // video size in bytes
                    val size = cursor?.getInt(sizeIndex ?: -1)
                    cursor?.close()
                    // video time in millisecond on int to min
                    val minutes = if (time != null) (time.toInt() / 1000) / 60 else 0
                    // video size in bytes to megabytes
                    val megabyte =
                        if (size != null) ((size.toInt() / 1024) / 1024) else -1
                    // check > video time
                    if (minutes > 1) {
                        Toast.makeText(this, getString(R.string.long_file), Toast.LENGTH_LONG).show()
                        // return exit function
                        return
                    }
                    // check > video size
                    if (megabyte > 150) {
                        Toast.makeText(this, getString(R.string.large_file), Toast.LENGTH_LONG)
                            .show()
                        // return exit function
                        return
                    }
                    // The local URI is only the upload source; `video` is set later, from the
                    // server's reply.
                    uploadVideo(uri)

                } else {
                    videoView.text = (getString(R.string.select_video))
                    videoView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
            // Same handling for the cover picker, without any duration or size limits.
            if (requestCode == REQUEST_CODE_IMAGE) {
                val uri = data?.data
                if (uri != null) {
                    uploadCover(uri)
                } else {
                    coverView.text = (getString(R.string.select_cover))
                    coverView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                }
            }
        }
    }

    // upload Video
    private fun uploadVideo(videoUri: Uri) {
        // If the URI cannot be turned into a File, no dialog is shown and no request is sent, so
        // the video row stays as it was.
        val fileUtils = FileUtils()
        var file = fileUtils.from(this, videoUri)
        val alertDialog = SpotDialogTextBlack(this)
        try {
            if (file != null) {
                val requestBody: RequestBody = file.asRequestBody("video/*".toMediaTypeOrNull())
                // MultipartBody.Part is used to send also the actual file name
                val body = MultipartBody.Part.createFormData("video", file.name, requestBody)
                // The progress dialog is dismissed in both onComplete and onError.
                alertDialog.show()
                ClientService.storyAPI?.postUploadVideo(body, object : RequestListener<StoryPost> {
                    override fun onComplete(result: StoryPost) {
                        alertDialog.dismiss()
                        if (result.success) {
                            // Stores the server URL that the preview and validateForm rely on; a
                            // reply with success false leaves any earlier value in place.
                            video = Uri.parse(result.url)
                            videoView.text = (getString(R.string.selected))
                            videoView.setTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.btn_primary))
                            binding.icon1.setImageResource(R.drawable.arrow_right_pink)
                            Log.d(TAG, "Upload video successfully: " + result.url)
                        } else {
                            Log.d(TAG, "Failed to upload video")
                            Toast.makeText(this@StoryFormActivity, "Failed to upload video", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        alertDialog.dismiss()
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message)
                        )
                        Toast.makeText(this@StoryFormActivity, "Failed to upload video", Toast.LENGTH_LONG).show()
                    }
                })
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // upload Image
    private fun uploadCover(coverUri: Uri) {
        val fileUtils = FileUtils()
        var file = fileUtils.from(this, coverUri)
        val alertDialog = SpotDialogTextBlack(this)
        try {
            if (file != null) {
                val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                // MultipartBody.Part is used to send also the actual file name
                val body = MultipartBody.Part.createFormData("image", file.name, requestBody)
                alertDialog.show()
                ClientService.storyAPI?.postUploadCover(body, object : RequestListener<StoryPost> {
                    override fun onComplete(result: StoryPost) {
                        alertDialog.dismiss()
                        if (result.success) {
                            // The cover URL from the server becomes the value passed to the
                            // preview.
                            cover = Uri.parse(result.url)
                            coverView.text = (getString(R.string.selected))
                            coverView.setTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.btn_primary))
                            binding.icon2.setImageResource(R.drawable.arrow_right_pink)
                            Log.d(TAG, "Upload cover successfully: " + result.url)
                        } else {
                            Log.d(TAG, "Failed to upload cover")
                            Toast.makeText(this@StoryFormActivity, "Failed to upload cover", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        alertDialog.dismiss()
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message)
                        )
                        Toast.makeText(this@StoryFormActivity, "Failed to upload cover", Toast.LENGTH_LONG).show()
                    }
                })
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // select video
    private fun videoPicker() {
        // Opens the system content chooser filtered to videos; its result arrives in
        // onActivityResult under REQUEST_CODE_VIDEO.
        binding.videoLayout.setOnClickListener {
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            startActivityForResult(intent, REQUEST_CODE_VIDEO)
        }

    }

    // select Image
    private fun imagePicker() {
        binding.coverLayout.setOnClickListener {
            var intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_CODE_IMAGE)
        }
    }

    // dialog category
    private fun categoryDialog() {
        binding.categoryLayout.setOnClickListener {
            // A new dialog is created on each tap, and this activity is registered as the listener
            // that receives the choice.
            var bottomSheet = CustomBottomDialog()
            bottomSheet.setCategorySelectionListener(this)
            bottomSheet.show(supportFragmentManager, "FormActivity")
        }
    }

    // to preview activity
    private fun previewActivity() {
        // The intent is filled before validation runs, but it is only started when validateForm
        // returns true.
        binding.previewButton.setOnClickListener {
            var intent = Intent(this, StoryPreviewActivity::class.java)
            if (fromStatus) {
                // The "editForm" marker and the id are added only in edit mode, so a new
                // submission carries neither extra.
                intent.putExtra("id", idStatus)
                intent.putExtra("activity", "editForm")
            }
            intent.putExtra("video", video)
            intent.putExtra("cover", cover)
            // With no category chosen, "0" is sent, although validation normally blocks that case
            // first.
            intent.putExtra("category", categoryId?.trim() ?: "0")
            intent.putExtra("title", titleEditText.text.toString().trim())
            intent.putExtra("description", descriptionEditText.text.toString().trim())
            intent.putExtra("phone", phoneEditText.text.toString().trim())
            intent.putExtra("question", questionEditText.text.toString().trim())
            // Sender may still be null if the getProfile request has not completed yet.
            intent.putExtra("sender", sender)
            if (validateForm()) {
                startActivity(intent)
            }
        }
    }

    // does it have an edit submission? (from activity "status")
    private fun fromEditSubmission() {
        // Edit mode is turned on only when the caller passed activity "status"; any other value or
        // a missing extra means a new submission.
        fromStatus = intent.getStringExtra("activity") == "status"
        idStatus = intent.getStringExtra("id")
        if (fromStatus) {

            // The existing video and cover URLs are taken as already uploaded, so they are not
            // re-uploaded.
            video = Uri.parse(intent.getStringExtra("video"))
            cover = Uri.parse(intent.getStringExtra("cover"))
            categoryId = intent.getStringExtra("category")

            // The caller's keys differ from the preview's: "detail", "contact" and "remark" fill
            // the description, phone and question fields.
            titleEditText.setText(Editable.Factory.getInstance()
                .newEditable(intent.getStringExtra("title")))
            descriptionEditText.setText(Editable.Factory.getInstance()
                .newEditable(intent.getStringExtra("detail")))
            phoneEditText.setText(Editable.Factory.getInstance()
                .newEditable(intent.getStringExtra("contact")))
            questionEditText.setText(Editable.Factory.getInstance()
                .newEditable(intent.getStringExtra("remark")))


            // Both rows are marked as selected without checking whether the URLs hold any content.
            videoView.setTextColor(ContextCompat.getColor(this, R.color.btn_primary))
            videoView.text = (getString(R.string.selected))
            binding.icon1.setImageResource(R.drawable.arrow_right_pink)

            coverView.setTextColor(ContextCompat.getColor(this, R.color.btn_primary))
            coverView.text = (getString(R.string.selected))
            binding.icon2.setImageResource(R.drawable.arrow_right_pink)

            // Fetches the category list only to turn the stored id into a title for the label.
            ClientService.storyAPI?.getCategoryVideo(object : RequestListener<List<Category>> {
                override fun onComplete(result: List<Category>) {
                    val category = result.firstOrNull { it.id == categoryId }
                    if (category != null) {
                        categoryView.setTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.btn_primary)
                        )
                        categoryView.text = (category.title)
                        binding.icon3.setImageResource(R.drawable.arrow_right_pink)
                    } else {
                        // With no match, categoryView keeps its current text, so the category
                        // check in validateForm depends on what that label already shows.
                        Log.d(TAG, "Not Founded Category")
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(
                        TAG,
                        errorInfo.message,
                        Throwable(errorInfo.message)
                    )
                }
            })
        }
    }

    // get sender data
    private fun getProfile() {
        // Asynchronous: sets `sender` only when the reply arrives, and on error `sender` stays
        // null.
        ClientService.storyAPI?.postCanSubmit("", "", "", object : RequestListener<StoryPost> {
            override fun onComplete(result: StoryPost) {
                sender = result.label
            }

            override fun onError(errorInfo: ErrorInfo) {
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }

    private fun hideKeyboard() {
        // Hides the soft keyboard on any touch of the root view while a view has focus.
        findViewById<View>(R.id.root_view).setOnTouchListener { view, event ->
            currentFocus?.let { currentFocus ->
                val inputMethodManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.windowToken,
                    0
                )
            }
            // Returning false leaves the touch unconsumed, so it is still delivered normally.
            false

        }
    }

    private fun previousActivity() {
        // Both back controls just finish the activity, dropping any entered data and uploaded
        // URLs.
        findViewById<View>(R.id.back_icon).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.back_button).setOnClickListener {
            finish()
        }
    }

    // function check form
    private fun validateForm(): Boolean {
        // Checks the fields in a fixed order and shows a dialog only for the first one that fails,
        // so several problems are reported one tap at a time.
        val selectedVideoUri = video
        val selectedCoverUri = cover
        val category = categoryView.text.toString().trim()
        val title = titleEditText.text.toString().trim()
        val description = descriptionEditText.text.toString().trim()
        val phone = phoneEditText.text.toString().trim()
        val question = questionEditText.text.toString().trim()

        val message : String
        if (selectedVideoUri == null){
            videoView.text = (getString(R.string.select_video))
            videoView.setTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            binding.icon1.setImageResource(R.drawable.arrow_right_red)

            message = getString(R.string.video)
            dialogMessage(message)

        }else if(selectedCoverUri == null){
            coverView.text = (getString(R.string.select_cover))
            coverView.setTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            binding.icon2.setImageResource(R.drawable.arrow_right_red)

            message = getString(R.string.cover)
            dialogMessage(message)

        }else if(category.contains(getString(R.string.select_categories))){
            categoryView.text = (getString(R.string.select_category_video))
            categoryView.setTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            binding.icon3.setImageResource(R.drawable.arrow_right_red)

            message = getString(R.string.category_video)
            dialogMessage(message)

        }else if(title.isEmpty()){
            // Empty fields get a red hint instead of an error text, because the hint is only
            // visible while the field is empty.
            titleEditText.setHint(getString(R.string.fill_title_form))
            titleEditText.setHintTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))

            message = getString(R.string.video_title)
            dialogMessage(message)

        }else if(description.isEmpty()){
            descriptionEditText.setHint(getString(R.string.fill_description_form))
            descriptionEditText.setHintTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            message = getString(R.string.description_video)
            dialogMessage(message)

        }else if(phone.isEmpty()){
            phoneEditText.setHint(getString(R.string.fill_phone_form))
            phoneEditText.setHintTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            message = getString(R.string.telephone)
            dialogMessage(message)

        }else if(phone.length!=10){
            // Clears the text so the red hint appears; for example "081234567" (9 characters) is
            // wiped.
            phoneEditText.setText(null)
            phoneEditText.setHint(getString(R.string.fill_ten_digits))
            phoneEditText.setHintTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            message = getString(R.string.telephone)
            dialogMessage(message)

        }else if(phone.substring(0,1)!="0"){
            phoneEditText.setText(null)
            phoneEditText.setHint(getString(R.string.fill_correct_phone_form))
            phoneEditText.setHintTextColor(ContextCompat.getColor(this@StoryFormActivity, R.color.colorRed))
            message = getString(R.string.telephone)
            dialogMessage(message)
        }
        // Re-evaluates every condition instead of tracking which branch ran; it must stay in sync
        // with the checks above.
        return (selectedVideoUri != null && selectedCoverUri != null && !category.contains(getString(R.string.select_categories)) && title.isNotEmpty() && description.isNotEmpty() && phone.isNotEmpty()
                && phone.length==10 && phone.substring(0,1)=="0")
    }

    // alert validate form
    private fun dialogMessage(message: String) {
        // Inserts the field's name into the please_check_field_again format string and shows it as
        // an alert.
        AlertDialogUtil.showMessage(this, String.format(getString(R.string.please_check_field_again),message))
    }
}
