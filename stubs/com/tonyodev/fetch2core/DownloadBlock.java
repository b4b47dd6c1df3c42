// Small stand-in for the Fetch2 library (com.tonyodev.fetch2core), written from the app's calls:
// the type of a part of a download fetched in parallel. This stand-in fetches each file whole, so it makes none.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
