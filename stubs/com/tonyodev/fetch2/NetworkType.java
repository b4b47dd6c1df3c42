// Small stand-in for the Fetch2 library (com.tonyodev.fetch2), written from the app's calls:
// the kind of network a request may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
