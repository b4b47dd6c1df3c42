// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    /** The server answered with a status outside 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** Reading from the server or writing the file failed. */
    UNKNOWN_IO_ERROR
}
