// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// a download queue that fetches each request whole and writes it to its file uri.
package com.tonyodev.fetch2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/**
 * Each request is fetched over HttpURLConnection on a worker thread (at most downloadConcurrentLimit at once,
 * higher priority first); listeners hear of it on the main thread.
 */
public final class Fetch {

    private static final long PROGRESS_INTERVAL_MILLIS = 2000L;
    private static final int TIMEOUT_MILLIS = 20000;

    private final Context context;
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Downloads are held only in memory for the life of this instance; the library records them in
     * its database, so it can still find them after the app restarts.
     */
    private final Set<DownloadTask> tasks = new CopyOnWriteArraySet<>();
    private final AtomicLong enqueued = new AtomicLong();

    private Fetch(FetchConfiguration configuration) {
        context = configuration.context;
        int threads = Math.max(1, configuration.downloadConcurrentLimit);
        executor = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS, new PriorityBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
    }

    public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
        return new Fetch(fetchConfiguration);
    }

    /**
     * Only onQueued, onStarted, onProgress, onCompleted, onCancelled and onError are ever called
     * by this stub, and onQueued always gets waitingOnNetwork false; the library also reports
     * waiting for a network, pauses, resumes, removals, deletions and block updates.
     */
    public Fetch enqueue(Request request) {
        DownloadTask task = new DownloadTask(new Download(request), enqueued.getAndIncrement());
        tasks.add(task);
        notifyListeners(listener -> listener.onQueued(task.download, false));
        executor.execute(task);
        return this;
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Stops every download that has not finished; each one's listeners hear onCancelled. */
    public Fetch cancelAll() {
        for (DownloadTask task : tasks) {
            task.cancelRequested = true;
            if (executor.remove(task)) {
                task.finish(listener -> listener.onCancelled(task.download));
            }
        }
        return this;
    }

    /** Calls the listeners on the main thread, with those registered when the call runs. */
    private void notifyListeners(Consumer<FetchListener> call) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) {
                call.accept(listener);
            }
        });
    }

    private final class DownloadTask implements Runnable, Comparable<DownloadTask> {

        final Download download;
        final long order;
        final AtomicBoolean finished = new AtomicBoolean();
        volatile boolean cancelRequested;

        DownloadTask(Download download, long order) {
            this.download = download;
            this.order = order;
        }

        @Override
        public int compareTo(DownloadTask other) {
            int byPriority = Integer.compare(other.download.request.getPriority().ordinal(),
                    download.request.getPriority().ordinal());
            return byPriority != 0 ? byPriority : Long.compare(order, other.order);
        }

        /** Ends the download once: the first of completion, failure or cancellation is the one reported. */
        void finish(Consumer<FetchListener> call) {
            if (finished.compareAndSet(false, true)) {
                tasks.remove(this);
                notifyListeners(call);
            }
        }

        @Override
        public void run() {
            if (cancelRequested) {
                finish(listener -> listener.onCancelled(download));
                return;
            }
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(download.request.url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                int status = connection.getResponseCode();
                if (status < 200 || status >= 300) {
                    // The library's Error has many more values to tell failures apart; this stub
                    // reports every status outside 2xx as this one, with a null throwable.
                    finish(listener -> listener.onError(download, Error.REQUEST_NOT_SUCCESSFUL, null));
                    return;
                }
                download.total = connection.getContentLengthLong();
                notifyListeners(listener -> listener.onStarted(download, Collections.emptyList(), 1));
                long start = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
                long lastReport = start;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = context.getContentResolver().openOutputStream(download.request.fileUri, "wt")) {
                    if (out == null) {
                        throw new FileNotFoundException("Cannot write to " + download.request.fileUri);
                    }
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (cancelRequested) {
                            finish(listener -> listener.onCancelled(download));
                            return;
                        }
                        out.write(buffer, 0, read);
                        download.downloaded += read;
                        long now = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
                        if (now - lastReport >= PROGRESS_INTERVAL_MILLIS) {
                            lastReport = now;
                            long bytesPerSecond = download.downloaded * 1000L / Math.max(1L, now - start);
                            long eta = download.total > 0 && bytesPerSecond > 0
                                    ? (download.total - download.downloaded) * 1000L / bytesPerSecond : -1L;
                            notifyListeners(listener -> listener.onProgress(download, eta, bytesPerSecond));
                        }
                    }
                }
                download.total = download.downloaded;
                finish(listener -> listener.onCompleted(download));
            } catch (IOException | RuntimeException e) {
                if (cancelRequested) {
                    finish(listener -> listener.onCancelled(download));
                } else {
                    finish(listener -> listener.onError(download, Error.UNKNOWN_IO_ERROR, e));
                }
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
