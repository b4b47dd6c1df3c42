/*
 * Shows the signed-in user's stories in a three-column grid and lets them search, go back, or
 * start a new story. Each load or search calls the story API with a keyword and replaces the
 * grid's adapter when the result arrives. The search field reloads only on the keyboard's search
 * action, and the close icon clears the text. The story buttons are wired only after the
 * hide-submit check returns. The isPressed flag blocks repeated taps until the can-submit
 * response, its dialog or an error resets it.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MyStoryAdapter
import th.ac.evbevo.cunex.databinding.ActivityMyStoryBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.story.CustomDialog
import th.ac.evbevo.cunex.story.Story
import th.ac.evbevo.cunex.story.StoryPost
import th.ac.evbevo.cunex.story.StoryStatusActivity
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class MyStoryActivity : BaseActivity() {
    private lateinit var myStoryRecyclerView: RecyclerView
    private lateinit var myStoryAdapter: MyStoryAdapter
    lateinit var binding: ActivityMyStoryBinding
    val TAG: String = "MyStoryActivity"
    lateinit var back_icon: View
    lateinit var title_toolbar: TextView
    /**
     * Debounce flag: set to false when a tap starts a can-submit request, and back to true on
     * error, on a non-success response, or when the success dialog is dismissed.
     */
    private var isPressed = true
    lateinit var action: View
    /**
     * Holds the most recent fetch result and is replaced on each completed load.
     */
    private var myStoryList : List<Story> = ArrayList()
    /**
     * Only a result carrying this request code and RESULT_OK triggers a reload in
     * onActivityResult.
     */
    private val SAVE_UNSAVE_REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // title_toolbar is lateinit, so initView must run before the title is set or the access
        // throws.
        initView()
        title_toolbar.text = getString(R.string.my_story_title)
        initValue()
    }

    private fun initView() {
        title_toolbar = findViewById(R.id.title_toolbar)
        action = findViewById(R.id.action)
        back_icon = findViewById(R.id.back_icon)
    }

    // Override method to receive data from started activity for result
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reload uses the default empty keyword, so any search text in the field no longer
        // filters the grid.
        if (requestCode == SAVE_UNSAVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            storySavedImage()
        }
    }

    override fun initValue() {
        storySavedImage()
        previousActivity()
        postStory()
        searchBar()
    }

    /**
     * The keyword is passed to getMyStory unchanged, including the empty default.
     */
    private fun storySavedImage(keyword: String = "") {
        myStoryRecyclerView = findViewById(R.id.story_saved_recycler_view)
        // Each call installs a new layout manager and, on success, a new adapter instead of
        // updating the existing one.
        myStoryRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // If getStoryAPI() returns null, no request is made and the grid keeps whatever it showed
        // before.
        ClientService.getStoryAPI()?.getMyStory(keyword, object : RequestListener<List<Story>> {

            override fun onComplete(result: List<Story>) {
                // The action view is visible only for an empty result. For example, zero stories
                // gives VISIBLE and three stories gives GONE.
                if (result.isNotEmpty()) {
                    action.visibility = View.GONE
                } else {
                    action.visibility = View.VISIBLE
                }
                myStoryList = result
                // The adapter receives its own mutable copy, so myStoryList is a separate list
                // object.
                myStoryAdapter = MyStoryAdapter(result.toMutableList(), this@MyStoryActivity)
                myStoryRecyclerView.adapter = myStoryAdapter
            }

            override fun onError(errorInfo: ErrorInfo) {
                // On failure the previous adapter and the action view's visibility are left as
                // they were.
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }

    private fun searchBar() {
        binding.imgClose.setOnClickListener {
            // Clearing the text fires onTextChanged, which hides the close icon again.
            binding.edtSearch.text.clear()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The icon is visible exactly when the field has text. INVISIBLE keeps its layout
                // space, so deleting the last character hides it without shifting views.
                binding.imgClose.visibility = View.VISIBLE
                if (binding.edtSearch.text.isEmpty()) {
                    binding.imgClose.visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            myStoryRecyclerView = findViewById(R.id.story_saved_recycler_view)
            myStoryRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
            // Only IME_ACTION_SEARCH reloads and consumes the event. Any other action returns
            // false, although the layout manager above has already been replaced.
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    storySavedImage(binding.edtSearch.text.toString())
                    true
                }

                else -> false
            }
        }
    }

    private fun postStory() {
        // No listeners exist until getHideSubmit responds. If the API object is null, the callback
        // never runs and neither button is wired.
        canHideSubmit { canHide ->
            if (AppUtils.isUserGuest() || canHide) {
                // Only storyButton is hidden here; addStoryButton keeps its visibility but gets no
                // click listener.
                binding.storyButton.visibility = View.GONE
            } else {
                binding.addStoryButton.setOnClickListener {
                    // Taps arriving while a request or dialog is pending are dropped.
                    if (isPressed) {
                        isPressed = false
                        contactToUploadStory()
                    }
                }
                binding.storyButton.setOnClickListener {
                    if (isPressed) {
                        isPressed = false
                        contactToUploadStory()
                    }
                }
            }
        }
    }

    fun contactToUploadStory() {
        ClientService.getStoryAPI()?.postCanSubmit("", "", "", object : RequestListener<StoryPost> {
            override fun onComplete(result: StoryPost) {
                // The compose event is logged for every completed response, success or not. The
                // user id falls back to "0" when the profile or its user is null.
                AnalyticLog.addNewData(
                    this@MyStoryActivity,
                    ReqAnalyticLogData("story_compose", "", 0L, AppUtils.profileInfo?.user ?: "0", "", "", "", 0)
                )
                // On success isPressed stays false until the dialog is dismissed, so no second
                // upload flow can start while it is open.
                if (result.success) {
                    val dialog = CustomDialog(this@MyStoryActivity)
                    dialog.show()
                    dialog.setOnDismissListener {
                        isPressed = true
                    }
                } else {
                    // Reset first so that every non-success branch below leaves the buttons
                    // usable.
                    isPressed = true
                    // An existing story id opens its status screen
                    if (!result.lastId.isNullOrEmpty()) {
                        var intent = Intent(this@MyStoryActivity, StoryStatusActivity::class.java)
                        intent.putExtra("id", result.lastId)
                        startActivity(intent)
                    } else {
                        // Reached when submission is refused and there is no lastId to open.
                        AlertDialogUtil.showMessage(
                            this@MyStoryActivity,
                            getString(R.string.message_search_not_found),
                        )
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                // Resetting here lets the user retry after a failed request.
                isPressed = true
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }

    private fun canHideSubmit(callback: (Boolean) -> Unit) {
        ClientService.getStoryAPI()?.getHideSubmit(object : RequestListener<StoryPost> {
            override fun onComplete(result: StoryPost) {
                // The success flag means hide. An error passes false, so non-guests still get
                // working buttons when the check fails.
                callback(result.success)

                Log.d(TAG, result.success.toString())
            }

            override fun onError(errorInfo: ErrorInfo) {
                callback(false)
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }

        })
    }

    private fun previousActivity() {
        back_icon.setOnClickListener {
            // Closes this screen and returns to the previous one on the back stack.
            finish()
        }
    }
}
