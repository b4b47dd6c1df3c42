/*
 * Shows a swipeable pager of story videos, starting from the story whose id arrives as an intent
 * extra. onCreate calls initValue, which calls storyVideoSwipe. That method fetches the opened
 * story's detail, then the stories that follow it, and only then builds a VideoStoryAdapter and
 * attaches a page callback. When the final page is selected, the callback loads the next batch
 * through makeApiCall. lastRequestedId keeps the same final id from being requested twice.
 * Independently, each resume schedules a mission-activity report five seconds later, which onPause
 * cancels.
 */
package th.ac.evbevo.cunex.story

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.privacygranted.MissionActivityRequest
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class StoryDetailActivity : BaseActivity() {

    companion object{
        /**
         * Intent extra key holding the id of the story to open first; a missing extra falls back
         * to an empty id.
         */
        const val KEY_ID = "id"
    }

    private lateinit var id:String
    lateinit var videoStoryAdapter: VideoStoryAdapter
    lateinit var videoViewPager: ViewPager2
    var stories:MutableList<Story> = mutableListOf()
    /**
     * Id of the last item whose following stories were requested most recently; makeApiCall clears
     * it again if that request fails.
     */
    private var lastRequestedId: String? = null
    val TAG = "StoryDetailActivity"

    /**
     * Bound to the main looper, so the runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        postMissionActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_detail)

        initValue()
    }

    override fun onBackPressed() {
        // Leaving through back always reports RESULT_OK to the caller.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun initValue() {
        storyVideoSwipe()
    }

    private fun storyVideoSwipe() {
        id = intent.getStringExtra(KEY_ID) ?: ""
        Log.d(TAG, id)

            videoViewPager = findViewById(R.id.videoViewPager)

            ClientService.storyAPI?.getDetailStory(id, object : RequestListener<Story> {
                override fun onComplete(result: Story) {
                    // The opened story becomes page zero, and stories from the follow-up request
                    // are appended after it.
                    stories = mutableListOf(result)
                    // The second request is nested so the list keeps its order: opened story, then
                    // its successors. The adapter is created only after both succeed, so if either
                    // fails the pager gets no adapter.
                    ClientService.storyAPI?.getNextStory(id, object : RequestListener<List<Story>> {
                        override fun onComplete(result: List<Story>) {
                            stories.addAll(result)
                            videoStoryAdapter = VideoStoryAdapter(stories, this@StoryDetailActivity)
                            // Registered as a lifecycle observer so the adapter receives this
                            // activity's lifecycle events.
                            lifecycle.addObserver(videoStoryAdapter)
                            videoViewPager.adapter = videoStoryAdapter
                            videoViewPager.registerOnPageChangeCallback(object :
                                    ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)

                                    val videoStoryAdapter = videoViewPager.adapter as? VideoStoryAdapter
                                    // True only on the final page: with one detail story plus four
                                    // next stories, itemCount is 5, so selecting position 4
                                    // matches.
                                    if (position + 1 == (videoStoryAdapter?.itemCount ?: 0)) {
                                        val id = videoStoryAdapter?.getLastItemId()
                                        AnalyticLog.addNewData(this@StoryDetailActivity, ReqAnalyticLogData("story", id ?: "", user = AppUtils.profileInfo?.user ?: "0"))
                                        id?.let {
                                            // Selecting the same final page again finds the same
                                            // id here and skips the request.
                                            if (it != lastRequestedId) {
                                                lastRequestedId = it
                                                makeApiCall(it)
                                            }
                                        }
                                        Log.d(TAG, id!!)
                                    }
                                }
                            })
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                        }

                    })
                }

                override fun onError(errorInfo: ErrorInfo) {
                    Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                }

            })
    }

    fun makeApiCall(lastItemId: String) {
        ClientService.storyAPI?.getNextStory(lastItemId, object : RequestListener<List<Story>> {
            override fun onComplete(result: List<Story>) {
                // The adapter is read back from the pager, and the new stories are appended to it.
                val videoStoryAdapter = videoViewPager.adapter as? VideoStoryAdapter
                videoStoryAdapter?.addItems(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                // The guard is cleared only if it still holds this id, so a newer request is not
                // undone; the next time that final page is selected, the same id can be requested
                // again.
                if (lastRequestedId == lastItemId) lastRequestedId = null
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }

        })
    }


    override fun onResume() {
        super.onResume()
        // Fires once, 5 seconds after each resume; onPause removes it, so the report is sent only
        // if the screen stays in the foreground that long.
        handler.postDelayed(runnable, 5_000)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
    }

    private fun postMissionActivity(){
        // id was set in storyVideoSwipe during onCreate, before any onResume can post this
        // runnable; both outcomes of the request are ignored.
        var request = MissionActivityRequest("story", id)
        ClientService.userAPI?.postMissionActivity(request, object : RequestListener<BaseResult>{
            override fun onComplete(result: BaseResult) {

            }

            override fun onError(errorInfo: ErrorInfo) {

            }

        })
    }
}
