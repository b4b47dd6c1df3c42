// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// a request's priority; waiting requests of higher priority start first.
package com.tonyodev.fetch2;

public enum Priority {
    NORMAL,
    HIGH
}
