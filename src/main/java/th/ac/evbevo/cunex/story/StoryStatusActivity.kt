/*
 * Shows the review progress of one submitted story as a vertical list of task rows, one per task
 * that the story API returns for the id passed in the intent. onCreate binds the layout and the
 * toolbar views first, and then initValue wires the back button and starts the status request. The
 * request callback fills the list, shows the edit action only when the story is editable, and arms
 * a confirm dialog for withdrawing the story only when it is cancelable. The row fields are shared
 * scratch references: each loop pass repoints them at a freshly inflated row before filling it in.
 */
package th.ac.evbevo.cunex.story

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.MyStoryActivity
import th.ac.evbevo.cunex.databinding.ActivityStatusStoryBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

class StoryStatusActivity : BaseActivity() {

    /**
     * Log tag used for every Log call in this activity, including the errors from nested API
     * callbacks.
     */
    val TAG = StoryStatusActivity::class.java.simpleName
    companion object {
        /**
         * Intent extra key for the story id; getStoryStatus requires it to be present.
         */
        const val KEY_ID = "id"
    }

    lateinit var binding: ActivityStatusStoryBinding
    /**
     * Toolbar views are looked up by id rather than through binding, and initView must assign them
     * before getStoryStatus touches them.
     */
    lateinit var title_toolbar: TextView
    lateinit var cancel_button: View
    lateinit var back_icon: View

    private lateinit var linearLayout: LinearLayout
    /**
     * Row fields below always point at the most recently inflated row_status, so they are only
     * meaningful inside the current loop pass.
     */
    private lateinit var rowLayout: View
    private lateinit var row: LinearLayout
    private lateinit var node: LinearLayout
    private lateinit var circular: View
    private lateinit var lineFromBottom: View
    private lateinit var title: TextView
    private lateinit var titleStatus: TextView

    private lateinit var detailCard: CardView
    private lateinit var status: TextView
    private lateinit var date: TextView
    private lateinit var detail: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding is inflated before setContentView so that binding.root becomes the screen
        // content and binding.backButton and binding.editButton are usable later.
        binding = ActivityStatusStoryBinding.inflate(layoutInflater)
        val view  = binding.root

        setContentView(view)
        // initView has to run before initValue, because getStoryStatus sets title_toolbar text and
        // attaches listeners to cancel_button and back_icon right away.
        initView()
        initValue()
    }

    private fun initView() {
        title_toolbar = findViewById(R.id.title_toolbar)
        cancel_button = findViewById(R.id.cancel_button)
        back_icon = findViewById(R.id.back_icon)
    }


    override fun onBackPressed()  {
        // super runs first and, by default, closes this screen; when opened from "preview" the
        // user is then sent to MyStoryActivity with the task cleared down to it.
        super.onBackPressed()
        val isFrom = intent.getStringExtra("activity")
        if (isFrom == "preview") {
            val intent = Intent(this, MyStoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }else{
            finish()
        }

    }

    override fun initValue() {
        // The toolbar back button always goes to MyStoryActivity and closes this screen, whatever
        // screen opened it.
        binding.backButton.setOnClickListener {
            startActivity(Intent(this, MyStoryActivity::class.java))
            finish()
        }

        initializeView()
        getStoryStatus()
    }

    private fun initializeView() {
        linearLayout = findViewById(R.id.linearLayout)
        titleStatus = findViewById(R.id.title_status)
    }

    private fun iterableView() {
        // attachToRoot is false so the row is only created here; it is added to linearLayout at
        // the end of the loop pass, after every field has been set.
        rowLayout = layoutInflater.inflate(R.layout.row_status, linearLayout, false)
        node = rowLayout.findViewById(R.id.node)
        row = rowLayout.findViewById(R.id.row)
        circular = rowLayout.findViewById(R.id.circular)
        lineFromBottom = rowLayout.findViewById(R.id.lineFromBottom)
        title = rowLayout.findViewById(R.id.title)
        status = rowLayout.findViewById(R.id.status)
        date = rowLayout.findViewById(R.id.date)
        detailCard = rowLayout.findViewById(R.id.detailCard)
        detail = rowLayout.findViewById(R.id.detail)
    }

    private fun getStoryStatus() {
        // The !! throws NullPointerException if the id extra is missing, so callers must always
        // pass KEY_ID.
        val id = intent.getStringExtra(KEY_ID)!!
        Log.d(TAG, id)
        title_toolbar.setText(getString(R.string.story_contact_title))
        // If getStoryAPI returns null, the call is skipped entirely: no rows, no dialog and no
        // error toast, and only the back_icon listener below is attached.
        ClientService.getStoryAPI()?.getStoryStatus(id, object: RequestListener<StoryStatus> {
            override fun onComplete(result: StoryStatus) {
                titleStatus.setText(result.title)
                if (result.editable) {
                    // The edit button fetches the full form data before launching
                    // StoryFormActivity, passing every field as an extra with "activity" set to
                    // "status".
                    binding.editButton.setOnClickListener {
                        ClientService.getStoryAPI()?.getStoryForm(id, object: RequestListener<StoryEditDetail> {
                            override fun onComplete(result: StoryEditDetail) {
                                val intent = Intent(this@StoryStatusActivity, StoryFormActivity::class.java)
                                intent.putExtra("activity", "status")
                                intent.putExtra("id", result.id)
                                intent.putExtra("video", result.video)
                                intent.putExtra("cover", result.cover)
                                intent.putExtra("category", result.category)
                                intent.putExtra("title", result.title)
                                intent.putExtra("detail", result.detail)
                                intent.putExtra("contact", result.contact)
                                intent.putExtra("remark", result.remark)
                                startActivity(intent)
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                                Toast.makeText(this@StoryStatusActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                    binding.editButton.visibility = View.VISIBLE
                } else {
                    binding.editButton.visibility = View.GONE
                }
                // position counts rows so that the last task can be told apart; for example, with
                // 3 tasks lastItem is 2, so rows 0 and 1 take the regular styling and row 2 takes
                // the final one.
                var position: Int = 0
                for (item in result.tasks) {

                    var lastItem = result.tasks.size - 1

                    iterableView()

                    // The last task row is styled differently from the earlier ones
                    if (position == lastItem) {
                        // The final row drops its connecting line, tints its circle pink and
                        // darkens its title; its status text comes straight from item.result, and
                        // its colour changes only when item.color is non-blank.
                        lineFromBottom.visibility = View.GONE
                        status.setText(item.result)
                        if (item.color != null && !item.color.isNullOrBlank()) {
                            // Color.parseColor throws IllegalArgumentException on a colour string
                            // it cannot parse, and that would end the whole callback.
                            status.setTextColor(Color.parseColor(item.color))
                        }
                        circular.setBackgroundTintList(ContextCompat.getColorStateList(this@StoryStatusActivity, R.color.colorPrimaryDarkPink_light))
                        title.setTextColor(Color.BLACK)
                    }

                    // Tasks with action "edit" get an underlined, clickable status that loads the
                    // details through getStoryStatusDetail rather than getStoryForm; a failure
                    // there is only logged, with no toast.
                    if (item.action == "edit") {
                        status.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                        status.setOnClickListener {
                            ClientService.getStoryAPI()?.getStoryStatusDetail(id, object: RequestListener<StoryEditDetail> {
                                override fun onComplete(result: StoryEditDetail) {
                                    val intent = Intent(this@StoryStatusActivity, StoryFormActivity::class.java)
                                    intent.putExtra("activity", "status")
                                    intent.putExtra("id", result.id)
                                    intent.putExtra("video", result.video)
                                    intent.putExtra("cover", result.cover)
                                    intent.putExtra("category", result.category)
                                    intent.putExtra("title", result.title)
                                    intent.putExtra("detail", result.detail)
                                    intent.putExtra("contact", result.contact)
                                    intent.putExtra("remark", result.remark)
                                    startActivity(intent)
                                }

                                override fun onError(errorInfo: ErrorInfo) {
                                    Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                                }
                            })
                        }
                    }else{
                        // Setting the paint flags to 0 clears every flag, not only the underline.
                        status.setPaintFlags(0)
                    }

                    if (item.title != null) {
                        title.setText(item.title)
                    }else{
                        title.setText("Title")
                    }

                    if (position != lastItem) {
                        // For rows other than the last, a null result sets the text "Status", but
                        // the visibility check below then hides the view, so that text is never
                        // seen.
                        if (item.result != null) {
                            status.setText(item.result)
                        }else{
                            status.setText("Status")
                        }
                        if (item.color != null && !item.color.isNullOrEmpty()) {
                            status.setTextColor(Color.parseColor(item.color))
                        }else{
                            // Rows with no colour are reset to black so they never show another
                            // colour.
                            status.setTextColor(resources.getColor(R.color.black, null))
                        }

                        if (item.result != null && !item.result.isNullOrBlank()) {
                            status.visibility = View.VISIBLE
                        }else{
                            status.visibility = View.GONE
                        }
                    }

                    // The date and the memo follow the same pattern: fallback text is set, but a
                    // null or blank value then hides the view, so the fallback stays invisible.
                    if (item.completedDate != null) {
                        date.setText(item.completedDate)
                    }else{
                        date.setText("Date")
                    }

                    if (item.memo != null) {
                        detail.setText(item.memo)
                    }else{
                        detail.setText("Detail")
                    }

                    if (item.memo != null && !item.memo.isNullOrBlank()) {
                        detailCard.visibility = View.VISIBLE
                    }else{
                        detailCard.visibility = View.GONE
                    }

                    if (item.completedDate != null && !item.completedDate.isNullOrBlank()) {
                        date.visibility = View.VISIBLE
                    }else{
                        date.visibility = View.GONE
                    }
                    // position is advanced before the row is added, so the last-row check above
                    // always compares this row's index.
                    position++

                    linearLayout.addView(rowLayout)
                }

                // The dialog is built on every successful response, and setCancelable(false) means
                // only its own buttons can close it.
                val dialog = Dialog(this@StoryStatusActivity)
                dialog.setContentView(R.layout.custom_confirm_dialog)
                dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
                dialog.setCancelable(false)
                dialog.findViewById<TextView>(R.id.title_dialog).setText(getString(R.string.cancel_my_story))
                val cancelButton = dialog.findViewById<Button>(R.id.cancel_button)
                val acceptButton = dialog.findViewById<Button>(R.id.accept_button)
                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }

                // Only cancelable stories get a working toolbar cancel button; otherwise the
                // button is hidden and the dialog is never shown.
                if (result.cancelable) {
                    cancel_button.setOnClickListener {
                        dialog.show()
                    }
                    acceptButton.setOnClickListener {
                        // Inside this listener, it is the accept button, so its context is used
                        // for the toast and the intent.
                        runOnUiThread {
                            ClientService.getStoryAPI()?.deleteSubmitStory(id, object: RequestListener<StoryPost> {
                                override fun onComplete(result: StoryPost) {
                                    if (result.success) {
                                        // On success the user lands on StoryActivity with the task
                                        // cleared down to it, and the server message is shown, or
                                        // "Cancel Successfully" if it is null.
                                        val intent = Intent(it.context, StoryActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        Toast.makeText(it.context, result.message ?: "Cancel Successfully", Toast.LENGTH_LONG).show()
                                        startActivity(intent)
                                        dialog.dismiss()
                                    }else{
                                        // On failure the dialog stays open so the user can retry
                                        // or press cancel.
                                        Toast.makeText(it.context, result.message ?: "Cancel Failed", Toast.LENGTH_LONG).show()
                                    }
                                }
                                override fun onError(errorInfo: ErrorInfo) {
                                    Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                                    // Transport errors close the dialog and are only logged, with
                                    // no toast.
                                    dialog.dismiss()
                                }
                            })
                        }
                    }
                }else{
                    cancel_button.visibility = View.GONE
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                Log.d(TAG, "Failed to fetch story status result.")
                // A failed status request leaves the list empty and the edit and cancel buttons
                // untouched.
                Toast.makeText(this@StoryStatusActivity, errorInfo.message, Toast.LENGTH_LONG).show()

            }

        })

        // This is attached at once, outside the callback, so it works even while the request is
        // pending or after it fails; from "preview" it goes to StoryActivity, unlike
        // onBackPressed, which goes to MyStoryActivity.
        back_icon.setOnClickListener {
            val isFrom = intent.getStringExtra("activity")
            if (isFrom == "preview") {

                val intent = Intent(it.context, StoryActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }else{
                finish()
            }
        }
    }
}
