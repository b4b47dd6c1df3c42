/*
 * Shows a PDF, whose address comes in the URL extra set by launch, in a WebView pointed at an
 * external embedded viewer, and lets the user share the PDF as a file. onCreate builds the viewer
 * link and configures the WebView. It reloads the link once if the first load finishes before any
 * content is committed visible. The share button leads through openSystemShareDialog to
 * downloadPDF. That method reuses a cached fileUri, starts a system DownloadManager download on
 * API 33+, or downloads with Fetch into an app-specific directory on older versions. Both download
 * paths end in openFileFromUri, which opens an ACTION_SEND chooser for application/pdf.
 */
package th.ac.evbevo.cunex.activity

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File
import java.io.IOException
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityWebViewPaymentSlipBinding
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class WebViewPaymentSlipActivity : BaseActivity() {

    companion object {

        /**
         * Key under which launch stores the PDF address and getPdfUrl reads it back.
         */
        const val URL = "th.ac.evbevo.cunex.activity.WebViewPaymentSlipActivity.url"

        fun launch(
            context : Context,
            url : String
        ) {
            val intent = Intent(context, WebViewPaymentSlipActivity::class.java).apply {
                putExtra(URL, url)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Null when the activity was started without the URL extra.
     */
    private fun getPdfUrl(): String? {
        return intent.getStringExtra(URL)
    }

    lateinit var binding: ActivityWebViewPaymentSlipBinding
    /**
     * Set by onPageCommitVisible once any page content becomes visible; onPageFinished reads it to
     * decide on the single reload.
     */
    private var isPageCompleteVisible = false
    /**
     * Limits that reload to one, so a viewer that never commits visible content cannot make
     * onPageFinished reload forever.
     */
    private var hasRetriedLoad = false
    /**
     * Content URI of a finished Fetch download; once set, downloadPDF hands it straight to the
     * callback instead of downloading again. Only the pre-API-33 path assigns it.
     */
    var fileUri : Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewPaymentSlipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageBack.setOnClickListener {
            finish()
        }

        val link = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                Uri.encode(this.getPdfUrl(), ":/")

        val webSettings = binding.webview.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.javaScriptEnabled = true;
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.pluginState = WebSettings.PluginState.ON
        // File URLs get neither cross-file nor cross-origin access; the content here comes from
        // the network link.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false

        webSettings.builtInZoomControls = true

        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The spinner hides on every finish. If nothing was committed visible yet and no
                // retry has been made, the spinner shows again and the same link loads a second
                // time. Example: the first finish with isPageCompleteVisible false sets
                // hasRetriedLoad and reloads, and the second finish only hides the spinner.
                binding.viewLoading.visibility = View.INVISIBLE
                if (isPageCompleteVisible == false && !hasRetriedLoad) {
                    hasRetriedLoad = true
                    binding.viewLoading.visibility = View.VISIBLE
                    view?.loadUrl(link)
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)

                if (this@WebViewPaymentSlipActivity.isPageCompleteVisible == false) {
                    this@WebViewPaymentSlipActivity.isPageCompleteVisible = true
                }
            }

            // Returning false keeps every navigation inside this WebView rather than handing it to
            // another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                return false
            }
        }
        binding.webview.loadUrl(link)

        binding.btnShare.setOnClickListener {

            // A missing extra is shared as an empty string.
            val url = this.getPdfUrl()
            this.openSystemShareDialog(url ?: "")
        }
    }

    private fun openSystemShareDialog(url : String) {

        val pdfUrl : String = url
        try {

            this.downloadPDF(pdfUrl, { fileUri ->
                this@WebViewPaymentSlipActivity.openFileFromUri(fileUri = fileUri)
            })
        }
        catch (e : ActivityNotFoundException) {

        }
    }

    private fun openFileFromUri(fileUri : Uri) {

        try {

            // The receiving app gets the content URI through EXTRA_STREAM; a null title leaves the
            // chooser with its default heading.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "application/pdf"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        catch (e : ActivityNotFoundException) {

        }
    }

    /**
     * The cached fileUri wins on any API level. On API 33+ the system DownloadManager is used and
     * callback is not called, because onComplete opens the file later. Older versions use Fetch
     * and call callback only with a non-null URI. Exceptions thrown while setting up either
     * download are shown in a message dialog.
     */
    private fun downloadPDF(url: String, callback: (Uri) -> Unit) {

        try {
            if (this.fileUri != null) {
                callback(this.fileUri as Uri)
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                download(url)
            }
            else {
                load(url, { uri ->
                    if (uri != null) {
                        callback(uri)
                    }
                })
            }
        }
        catch (e : Exception) {
            AlertDialogUtil.showMessage(this@WebViewPaymentSlipActivity, e.localizedMessage)
        }
    }

    override fun initValue() {

    }

    /**
     * Builds a Fetch instance with up to three concurrent downloads and targets the URI from
     * getUriFromBitmap, returning early when that is null, as while permission is being requested.
     * The request is enqueued before the listener is added. A cancellable loading dialog covers
     * the download, and dismissing it for any reason cancels all Fetch downloads and detaches the
     * listener.
     */
    private fun load(url: String, callBack : (Uri?) -> Unit) {

        val fetchConfiguration: FetchConfiguration = FetchConfiguration.Builder(this)
            .setDownloadConcurrentLimit(3)
            .build()

        val fetch = Fetch.getInstance(fetchConfiguration)

        val uri = this.getUriFromBitmap(url)
        if (uri == null) {
            return
        }

        val request = Request(url, uri)
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL

        fetch.enqueue(request)

        val viewLoading = SpotDialogTextBlack(this)
        viewLoading.setCancelable(true)

        val listener = object : FetchListener {

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
                //Download was Queued successfully.
            }

            override fun onWaitingNetwork(download: Download) {
                //Download is waiting for Network.
            }

            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
                //Download Progress
            }

            override fun onPaused(download: Download) {
                //Download is paused
            }

            override fun onResumed(download: Download) {
                //Download has resumed
            }

            override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
                //Download has Started downloading the file.
            }

            override fun onCompleted(download: Download) {
                //Download Completed successfully.
                viewLoading.dismiss()
                // Cached before calling back, so a later share tap skips the download.
                this@WebViewPaymentSlipActivity.fileUri = uri

                callBack(uri)
            }

            override fun onCancelled(download: Download) {
                //Download has been cancelled
                viewLoading.dismiss()
            }

            override fun onRemoved(download: Download) {
                //Download has been removed from Fetch.
            }


            override fun onDeleted(download: Download) {
            }

            override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
                //A block of the download has progressed.
            }

            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                //Error has occurred on the Download.
                viewLoading.dismiss()
            }
        }

        viewLoading.setOnDismissListener {
            fetch.cancelAll()
            fetch.removeListener(listener)
        }

        viewLoading.show()
        fetch.addListener(listener)
    }

    /**
     * State for the API 33+ path; downloadId stays -1 until enqueue returns an id, and onComplete
     * compares broadcast ids against it.
     */
    private var downloadId: Long = -1L
    private var fileName: String = ""
    private var downloadUri: Uri? = null
    private var downloadMimeType: String? = null

    private fun download(url: String) {

        registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            RECEIVER_EXPORTED,
        )
        downloadUri = Uri.parse(url)
        downloadUri?.let { uri ->
            val paths = uri.path?.split("/") ?: emptyList()
            if (paths.isNotEmpty()) {
                fileName = paths[paths.size - 1]
                val hasExtension = fileName.contains(".")
                if (!hasExtension) {
                    fileName += MimeTypeMap
                        .getSingleton()
                        .getExtensionFromMimeType(downloadMimeType)
                }
                val request = DownloadManager.Request(downloadUri)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                downloadId = downloadManager.enqueue(request)
            }
        }
    }

    /**
     * Uses the URL's last path segment, falling back to slip_ plus the current milliseconds and
     * .pdf only when the URL has no path segment.
     */
    private fun getFileNameFromUrl(url : String) : String {

        val defaultFileName = "slip_" + System.currentTimeMillis() + ".pdf"
        val uri = Uri.parse(url)
        return uri.lastPathSegment ?: defaultFileName
    }

    /**
     * Returns a content URI for a file named after the URL in the app's external DCIM files
     * directory. When permission is missing, it requests both storage permissions with request
     * code 114 and returns null, which makes load stop without downloading. The authority must
     * match a FileProvider declared by the app.
     */
    private fun getUriFromBitmap(url : String) : Uri? {

        if (!isPermissionGranted(this)) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 114
            )
            return null
        }

        val fileName = this.getFileNameFromUrl(url)
        val file = createFile(this.getExternalFilesDir(Environment.DIRECTORY_DCIM), fileName)
        return if (file != null) {
            FileProvider.getUriForFile(
                this, "th.ac.evbevo.cunex.provider", file
            )
        } else {
            null
        }
    }

    /**
     * Only makes sure dir exists, with mkdir creating just the last level, and returns a File
     * object; the file itself is written later by the download. Returns null when dir is null, as
     * getExternalFilesDir gives when external storage is unavailable.
     */
    private fun createFile(dir: File?, fileName: String): File? {
        // Check if dir is null
        if (dir == null) return null

        try {
            if (!dir.exists()) {
                dir.mkdir()
            }

            // Create new File in the directory
            return File(dir, fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Receives every download-complete broadcast but acts only on the id stored by download,
     * passing the content URI that DownloadManager gives for it to openFileFromUri.
     */
    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context?, intent: Intent?) {
            val downloadId = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            if (this@WebViewPaymentSlipActivity.downloadId == downloadId) {

                val uri = manager.getUriForDownloadedFile(downloadId)
                this@WebViewPaymentSlipActivity.openFileFromUri(uri)
            }
        }
    }

    /**
     * API 33+ counts as granted without a check, API 29 to 32 needs only READ_EXTERNAL_STORAGE,
     * and older versions need both write and read.
     */
    private fun isPermissionGranted(context: Context): Boolean {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                true
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }

            else -> {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
