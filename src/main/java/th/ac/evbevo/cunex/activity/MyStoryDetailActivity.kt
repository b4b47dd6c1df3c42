/*
 * Plays one of the user's own stories and shows its title, status, counters and description.
 * onCreate reads the story code from the intent and asks the story API for the detail. The
 * callback builds an ExoPlayer, feeds it through a disk cache made by mediaSource for this screen,
 * and fills the views. The cache, its folder and its database provider are kept in fields so
 * onDestroy can release the player, then the cache, then delete the folder and close the provider.
 * onResume and onPause start and stop playback once a player exists.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import th.ac.evbevo.cunex.databinding.ActivityMyStoryDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.story.StoryDetail
import th.ac.evbevo.cunex.story.StoryStatusActivity

class MyStoryDetailActivity : BaseActivity()  {

    lateinit var binding: ActivityMyStoryDetailBinding
    /**
     * Story code from the "code" intent extra. It is an empty string when the extra is missing,
     * and it is sent unchanged to getMyStoryDetail.
     */
    lateinit var code: String
    private lateinit var mediaSource: MediaSource

    /**
     * Save, like and share counts copied from the loaded story. Each stays 0 until the request
     * succeeds.
     */
    var numberOfSave: Int = 0
    var numberOfLike: Int = 0
    var numberOfShare: Int = 0

    /**
     * Null until the story detail arrives, so lifecycle callbacks that run before then change
     * nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * The cache, its folder and its database provider are set together in mediaSource and torn
     * down together in onDestroy.
     */
    private var storyCache: SimpleCache? = null
    private var storyCacheDir: File? = null
    private var storyCacheDbProvider: StandaloneDatabaseProvider? = null
    private val TAG = "MYSTORYDETAIL"
    private val handler = Handler(Looper.getMainLooper())
    private val DURATION = 5000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyStoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        code = intent.getStringExtra("code") ?: ""

        initView()
        initValue()
    }

    fun initView() {
        binding.imgBack.setOnClickListener {
            finish()
        }

    }

    override fun initValue() {
        getMyStoryDetail()
    }

    fun getMyStoryDetail() {

        ClientService.storyAPI?.getMyStoryDetail(code, object : RequestListener<StoryDetail> {
            override fun onComplete(result: StoryDetail) {
                // The response can arrive after the screen has closed. Creating a player then
                // would leave one that onDestroy, having already run, never releases.
                if (isDestroyed) return
                numberOfSave = result.statSave
                numberOfLike = result.statLike
                numberOfShare = result.statShare

                player = ExoPlayer.Builder(this@MyStoryDetailActivity)
                    .build()

                // Builds the cached data source for the video URL. The same URL is then parsed
                // into the MediaItem below.
                val dataSourceFactory= mediaSource(this@MyStoryDetailActivity, result.video!!)

                mediaSource =  ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(result.video)))
                player?.setMediaSource(mediaSource)
                player?.prepare()
                // REPEAT_MODE_ONE loops the single video endlessly.
                player?.repeatMode = Player.REPEAT_MODE_ONE
                binding.playerView.player = player
                player?.play()

                // The loading view is hidden only once the player reports STATE_READY while set to
                // play. While paused or before the first ready state, it stays on screen.
                binding.playerView.player?.addListener(object : Player.Listener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        if (playbackState == Player.STATE_READY && playWhenReady) {
                            binding.viewLoading.hide()
                        }
                    }
                })

                binding.txtTitleBar.setText(result.title)
                binding.statusValueTxt.setText(result.status)
                // Color.parseColor throws on a value it cannot parse. The exception is swallowed,
                // so the status keeps the text's existing color.
                try {
                    binding.statusValueTxt.setTextColor(Color.parseColor(result.statusColor))
                } catch (e: Exception) {
                    // Do nothing
                }

                // Each counter is shown only when positive. For example, statSave 3 shows "3",
                // while 0 hides the view instead of showing zero.
                if (numberOfSave > 0) {
                    binding.saveTxt.visibility = View.VISIBLE
                    binding.saveTxt.text = numberOfSave.toString()
                } else {
                    binding.saveTxt.visibility = View.GONE
                }
                if (result.statView > 0) {
                    binding.viewTxt.visibility = View.VISIBLE
                    binding.viewTxt.text = result.statView.toString()
                } else {
                    binding.viewTxt.visibility = View.GONE
                }
                if (numberOfLike > 0) {
                    binding.likeTxt.visibility = View.VISIBLE
                    binding.likeTxt.text = numberOfLike.toString()
                } else {
                    binding.likeTxt.visibility = View.GONE
                }
                if (numberOfShare > 0) {
                    binding.shareTxt.visibility = View.VISIBLE
                    binding.shareTxt.text = numberOfShare.toString()
                } else {
                    binding.shareTxt.visibility = View.GONE
                }

                // Expand and collapse swap which of the two toggles is visible, so after a tap
                // only one of them shows.
                binding.moreDetail.setOnClickListener {
                    binding.videoDetail.maxLines = Integer.MAX_VALUE
                    binding.moreDetail.visibility = View.GONE
                    binding.showLess.visibility = View.VISIBLE
                }
                binding.showLess.setOnClickListener {
                    binding.videoDetail.maxLines = 1
                    binding.moreDetail.visibility = View.VISIBLE
                    binding.showLess.visibility = View.GONE
                }
                binding.videoTitle.text = result.title?.trim() ?: ""
                binding.videoDetail.text = result.detail?.trim() ?: ""

                if (binding.videoDetail.text.isNotEmpty()) {
                    binding.videoDetail.visibility = View.VISIBLE
                } else {
                    binding.videoDetail.visibility = View.GONE
                }

                // The toggle appears when the trimmed detail is longer than 25 characters: 26
                // characters shows it, 25 hides it. Character count is checked, not the laid-out
                // line count.
                if (binding.videoDetail.text.length > 25) {
                    binding.moreDetail.visibility = View.VISIBLE
                } else {
                    binding.moreDetail.visibility = View.GONE
                }

                // Each tap flips the title between one line and unlimited lines.
                binding.videoTitle.setOnClickListener {
                    if (binding.videoTitle.maxLines == 1) {
                        binding.videoTitle.maxLines = Integer.MAX_VALUE
                    } else {
                        binding.videoTitle.maxLines = 1
                    }
                }


                // on click see detail button
                binding.seeDetailBtn.setOnClickListener {
                    // Opens the status screen for this story, passing its id under the "id" extra.
                    val intent = Intent(this@MyStoryDetailActivity, StoryStatusActivity::class.java)
                    intent.putExtra("id", result.id)
                    startActivity(intent)
                }

            }

            // Only logs the failure. The loading view is not hidden and no player is created.
            override fun onError(errorInfo: ErrorInfo) {
                Log.e(TAG, errorInfo.message, Throwable(errorInfo.message))
            }
        })

    }


    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Resumes playback on return. It does nothing if the detail has not loaded yet.
        player?.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        // Drops any pending posts on the main-thread handler.
        handler.removeCallbacksAndMessages(null)
        // The player is released before the cache it reads from. The cache is released before
        // SimpleCache.delete removes its folder and index entries, and that delete uses the
        // still-open database provider, so closing the provider comes last.
        player?.release()
        storyCache?.release()
        storyCacheDir?.let { SimpleCache.delete(it, storyCacheDbProvider) }
        storyCacheDbProvider?.close()
    }


    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        player?.playWhenReady = false
        handler.removeCallbacksAndMessages(null)
    }

    private fun loadControl(): LoadControl {
        // Keeps between 2.5 and 5 seconds of media buffered, and needs 1.5 s buffered to start and
        // 2 s after a rebuffer. A byte target of -1 leaves that target to the library, and time
        // thresholds take priority over size.
        return  DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(2500, 5000, 1500, 2000)
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).build()
    }

    private fun mediaSource(context: Context, media: String): CacheDataSource.Factory {
        // The folder name appends the current time in milliseconds to the URL, so each load gets a
        // new folder. SimpleCache allows one instance per folder, and onDestroy deletes this one.
        val downloadDirectory = File(context.getCacheDir(), media + System.currentTimeMillis())
        // Least recently used entries are evicted once the cache passes 90 MiB, which is
        // 94,371,840 bytes.
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(90L * 1024 * 1024)
        val exoPlayerDatabaseProvider = StandaloneDatabaseProvider(context)
        val downloadCache = SimpleCache(downloadDirectory, cacheEvictor, exoPlayerDatabaseProvider)
        storyCache = downloadCache
        storyCacheDir = downloadDirectory
        storyCacheDbProvider = exoPlayerDatabaseProvider
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        // DefaultDataSource chooses by URI scheme, so file, asset and content URIs work as well as
        // http(s). Its HTTP side follows redirects between http and https.
        val defaultDataSourceFactory: DefaultDataSource.Factory =
            DefaultDataSource.Factory(context, httpDataSourceFactory)
        val cacheDataSinkFactory =
            CacheDataSink.Factory().setCache(downloadCache)
        // Reads hit the cache through FileDataSource; misses go upstream and are written back
        // through the sink. FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream when a cache read
        // fails. The upstream factory set last, defaultDataSourceFactory, is the one the builder
        // keeps.
        val cacheDataSourceFactory = CacheDataSource.Factory()

        .setCache(downloadCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .setCacheWriteDataSinkFactory(cacheDataSinkFactory)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
        return cacheDataSourceFactory
    }

}
