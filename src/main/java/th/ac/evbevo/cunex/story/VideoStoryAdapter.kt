/*
 * Shows a vertical feed of video stories in a RecyclerView, playing each one with ExoPlayer and
 * reporting views, likes, saves and shares to the story API. The adapter owns a single shared
 * player and a main-thread handler. Each holder's attach listener rebuilds that player for its
 * story when the item view joins the window, and tears it down on detach. Binding records the
 * latest holder, which lifecycle callbacks use to pause, resume and re-report the current story.
 * The handler carries delayed view reports tokened by the Story object, so they can be cancelled
 * per story or all at once.
 */
package th.ac.evbevo.cunex.story

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.video.VideoSize
import com.wang.avi.AVLoadingIndicatorView

import java.io.File

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.SchemeUtils

/**
 * Also registered as a lifecycle observer, so its onResume, onPause and onDestroy follow the
 * host's lifecycle; stories is appended to in place by addItems.
 */
class VideoStoryAdapter(
    private val stories: MutableList<Story>,
    private val context: Context
) :
    RecyclerView.Adapter<VideoStoryAdapter.VideoViewHolder>(), DefaultLifecycleObserver {
    /**
     * Set only inside a holder's attach callback, right before it is handed to the player; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaSource: MediaSource
    /**
     * One player for the whole adapter: each attach builds a new instance and overwrites this
     * field, so only the most recently attached holder's video is driven by it.
     */
    private var player: ExoPlayer? = null
    /**
     * Holder most recently bound in onBindViewHolder; getCurrentItem reads its position for
     * lifecycle callbacks.
     */
    private var videoViewHolder: VideoViewHolder? = null
    private val schemeUtils by lazy { SchemeUtils() }
    /**
     * Main-looper handler shared by all holders; delayed view reports post here with their Story
     * as the token.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Delay in milliseconds between scheduling and sending a view report.
     */
    private val DURATION = 5000L
    private val TAG = "VideoStoryAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.story_home_item, parent, false)
        return VideoViewHolder(view)
    }

    /**
     * Binds only when the holder's current adapter position matches the requested position, and
     * only then remembers it as the current holder.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        if (holder.absoluteAdapterPosition == position) {
            holder.setVideoDetail(stories[position])
            videoViewHolder = holder
        }
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    /**
     * Returns the id of the last loaded story, or null when nothing has been loaded yet.
     */
    fun getLastItemId(): String? {
        if (stories.isNotEmpty()) {
            return stories.last().id
        } else return null
    }

    /**
     * Appends in place and notifies only the new range: with 5 stories held and 3 added, positions
     * 5 to 7 are announced as inserted.
     */
    fun addItems(newStories: List<Story>) {
        val positionStart = stories.size
        stories.addAll(newStories)
        notifyItemRangeInserted(positionStart, newStories.size)
    }

    /**
     * Restarts the shared player and schedules a fresh view report for the current story, since
     * onPause cancelled any pending ones.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Log.d(TAG, "onResume")
        player?.playWhenReady = true
        // getCurrentItem yields -1 both when no holder has been bound and when the holder has no
        // adapter position (NO_POSITION), so this check guards either case from indexing stories.
        if (getCurrentItem() != -1) {
            postViewStory(stories[getCurrentItem()])
        }
    }

    /**
     * Pauses playback without releasing the player, so onResume can continue it.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.d(TAG, "onPause")
        player?.playWhenReady = false
        // A null token removes every pending message, cancelling view reports for all stories, not
        // only the current one.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Drops pending reports before releasing the player so no delayed call runs after teardown.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.d(TAG, "onDestroy")
        handler.removeCallbacksAndMessages(null)
        player?.release()
    }

    // Reports the story as viewed once it has been on screen for DURATION ms.
    fun postViewStory(story: Story) {
        // The Story is passed as the token so removeCallbacksAndMessages(story) on detach cancels
        // only this story's reports; the time is on the uptime clock, as postAtTime requires, e.g.
        // uptime 120000 gives a run at 125000.
        handler.postAtTime({
            ClientService.storyAPI?.postViewStory(
                listOf(story.id),
                object : RequestListener<StoryPost> {
                    override fun onComplete(storyPost: StoryPost) {
                        if (storyPost.success) {
                            Log.d(TAG, "Called")
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                    }
                }
            )
        }, story, SystemClock.uptimeMillis() + DURATION)
    }

    /**
     * Returns the current holder's absolute adapter position, or -1 when no holder has been bound
     * yet.
     */
    private fun getCurrentItem(): Int {
        return if (videoViewHolder != null) {
            videoViewHolder!!.absoluteAdapterPosition
        } else {
            -1
        }
    }

    /**
     * Inner class so it can reach the adapter's shared player, handler, context and stories list.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val playerView: PlayerView = itemView.findViewById(R.id.player_view)
        private val loading: AVLoadingIndicatorView = itemView.findViewById(R.id.view_loading)
        private val videoTitle: TextView = itemView.findViewById(R.id.video_title)
        private val videoDetail: TextView = itemView.findViewById(R.id.video_detail)
        private val likeButton: ImageButton = itemView.findViewById(R.id.like_button)
        private val saveButton: ImageButton = itemView.findViewById(R.id.save_button)
        private val shareButton: ImageButton = itemView.findViewById(R.id.share_button)
        private val moreDetail: TextView = itemView.findViewById(R.id.more_detail)
        private val showLess: TextView = itemView.findViewById(R.id.show_less)
        private val privilegeButton: TextView = itemView.findViewById(R.id.privilege_button)
        private val infoLayout: LinearLayout = itemView.findViewById(R.id.info_layout)
        private val actionLayout: LinearLayout = itemView.findViewById(R.id.action_layout)
        private val saveTxt: TextView = itemView.findViewById(R.id.save_txt)
        private val viewButton: ImageButton = itemView.findViewById(R.id.view_button)
        private val viewTxt: TextView = itemView.findViewById(R.id.view_txt)
        private val likeTxt: TextView = itemView.findViewById(R.id.like_txt)
        private val shareTxt: TextView = itemView.findViewById(R.id.share_txt)
        /**
         * Local counters seeded from the story's stats on each bind; clicks change only these, not
         * the Story, so a later rebind shows the story's own values again.
         */
        var numberOfSave: Int = 0
        var numberOfLike: Int = 0
        var numberOfShare: Int = 0
        /**
         * Captured once from the inflated layout so a rebind can restore it after the no-link case
         * has replaced it with dp_24.
         */
        private val defaultBottomMargin =
            (infoLayout.layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        /**
         * Kept so the listener from a previous bind can be removed when this holder is reused for
         * another story.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null
        /**
         * Cache, its folder and database provider are created per attach in mediaSource and
         * released and deleted together on detach.
         */
        private var cache: SimpleCache? = null
        private var cacheFolder: File? = null
        private var cacheDbProvider: StandaloneDatabaseProvider? = null

        /**
         * Fills the views for one story and installs every click handler. The like and save states
         * live in local vars captured by those handlers, so each toggle carries over to the next
         * click until the holder is bound again.
         */
        fun setVideoDetail(story: Story) {
            var isLikeStory: Boolean = story.isLike
            var isSaveStory: Boolean = story.isSave
            val isSharableStory: Boolean = story.sharable
            numberOfSave = story.statSave
            numberOfLike = story.statLike
            numberOfShare = story.statShare

            if (isLikeStory) {
                likeButton.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorPrimaryDarkPink_light)
                )
            } else {
                likeButton.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
            }
            if (isSaveStory) {
                saveButton.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.colorPrimaryDarkPink_light)
                )
            } else {
                saveButton.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
            }

            // Without this removal a reused holder would keep the old story's listener and start
            // two players on each attach.
            attachListener?.let { playerView.removeOnAttachStateChangeListener(it) }
            attachListener = object :
                View.OnAttachStateChangeListener {
                // Builds a fresh player, media source and cache for this story each time the view
                // is attached, then connects the player to the PlayerView.
                override fun onViewAttachedToWindow(v: View) {
                    loading.visibility = View.VISIBLE
                    if (player != null && player!!.isPlaying) {
                        player?.play()
                    } else {
                        player?.release()
                    }

                    // The built player replaces the shared field, so later adapter lifecycle calls
                    // act on this holder's player.
                    player = ExoPlayer.Builder(context)
                        .setLoadControl(loadControl())
                        .setTrackSelector(DefaultTrackSelector(context)).build()

                    // Media comes from a CacheDataSource factory whose cache is created right
                    // here, with the story URL used both as the cache folder name seed and the
                    // media item.
                    mediaSource = ProgressiveMediaSource.Factory(mediaSource(context, story.url))
                        .createMediaSource(MediaItem.fromUri(Uri.parse(story.url)))
                    // REPEAT_MODE_ONE loops the story; setMediaSource with true resets position
                    // and state before prepare.
                    player?.apply {
                        repeatMode = Player.REPEAT_MODE_ONE
                        playWhenReady = absoluteAdapterPosition != stories.size - 1
                        setMediaSource(mediaSource, true)
                        prepare()
                        play()
                    }?.let {
                        playerView.player = it
                    }
                    // The listener is added to the new player only; the released one is not
                    // reused, so listeners do not pile up on one instance.
                    playerView.player?.addListener(object : Player.Listener {
                        override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {
                            when (playbackState) {
                                // Each change into READY hides the spinner and schedules another
                                // delayed view report, all tokened by this Story so detach can
                                // cancel them.
                                Player.STATE_READY -> {
                                    loading.hide()
                                    postViewStory(story)
                                }

                                else -> {
                                }
                            }
                        }

                        override fun onVideoSizeChanged(videoSize: VideoSize) {
                            super.onVideoSizeChanged(videoSize)
                        }
                    })
                }

                // Tears down in an order the cache needs: stop the reports, release the player
                // that reads the cache, then release the cache before deleting its folder.
                override fun onViewDetachedFromWindow(v: View) {
                    // The handler is shared by all holders; detaching this holder cancels only
                    // the pending view reports of this story.
                    handler.removeCallbacksAndMessages(story)
                    // Releases through the view's reference, which is the player this listener
                    // attached.
                    playerView.player?.release()
                    // SimpleCache.delete needs the folder to be free of a live SimpleCache
                    // instance, so release comes first.
                    cache?.release()
                    cache = null
                    // Deleting with the same database provider also clears the cache's index from
                    // its database; the provider is closed only afterwards.
                    cacheFolder?.let { SimpleCache.delete(it, cacheDbProvider) }
                    cacheFolder = null
                    // Nulling each field makes a repeated detach skip all cache cleanup.
                    cacheDbProvider?.close()
                    cacheDbProvider = null
                }
            }.also { playerView.addOnAttachStateChangeListener(it) }
            // Each count is shown only when positive; zero hides its text view rather than showing
            // "0".
            if (numberOfSave > 0) {
                saveTxt.visibility = View.VISIBLE
                saveTxt.text = numberOfSave.toString()
            } else {
                saveTxt.visibility = View.GONE
            }
            if (story.statView > 0) {
                viewTxt.visibility = View.VISIBLE
                viewTxt.text = story.statView.toString()
            } else {
                viewTxt.visibility = View.GONE
            }
            if (numberOfLike > 0) {
                likeTxt.visibility = View.VISIBLE
                likeTxt.text = numberOfLike.toString()
            } else {
                likeTxt.visibility = View.GONE
            }
            if (numberOfShare > 0) {
                shareTxt.visibility = View.VISIBLE
                shareTxt.text = numberOfShare.toString()
            } else {
                shareTxt.visibility = View.GONE
            }
            // Null title or detail become empty strings, which the next checks use to hide the
            // detail view.
            videoTitle.text = story.title?.trim() ?: ""
            videoDetail.text = story.detail?.trim() ?: ""
            if (isSharableStory) {
                shareButton.visibility = View.VISIBLE
            } else {
                shareButton.visibility = View.GONE
            }
            if (videoDetail.text.isNotEmpty()) {
                videoDetail.visibility = View.VISIBLE
            } else {
                videoDetail.visibility = View.GONE
            }
            // The more link appears only for details longer than 25 characters, e.g. a
            // 30-character detail shows it and a 20-character one hides it.
            if (videoDetail.text.length <= 25) {
                moreDetail.visibility = View.GONE
            } else {
                moreDetail.visibility = View.VISIBLE
            }

            // With an external link the button shows its title and the info block keeps its layout
            // margin; without one the block drops to dp_24 from the bottom.
            if (story.extLink != null) {
                privilegeButton.text = story.extLink?.title
                privilegeButton.visibility = View.VISIBLE
                val defaultParam = infoLayout.layoutParams as ConstraintLayout.LayoutParams
                defaultParam.bottomMargin = defaultBottomMargin
                infoLayout.layoutParams = defaultParam
            } else {
                // The same LayoutParams object is edited and set back so the new margin is applied
                // to the view.
                var param = infoLayout.layoutParams as ConstraintLayout.LayoutParams
                param.bottomMargin =
                    itemView.resources.getDimensionPixelSize(R.dimen.dp_24)
                infoLayout.layoutParams = param

                privilegeButton.visibility = View.GONE
            }
            // Tapping the title switches between one line and unlimited lines.
            videoTitle.setOnClickListener {
                if (videoTitle.maxLines == 1) {
                    videoTitle.maxLines = Integer.MAX_VALUE
                } else videoTitle.maxLines = 1
            }
            // Updates the icon, counter and request optimistically, before the server answers; a
            // failed request is only logged and the UI is not rolled back.
            likeButton.setOnClickListener {
                // The logged detail carries the new state, e.g. "abc;true" when liking a story
                // with id "abc"; user falls back to "0" with no profile.
                AnalyticLog.addNewData(
                    itemView.context,
                    ReqAnalyticLogData(
                        action = "story_like",
                        detail = "${story.id};${!isLikeStory}",
                        user = AppUtils.getProfileInfo()?.user ?: "0"
                    )
                )
                if (isLikeStory) {
                    likeButton.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                } else {
                    likeButton.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimaryDarkPink_light
                        )
                    )
                }

                // Unlike is clamped at zero, so a count of 0 stays 0 instead of going to -1.
                if(!isLikeStory){
                    numberOfLike++
                } else {
                    if(numberOfLike > 0) numberOfLike--
                    else numberOfLike = 0
                }

                if (numberOfLike > 0) {
                    likeTxt.visibility = View.VISIBLE
                    likeTxt.text = numberOfLike.toString()
                } else {
                    likeTxt.visibility = View.GONE
                }

                // Flipped only after the color and count used the old value, so the request below
                // sends the new state.
                isLikeStory = !isLikeStory

                likeStory(story.id, isLikeStory)
            }
            // Same optimistic flow as like: log, recolor from the old state, adjust the clamped
            // counter, flip the state, then send it.
            saveButton.setOnClickListener {
                AnalyticLog.addNewData(
                    itemView.context,
                    ReqAnalyticLogData(
                        action = "story_bookmark",
                        detail = "${story.id};${!isSaveStory}",
                        user = AppUtils.getProfileInfo()?.user ?: "0"
                    )
                )
                if (isSaveStory) {
                    saveButton.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                } else {
                    saveButton.setColorFilter(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimaryDarkPink_light
                        )
                    )
                }
                // With 3 saves, saving makes 4 and unsaving makes 2; unsaving at 0 stays 0.
                if(!isSaveStory){
                    numberOfSave++
                } else {
                    if(numberOfSave > 0) numberOfSave--
                    else numberOfSave = 0
                }
                if (numberOfSave > 0) {
                    saveTxt.visibility = View.VISIBLE
                    saveTxt.text = numberOfSave.toString()
                } else {
                    saveTxt.visibility = View.GONE
                }

                // The captured state is toggled before the call so saveStory receives the state
                // the user just chose.
                isSaveStory = !isSaveStory
                saveStory(story.id, isSaveStory)
            }
            // Logs the share, reports it to the server and opens the system chooser with the share
            // URL as plain text.
            shareButton.setOnClickListener {
                AnalyticLog.addNewData(
                    itemView.context,
                    ReqAnalyticLogData(
                        action = "story_share",
                        detail = "${story.id}",
                        user = AppUtils.getProfileInfo()?.user ?: "0"
                    )
                )
                // The share counter is raised only in this call's success callback, not here.
                shareStory(story.id, true)
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // NEW_TASK lets startActivity work when context is not an Activity.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                sendIntent.putExtra(Intent.EXTRA_TEXT, story.shareUrl)
                sendIntent.type = "text/plain"
                context.startActivity(Intent.createChooser(sendIntent, "Share Link"))
            }
            // Expand and collapse swap between the more and less links while changing the detail's
            // line limit.
            moreDetail.setOnClickListener {
                videoDetail.maxLines = Integer.MAX_VALUE
                moreDetail.visibility = View.GONE
                showLess.visibility = View.VISIBLE
            }
            showLess.setOnClickListener {
                videoDetail.maxLines = 1
                moreDetail.visibility = View.VISIBLE
                showLess.visibility = View.GONE
            }
            // Routes by link type: TYPE_APP opens the URL with ACTION_VIEW, TYPE_CUNEX goes to the
            // in-app scheme handler, and anything else opens WebviewDetailActivity.
            privilegeButton.setOnClickListener {
                val type = story.extLink?.linkType
                val externalUrlIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(story.extLink?.url)
                )

                // No installed app may handle the URL; the resulting exception is caught and
                // logged so the tap does nothing instead of crashing.
                if (type == ExternalLinkInfo.TYPE_APP) {
                    Log.d(TAG, story.extLink!!.url)
                    try {
                        context.startActivity(externalUrlIntent)
                    } catch (e: Exception) {
                        Log.e(TAG, e.message ?: "Error", Throwable(e.message))
                    }
                } else if (type == ExternalLinkInfo.TYPE_CUNEX) {
                    Log.d(TAG, story.extLink!!.url)
                    schemeUtils.openPageFromSchemeInternal(
                        context,
                        story.extLink!!.url
                    )
                } else {
                    // Null link, URL or user agent become empty strings for the log and the
                    // extras.
                    Log.d(TAG, story.extLink?.url ?: "")
                    val intent: Intent =
                        Intent(
                            context,
                            WebviewDetailActivity::class.java
                        )

                    // The web view screen reads the target from "link" and an optional user agent
                    // from "userAgent".
                    intent.putExtra("link", story.extLink?.url ?: "")
                    intent.putExtra("userAgent", story.extLink?.userAgent ?: "")
                    context.startActivity(intent)
                }
            }
            // The back icon closes the host Activity with RESULT_OK; if context is not an Activity
            // the tap does nothing.
            itemView.findViewById<View>(R.id.back_icon).setOnClickListener {
                if (context is Activity) {
                    (context as Activity).setResult(Activity.RESULT_OK)
                    (context as Activity).finish()
                }
            }
        }

        /**
         * Tunes buffering for short looping clips, so playback can start and resume after little
         * data.
         */
        fun loadControl(): LoadControl {
            // Buffer times in ms are min 2500, max 5000, 1500 before first playback and 2000 after
            // a rebuffer; with no byte target and time prioritized, the 2500 ms minimum is kept
            // even past the size threshold.
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 16))
                .setBufferDurationsMs(
                    2500,
                    5000,
                    1500,
                    2000
                )
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(true).build()
            return loadControl
        }

        /**
         * Creates a fresh on-disk cache for one playback and records it in the holder so detach
         * can release and delete it; returns a factory that reads from it and fills it from the
         * network.
         */
        fun mediaSource(context: Context, media: String): CacheDataSource.Factory {
            // Appending the current time gives each attach its own folder name, so a new cache
            // never opens a folder a previous one is still using.
            val cacheDirectory = File(context.cacheDir, media + System.currentTimeMillis())
            val dbProvider = StandaloneDatabaseProvider(context)
            // The evictor caps the cache at 90 MiB, i.e. 90 * 1024 * 1024 = 94,371,840 bytes,
            // dropping least recently used data first.
            val cache = SimpleCache(
                cacheDirectory,
                LeastRecentlyUsedCacheEvictor(90L * 1024 * 1024),
                dbProvider
            )
            // Stored before returning so onViewDetachedFromWindow can clean up even if playback
            // never starts.
            this.cache = cache
            cacheFolder = cacheDirectory
            cacheDbProvider = dbProvider
            // Cross-protocol redirects let an http URL redirect to https and the reverse.
            val httpDataSourceFactory =
                DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
            // Wraps the HTTP factory so http(s) URLs go to it while local file and content URIs
            // are also readable.
            val dataSource =
                DefaultDataSource.Factory(context, httpDataSourceFactory)

            val cacheDataSinkFactory = CacheDataSink.Factory()
                .setCache(cache)
            // FLAG_IGNORE_CACHE_ON_ERROR reads from upstream and skips the cache if a cache read
            // fails; the upstream factory in effect is the one set last, dataSource.
            val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setCacheWriteDataSinkFactory(cacheDataSinkFactory)
                .setCacheReadDataSourceFactory(FileDataSource.Factory())
                .setUpstreamDataSourceFactory(dataSource)

            return cacheDataSourceFactory
        }

        /**
         * Sends the like state as "true" or "false"; the result is only logged and does not change
         * any view.
         */
        private fun likeStory(code: String, isLike: Boolean) {
            // isLike is the already-flipped state, so "true" means liked.
            var likeReq = isLike.toString()
            ClientService.storyAPI?.postLikeStory(
                code,
                likeReq,
                object : RequestListener<StoryPost> {
                    override fun onComplete(storyPost: StoryPost) {
                        if (storyPost.success) {
                            Log.d(TAG, "Successfully to like/unlike story")
                        } else {
                            Log.d(TAG, "Failed to like/unlike story")

                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                    }
                }
            )
        }

        /**
         * Sends the save state as "true" or "false"; the outcome is only logged, the counter was
         * already changed by the click.
         */
        private fun saveStory(code: String, isSave: Boolean) {
            val saveReq = isSave.toString()
            ClientService.storyAPI?.postSaveStory(
                code,
                saveReq,
                object : RequestListener<StoryPost> {
                    override fun onComplete(storyPost: StoryPost) {
                        if (storyPost.success) {
                            Log.d(TAG, "Successfully to saved/unsaved story")
                        } else {
                            Log.d(TAG, "Failed to saved/unsaved story")
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                    }
                }
            )
        }

        /**
         * Always called with true, so the request sends "true".
         */
        private fun shareStory(code: String, share: Boolean) {
            val shareReq = share.toString()
            ClientService.storyAPI?.postShareStory(
                code,
                shareReq,
                object : RequestListener<StoryPost> {
                    override fun onComplete(storyPost: StoryPost) {
                        if (storyPost.success) {
                            // Unlike like and save, the share count rises only after the server
                            // confirms, so each confirmed share adds 1 to the shown count.
                            numberOfShare += 1
                            shareTxt.visibility = View.VISIBLE
                            shareTxt.text = numberOfShare.toString()
                            Log.d(TAG, "Successfully to saved/unsaved story")
                        } else {
                            Log.d(TAG, "Failed to saved/unsaved story")
                        }
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
                    }
                }
            )
        }
    }
}
