/*
 * Previews a story video passed in through the launching Intent, then submits it as a new story or
 * as an edit of an existing one. onCreate binds the views in initView and then runs initValue.
 * That order matters because initializePreview writes to those views and builds the ExoPlayer that
 * the lifecycle methods later play, pause and release. The request button calls submitStory, and
 * on success it opens StoryStatusActivity with the id field.
 */
package th.ac.evbevo.cunex.story

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoSize
import com.wang.avi.AVLoadingIndicatorView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityStoryPreviewBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

/**
 * The suppression covers deprecated APIs used below, such as DefaultDataSourceFactory,
 * onPlayerStateChanged and getParcelableExtra.
 */
@Suppress("DEPRECATION")
class StoryPreviewActivity : BaseActivity() {

    lateinit var binding: ActivityStoryPreviewBinding

    /**
     * These are bound in initView and must not be touched before it runs.
     */
    lateinit var player_view: PlayerView
    lateinit var video_title: TextView
    lateinit var video_detail: TextView
    lateinit var view_loading: AVLoadingIndicatorView
    lateinit var more_detail: View

    lateinit var show_less: View
    lateinit var request_button: View
    lateinit var back_icon: View
    lateinit var edit_button: View

    /**
     * This is built in initializePreview during onCreate, so it is already set when onResume,
     * onPause and onDestroy use it.
     */
    private lateinit var player: ExoPlayer
    private lateinit var mediaSource: MediaSource

    private val TAG = "StoryPreviewActivity"

    /**
     * These are copied from the Intent extras. At submission, category, title, description and
     * phone are asserted non-null, while question falls back to an empty string.
     */
    private var video: Uri? = null
    private var cover: Uri? = null
    private var category: String? = null
    private var title: String? = null

    private var description: String? = null
    private var phone: String? = null
    private var question: String? = null

    private var senders: String? = null
    /**
     * This is the story id sent to StoryStatusActivity. It comes from the server result for a new
     * story, or from the "id" extra when editing.
     */
    private var id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStoryPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initValue()
    }

    private fun initView() {

        player_view = binding.root.findViewById(R.id.player_view)
        video_title = binding.root.findViewById(R.id.video_title)
        video_detail = binding.root.findViewById(R.id.video_detail)
        view_loading = binding.root.findViewById(R.id.view_loading)
        more_detail = binding.root.findViewById(R.id.more_detail)

        show_less = binding.root.findViewById(R.id.show_less)
        request_button = binding.root.findViewById(R.id.request_button)
        back_icon = binding.root.findViewById(R.id.back_icon)
        edit_button = binding.root.findViewById(R.id.edit_button)

        // The action row and every save, view, like and share button and label are hidden in this
        // preview.
        binding.root.findViewById<LinearLayout>(R.id.action_layout).visibility = View.GONE

        val saveImageButton = binding.root.findViewById<ImageButton>(R.id.save_button)
        val saveTextView = binding.root.findViewById<TextView>(R.id.save_txt)
        val viewImageButton = binding.root.findViewById<ImageButton>(R.id.view_button)
        val viewTextView = binding.root.findViewById<TextView>(R.id.view_txt)
        val likeImageButton = binding.root.findViewById<ImageButton>(R.id.like_button)
        val likeTextView = binding.root.findViewById<TextView>(R.id.like_txt)
        val shareImageButton = binding.root.findViewById<ImageButton>(R.id.share_button)
        val shareTextView = binding.root.findViewById<TextView>(R.id.share_txt)

        saveImageButton.visibility = View.GONE
        saveTextView.visibility = View.GONE
        viewImageButton.visibility = View.GONE
        viewTextView.visibility = View.GONE
        likeImageButton.visibility = View.GONE
        likeTextView.visibility = View.GONE
        shareImageButton.visibility = View.GONE
        shareTextView.visibility = View.GONE

    }

    /**
     * The player is only paused in onPause, never released there, so playback resumes from where
     * it stopped.
     */
    override fun onResume() {
        super.onResume()
        player.play()
    }

    override fun onPause() {
        super.onPause()
        player.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun initValue() {
        initializePreview()
        statusActivity()
        previousActivity()
    }

    /**
     * Reads the story from the Intent, starts looping playback of the video, and fills the title
     * and description views with their expand and collapse behavior.
     */
    private fun initializePreview() {

        //InitValue
        video = intent.getParcelableExtra("video")
        cover = intent.getParcelableExtra("cover")
        category = intent.getStringExtra("category")
        title = intent.getStringExtra("title")
        description = intent.getStringExtra("description")
        phone = intent.getStringExtra("phone")
        question = intent.getStringExtra("question")
        senders = intent.getStringExtra("sender")

        val titleToolbar: TextView = findViewById(R.id.title_toolbar)
        titleToolbar.text = title
        // REPEAT_MODE_ONE loops the single video. The explicit play() starts it right away, and
        // onResume later calls play() again, which has no further effect.
        player = ExoPlayer.Builder(this).build()
        val dataSourceFactory = DefaultDataSourceFactory(this, "User-Agent")
        // The "video" extra must be present, since the !! throws here if it is missing.
        mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(video!!))
        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_ONE
        player_view.player = player
        player.play()

        video_title.text = title
        video_detail.text = description

        // Hide the loading indicator once playback is ready
        player_view.player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The loading indicator hides only when the player is ready and set to play. A
                // ready but paused state leaves the indicator unchanged.
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    view_loading.hide()
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
            }

        })

        // A null or empty description leaves the TextView empty, so the detail line is removed
        // from the layout.
        if (video_detail.text.isNotEmpty()) {
            video_detail.visibility = View.VISIBLE
        } else {
            video_detail.visibility = View.GONE
        }

        // The "more" control appears only when the description is longer than 25 characters. A
        // 30-character description shows it, and one of 25 or fewer hides it.
        if (video_detail.text.length > 25) {
            more_detail.visibility = View.VISIBLE
        } else {
            more_detail.visibility = View.GONE
        }

        // Tapping toggles between one line and unlimited lines. If the layout starts at any value
        // other than 1, the first tap collapses the title.
        video_title.setOnClickListener {
            if (video_title.maxLines == 1) {
                video_title.maxLines = Integer.MAX_VALUE
            } else {
                video_title.maxLines = 1
            }
        }

        // more_detail and show_less swap visibility, so after either tap exactly one of them is
        // shown.
        more_detail.setOnClickListener {
            video_detail.maxLines = Integer.MAX_VALUE
            more_detail.visibility = View.GONE
            show_less.visibility = View.VISIBLE
        }

        show_less.setOnClickListener {
            video_detail.maxLines = 1
            more_detail.visibility = View.VISIBLE
            show_less.visibility = View.GONE
        }

    }

    /**
     * Each tap shows a progress dialog and submits the story. The dialog is dismissed on both
     * success and failure.
     */
    private fun statusActivity() {
        request_button.setOnClickListener {
            val spotDialog = SpotDialogTextBlack(this)
            spotDialog.show()

            // This local intent shadows the activity's intent inside the handler. submitStory
            // still reads the launching Intent through the activity property.
            val intent = Intent(this, StoryStatusActivity::class.java)
            submitStory { isSuccessful ->
                if (isSuccessful) {
                    // submitStory has set id in either branch before reporting success, so the
                    // status screen gets the new or edited story's id, tagged as coming from
                    // "preview".
                    intent.putExtra("id", id)
                    intent.putExtra("activity", "preview")
                    startActivity(intent)
                    spotDialog.dismiss()
                } else {
                    Log.w(TAG,"Failed to submit story")
                    spotDialog.dismiss()
                }
            }
        }
    }

    /**
     * Reports true only when the server result has success set. It reports false on an
     * unsuccessful result or on a request error.
     */
    private fun submitStory(callback: (Boolean) -> Unit) {

        Log.d(TAG, "From submitStory Video -> $video")
        Log.d(TAG, "From submitStory Cover -> $cover")
        Log.d(TAG, "${category ?: "Category"}")

        // Any "activity" extra other than "editForm", including none, creates a new story.
        // "editForm" instead updates the story named by the "id" extra.
        if (intent.getStringExtra("activity") != "editForm") {
            ClientService.storyAPI?.postSubmitStory(
                video.toString(),
                cover.toString(),

                category!!,
                title!!,

                description!!,
                phone!!,
                question ?: "",

                object : RequestListener<StoryPost> {

                    // On success, the server's id is kept for the status screen. Otherwise, the
                    // server's message is shown as a long Toast before failure is reported.
                    override fun onComplete(result: StoryPost) {
                        if (result.success) {
                            // Create info for videoStatusActivity
                            id = result.id
                            Log.d(TAG, "Submit story successfully")
                            callback(true)
                        } else {
                            Toast.makeText(
                                applicationContext,
                                result.message,
                                Toast.LENGTH_LONG
                            ).show()
                            callback(false)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                        callback(false)
                    }
                })
        } else {
            // Retrieve the id Story
            id = intent.getStringExtra("id")
            // Editing requires the "id" extra, and this assertion throws if it is absent.
            Log.d(TAG, id!!)

            ClientService.storyAPI?.postEditSubmitStory(
                id!!,
                video.toString(),
                cover.toString(),
                category!!,
                title!!,

                description!!,
                phone!!,
                question ?: "",

                object : RequestListener<StoryPost> {

                    // A successful edit keeps the id taken from the Intent rather than reading one
                    // from the result.
                    override fun onComplete(result: StoryPost) {
                        if (result.success) {
                            Log.d(TAG, "Edit submit story successfully")
                            callback(true)
                        } else {
                            Toast.makeText(
                                applicationContext,
                                result.message,
                                Toast.LENGTH_LONG
                            ).show()
                            callback(false)
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                        callback(false)
                    }
                }
            )
        }
    }

    /**
     * Both the back icon and the edit button finish this activity and return to the screen that
     * launched it.
     */
    private fun previousActivity() {
        back_icon.setOnClickListener {
            finish()
        }

        edit_button.setOnClickListener {
            finish()
        }
    }
}
