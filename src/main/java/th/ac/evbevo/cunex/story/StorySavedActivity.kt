/*
 * Shows the user's saved stories in a three-column grid loaded from storyAPI, filters them locally
 * by title when the keyboard search action fires, and offers a submit button. onCreate inflates
 * the binding and looks up the toolbar views before initValue runs, because the load callback and
 * the back handler use those lateinit views. initValue then loads the list and wires the back,
 * submit and search handlers. saveStoryList keeps the last fetched list so that searching needs no
 * new request. When a detail screen opened from the grid returns RESULT_OK, the list is fetched
 * again.
 */
package th.ac.evbevo.cunex.story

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
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.databinding.ActivityStorySavedBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AppUtils

class StorySavedActivity : BaseActivity() {
    /**
     * Must equal the request code StorySavedAdapter passes to startActivityForResult (both are 1),
     * or returning from a detail screen will not trigger a reload.
     */
    private val SAVE_UNSAVE_REQUEST_CODE = 1
    lateinit var binding: ActivityStorySavedBinding
    private lateinit var storySavedRecyclerView: RecyclerView
    private lateinit var storySavedAdapter: StorySavedAdapter
    /**
     * Unfiltered result of the last fetch. It starts empty, so a search made before the load
     * completes changes nothing.
     */
    private var saveStoryList: List<Story> = ArrayList()
    val TAG = "StorySavedActivity"
    lateinit var title_toolbar: TextView
    lateinit var action: View
    lateinit var back_icon: View
    /**
     * Blocks repeated taps on the submit button. It is cleared when a request starts and set again
     * when the dialog is dismissed, when the server declines, or when the request fails.
     */
    var isPressed = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return from the detail screen keeps the current grid; only RESULT_OK for
        // this request code refetches.
        if (requestCode == SAVE_UNSAVE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            storySavedImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorySavedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // Set only after initView, since reading title_toolbar before the lookup would throw for
        // an uninitialized lateinit.
        title_toolbar.text = getString(R.string.story_saved)
        initValue()
    }

    private fun initView() {
        title_toolbar = findViewById(R.id.title_toolbar)
        action = findViewById(R.id.action)
        back_icon = findViewById(R.id.back_icon)
    }

    override fun initValue() {
        storySavedImage()
        previousActivity()
        postStory()
        searchBar()
    }

    /**
     * Each call resets the layout manager and requests the list again. On success it replaces both
     * saveStoryList and the adapter with a fresh adapter over a mutable copy. Errors are only
     * logged, leaving the previous grid in place. If storyAPI is null, nothing is fetched.
     */
    private fun storySavedImage() {
        storySavedRecyclerView = findViewById(R.id.story_saved_recycler_view)
        storySavedRecyclerView.layoutManager = GridLayoutManager(this.applicationContext, 3)
        ClientService.storyAPI?.let {
            it.getStorySaved(object : RequestListener<List<Story>> {
                override fun onComplete(result: List<Story>) {
                    // The action view is the empty-state marker: zero stories makes it VISIBLE,
                    // and one or more hides it.
                    action.visibility = if (result.isNotEmpty()) View.GONE else View.VISIBLE
                    saveStoryList = result
                    storySavedAdapter = StorySavedAdapter(result.toMutableList(), this@StorySavedActivity)
                    storySavedRecyclerView.adapter = storySavedAdapter
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                }
            })
        }
    }

    private fun searchBar() {
        binding.imgClose.setOnClickListener {
            binding.edtSearch.text.clear()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Makes the close icon track the field, so it shows while there is text and hides once
            // the text is empty, including after the icon clears it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.imgClose.visibility = View.VISIBLE
                if (binding.edtSearch.text.isEmpty()) {
                    binding.imgClose.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            storySavedRecyclerView = findViewById(R.id.story_saved_recycler_view)
            storySavedRecyclerView.layoutManager = GridLayoutManager(this.applicationContext, 3)
            // Only the search action is consumed by returning true; other actions return false so
            // default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchName = binding.edtSearch.text.toString()
                // With nothing loaded, a search leaves the grid unchanged.
                if (saveStoryList.isNotEmpty()) {
                    // Case-sensitive substring match, so "Cat" matches "Cats" but not "cat". An
                    // empty query matches every title, which restores the full list.
                    val filteredList = saveStoryList.filter { it.title!!.contains(searchName) }
                    storySavedAdapter = StorySavedAdapter(filteredList.toMutableList(), this)
                    storySavedRecyclerView.adapter = storySavedAdapter
                    storySavedAdapter.notifyDataSetChanged()
                }
                true
            } else false
        }
    }

    /**
     * The click handler is attached only after the hide-submit query answers. Guests, or a server
     * reply of true, get the button removed instead.
     */
    private fun postStory() {
        canHideSubmit { hideSubmit ->
            if (AppUtils.isUserGuest() || hideSubmit) binding.storyButton.visibility = View.GONE
            else
                binding.storyButton.setOnClickListener {
                    if (isPressed) {
                        isPressed = false
                        ClientService.storyAPI?.let {
                            // On success a CustomDialog opens, and isPressed is restored only when
                            // it is dismissed. Otherwise the button is re-enabled at once, and the
                            // user either sees the last submission's status or gets a not-found
                            // message.
                            it.postCanSubmit("", "", "", object : RequestListener<StoryPost> {
                                override fun onComplete(result: StoryPost) {
                                    if (result.success) {
                                        val dialog = CustomDialog(this@StorySavedActivity)
                                        dialog.show()
                                        dialog.setOnDismissListener {
                                            isPressed = true
                                        }
                                    }
                                    else {
                                        isPressed = true
                                        // A null or empty lastId means there is no status screen
                                        // to open, so a message is shown instead.
                                        if (result.lastId == null || result.lastId.isEmpty()) AlertDialogUtil.showMessage(
                                            this@StorySavedActivity,
                                            getString(R.string.message_search_not_found)
                                        )
                                        else {
                                            val intent = Intent(this@StorySavedActivity, StoryStatusActivity::class.java)
                                            // StoryStatusActivity receives the id under the key
                                            // "id", the same key the adapter uses for the detail
                                            // screen.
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
     * Reports the server's success flag as the hide decision. A failed request reports false, so
     * the button stays usable. If storyAPI is null the callback never runs, and the button keeps
     * its layout visibility with no click handler.
     */
    private fun canHideSubmit(callback: (Boolean) -> Unit) {
        ClientService.storyAPI?.getHideSubmit(object : RequestListener<StoryPost> {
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

    private fun previousActivity() {
        back_icon.setOnClickListener {
            finish()
        }
    }

}
