/*
 * Shows stories in a three-column grid that can be narrowed by category chips or by a search
 * field, and lets signed-in users start posting a story. onCreate inflates the binding and may run
 * the submit check at once. initValue then wires the listeners and sends the category, story-list
 * and hide-submit requests, and initView sets up the tutorial, bookmark and my-story buttons. Each
 * server result comes back through a RequestListener callback that builds a new adapter for its
 * list. Tapping a category rebinds the search action to that category and reloads the grid, while
 * the shared isPressed flag makes the post button ignore taps until its current check is done.
 */
package th.ac.evbevo.cunex.story

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.activity.MyStoryActivity
import th.ac.evbevo.cunex.databinding.ActivityStoryBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.TutorialStorage.hasCurrentTutorial
import th.ac.evbevo.cunex.utils.TutorialStorage.openTutorial

class StoryActivity : BaseActivity(){
    lateinit var binding : ActivityStoryBinding
    private lateinit var categoryRecyclerView: RecyclerView
    private lateinit var categoryAdapter : StoryButtonAdapter
    /**
     * Assigned only inside the story-list response and the search action handler, and each of
     * those replaces the adapter and its list rather than updating it.
     */
    internal lateinit var storyRecyclerView: RecyclerView
    internal lateinit var storyAdapter : StoryAdapter
    /**
     * Guards the post button: the click sets it false before the request, and every outcome sets
     * it back to true, on failure and error at once and on success only when the dialog is
     * dismissed.
     */
    internal var isPressed = true
    internal val TAG = "StoryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets a caller open this screen straight into the submit check; it runs after the binding
        // is set but before initValue wires the rest of the screen.
        if (intent.getBooleanExtra("isShowCreateDialog", false)) {
            contactToPostStory()
        }

        initValue()
        initView()

        // The guide button in initView uses the same condition to decide whether it is shown, and
        // it reopens the tutorial with an extra true argument.
        if (hasCurrentTutorial(this, "story")) {
            openTutorial(this, "story")
        }
    }

    fun initView() {
        val guideBtn = binding.root.findViewById<LinearLayout>(R.id.guide_tutorial_button)

        if (hasCurrentTutorial(this, "story")) {
            guideBtn.visibility = View.VISIBLE
        } else {
            guideBtn.visibility = View.GONE
        }
        guideBtn.setOnClickListener {
            openTutorial(this, "story", true)
        }

        val activity = this
        binding.savedIcon.setOnClickListener {
            // The analytics entry uses the profile's user, or "0" when there is no profile.
            AnalyticLog.addNewData(activity, ReqAnalyticLogData("story_bookmark_list", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", "", "", 0))
            startActivity(Intent(activity, StorySavedActivity::class.java))
        }
        if (AppUtils.isUserGuest()) {
            binding.myStoryButton.visibility = View.GONE
        } else {
            binding.myStoryButton.visibility = View.VISIBLE
        }
        binding.myStoryButton.setOnClickListener {
            AnalyticLog.addNewData(activity, ReqAnalyticLogData("story_my_list", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", "", "", 0))
            startActivity(Intent(activity, MyStoryActivity::class.java))
        }
    }

    /**
     * Sends the category, story-list and hide-submit requests, so their callbacks can fill the
     * views in any order after this returns.
     */
    override fun initValue() {
        storySavedButton()
        postStory()
        categoryButton()
        // The search bar and the grid each get their own Category built from the same arguments,
        // so both start with the same category id until a chip is tapped.
        searchBar(Category(null, "0", null, 0, ""))
        storyImage(Category(null, "0", null, 0, ""))
        hideKeyboard()
        previousActivity()

    }

    private fun postStory(){
        val activity = this
        // The post button's click listener is set only after the hide-submit response arrives, so
        // a tap before then does nothing; an error counts as not hidden.
        canHideSubmit {
            val isHide = it
            // Guests and users for whom submission is hidden get no post button
            if(AppUtils.isUserGuest() || isHide){
                binding.storyButton.visibility = View.GONE
            } else {
                binding.storyButton.setOnClickListener {
                    // A second tap while a check is in flight or its dialog is open is ignored.
                    if (isPressed) {
                        isPressed = false
                        ClientService.getStoryAPI()?.postCanSubmit(
                            "",
                            "",
                            "",
                            object :
                                RequestListener<StoryPost> {
                                override fun onComplete(result: StoryPost) {
                                    // On success a CustomDialog opens. On failure, an empty lastId
                                    // shows the not-found message, and otherwise
                                    // StoryStatusActivity opens with that id.
                                    if (result.success) {
                                        val dialog = CustomDialog(activity)
                                        dialog.show()
                                        dialog.setOnDismissListener { isPressed = true }
                                    } else {
                                        isPressed = true
                                        if (result.lastId.isNullOrEmpty()) {
                                            AlertDialogUtil.showMessage(
                                                activity,
                                                getString(R.string.message_search_not_found)
                                            )
                                        } else {
                                            val intent =
                                                Intent(activity, StoryStatusActivity::class.java)
                                            intent.putExtra("id", result.lastId)
                                            startActivity(intent)
                                        }
                                    }
                                }

                                override fun onError(errorInfo: ErrorInfo) {
                                    isPressed = true
                                    Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Follows the same outcome handling as the post button but also logs a story_compose event,
     * and it neither checks nor clears isPressed before sending. Story adapters call it, as does
     * onCreate when the extra is set.
     */
    fun contactToPostStory() {
        ClientService.getStoryAPI()?.postCanSubmit("", "", "", object :
            RequestListener<StoryPost> {
            override fun onComplete(result: StoryPost) {
                AnalyticLog.addNewData(this@StoryActivity, ReqAnalyticLogData("story_compose", "", 0, AppUtils.getProfileInfo()?.user ?: "0", "", "", "", 0))
                if (result.success) {
                    val dialog = CustomDialog(this@StoryActivity)
                    dialog.show()
                    dialog.setOnDismissListener { isPressed = true }
                }else{
                    isPressed = true
                    if (result.lastId.isNullOrEmpty()) {
                        AlertDialogUtil.showMessage(
                            this@StoryActivity,
                            getString(R.string.message_search_not_found)
                        )
                    } else {
                        val intent = Intent(this@StoryActivity, StoryStatusActivity::class.java)
                        intent.putExtra("id",result.lastId)
                        startActivity(intent)
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                isPressed = true
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }

    private fun storySavedButton(){

    }

    private fun searchBar(category: Category) {
        val activity = this
        // Clearing the text fires onTextChanged, which then hides this icon again.
        binding.imgClose.setOnClickListener { binding.edtSearch.text.clear() }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            // Shows the clear icon whenever there is text and makes it INVISIBLE when empty, so it
            // keeps its space in the layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imgClose.visibility = View.VISIBLE
                if (binding.edtSearch.text.isEmpty()) {
                    binding.imgClose.visibility = View.INVISIBLE
                }
            }
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {}
        })
        // setOnEditorActionListener replaces any earlier listener, so a search always uses the
        // category from the latest searchBar call.
        binding.edtSearch.setOnEditorActionListener { _, actionID, _ ->
            storyRecyclerView = findViewById(R.id.story_recycler_view)
            storyRecyclerView.layoutManager = GridLayoutManager(applicationContext,3)
            if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                val search = binding.edtSearch.text.toString()
                ClientService.getStoryAPI()?.getSearchStory(category.id,search ,
                        object : RequestListener<List<Story>> {
                            override fun onComplete(result: List<Story>) {
                                // The action view appears only when the search returns no stories.
                                if (result.isNotEmpty()){
                                    binding.action.visibility = View.GONE
                                }else{
                                    binding.action.visibility = View.VISIBLE
                                }
                                storyAdapter = StoryAdapter(result) {contactToPostStory()}
                                storyRecyclerView.adapter = storyAdapter
                            }

                            override fun onError(errorInfo: ErrorInfo) {
                                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                            }
                        })
                // Returning true consumes the search action, while false leaves other IME actions
                // to their default handling.
                true
            } else {
                false
            }
        }
    }

    private fun categoryButton() {
        // The category list is fetched once, and each chip passes its own Category to
        // filterStoryByCategory.
        ClientService.getStoryAPI()?.getAllCategory(object : RequestListener<List<Category>> {
            override fun onComplete(result: List<Category>) {
                categoryRecyclerView = findViewById(R.id.category_recycler_view)
                categoryRecyclerView.layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL,false)
                categoryAdapter = StoryButtonAdapter(result) {filterStoryByCategory(it)}
                categoryRecyclerView.adapter = categoryAdapter
            }

            override fun onError(errorInfo: ErrorInfo) {
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }

    private fun storyImage(category: Category) {
        // Each response swaps in a new StoryAdapter whose tap callback starts the submit check.
        // The action view is shown only when the list is empty.
        ClientService.getStoryAPI()?.getStory(category.id,  object : RequestListener<List<Story>> {
                    override fun onComplete(result: List<Story>) {
                        if (result.isNotEmpty()){
                            binding.action.visibility = View.GONE
                        }else{
                            binding.action.visibility = View.VISIBLE
                        }
                        storyRecyclerView = findViewById(R.id.story_recycler_view)
                        storyRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
                        storyAdapter = StoryAdapter(result) {contactToPostStory()}
                        storyRecyclerView.adapter = storyAdapter
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                    }
                })
    }

    /**
     * Search text is not re-sent, so the grid shows the whole category until the user searches
     * again, and that search then uses this category.
     */
    private fun filterStoryByCategory(category: Category) {
        searchBar(category)
        storyImage(category)
    }

    /**
     * The callback gets result.success, where true means the post button is hidden. A failed
     * request passes false, so the button stays visible.
     */
    private fun canHideSubmit(callback: (Boolean) -> Unit) {
        ClientService.getStoryAPI()?.getHideSubmit(object : RequestListener<StoryPost> {
            override fun onComplete(result: StoryPost) {
                callback(result.success)
                Log.d(TAG, result.success.toString())
            }

            override fun onError(errorInfo: ErrorInfo) {
                callback(false)
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })
    }

    /**
     * Touches on the root and on both lists hide the soft keyboard of whatever view has focus.
     * Each listener returns false so the touch is not consumed, and scrolling and taps still reach
     * the views.
     */
    private fun hideKeyboard(){
        val main = findViewById<View>(R.id.root_view)
        val category = findViewById<View>(R.id.category_recycler_view)
        val story = findViewById<View>(R.id.story_recycler_view)
        main.setOnTouchListener { _, _ ->
            val view = this.currentFocus
            if (view != null) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            false
        }
        category.setOnTouchListener { _, _ ->
            val view = this.currentFocus
            if (view != null) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
           false
        }
        story.setOnTouchListener { _, _ ->
            val view = this.currentFocus
            if (view != null) {
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            false
        }
    }

    private fun previousActivity(){
        val activity = this
        // The back icon closes this screen and returns to the previous one on the back stack.
        binding.backIcon.setOnClickListener { activity.finish() }
    }
}
