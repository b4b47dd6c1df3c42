/*
 * Plays one video, whose address comes from the "url" intent extra, in an ExoPlayer view, and
 * closes at once when that extra is missing or empty. onCreate inflates the layout and checks the
 * URL before calling initView. initView builds the player, attaches it to the view, loads the URL
 * and starts playback. The close button, and on API 33+ a registered back callback, stop and
 * release the player and then finish. onStart resumes, onStop pauses and onDestroy releases, each
 * behind an isInitialized check because an early finish never builds the player.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import th.ac.evbevo.cunex.databinding.ActivityLayoutExoplayerBinding

class VideoPlayerActivity : Activity() {

    lateinit var binding: ActivityLayoutExoplayerBinding
    lateinit var mediaPlayer: ExoPlayer
    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLayoutExoplayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so an absent extra and an empty one both take
        // the early finish below.
        url = intent.getStringExtra("url") ?: ""
        if (url.isEmpty()) {
            finish()
            return
        }

        initView()
    }

    private fun initView() {

        // initView runs only after the URL check, so mediaPlayer is assigned here and nowhere
        // else.
        mediaPlayer = ExoPlayer.Builder(this).build()
        binding.idExoPlayerVIew.player = mediaPlayer

        binding.imageViewClose.setOnClickListener {
            mediaPlayer.stop()
            mediaPlayer.release()
            finish()
        }

        val mediaItem: MediaItem = MediaItem.fromUri(url)
        // Add media item to media player
        mediaPlayer.setMediaItem(mediaItem)

        // Prepare the player.
        mediaPlayer.prepare()

        // Start the playback
        mediaPlayer.play()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                mediaPlayer.stop()
                mediaPlayer.release()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        try {
            mediaPlayer.stop()
            mediaPlayer.release()
            finish()
        } catch (e: Exception) {

        }
    }

    override fun onStart() {
        super.onStart()
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.play()
        }
    }

    override fun onStop() {
        super.onStop()
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mediaPlayer.isInitialized) {
            mediaPlayer.release()
        }
    }

}
