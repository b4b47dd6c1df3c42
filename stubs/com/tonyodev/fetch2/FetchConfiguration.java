// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// the settings a Fetch instance is made with.
package com.tonyodev.fetch2;

import android.content.Context;

public final class FetchConfiguration {

    final Context context;
    final int downloadConcurrentLimit;

    private FetchConfiguration(Context context, int downloadConcurrentLimit) {
        this.context = context;
        this.downloadConcurrentLimit = downloadConcurrentLimit;
    }

    public static final class Builder {

        private final Context context;
        private int downloadConcurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** How many downloads may run at once; the rest wait in the queue. */
        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.downloadConcurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, downloadConcurrentLimit);
        }
    }
}
