// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// a file to download from a url into a file or content uri.
package com.tonyodev.fetch2;

import android.net.Uri;

public class Request {

    final String url;
    final Uri fileUri;
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;

    public Request(String url, Uri fileUri) {
        this.url = url;
        this.fileUri = fileUri;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(NetworkType networkType) {
        this.networkType = networkType;
    }
}
