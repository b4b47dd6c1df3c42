// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// one enqueued request and how far it has got, as handed to a FetchListener.
package com.tonyodev.fetch2;

public final class Download {

    final Request request;
    volatile long downloaded;
    volatile long total = -1L;

    Download(Request request) {
        this.request = request;
    }
}
