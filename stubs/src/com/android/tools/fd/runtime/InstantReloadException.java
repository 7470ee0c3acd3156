// Stand-in for the Android build tools' Instant Run runtime, which no registry serves. The app's
// classes throw it when a hot-swapped call names no method they know.
package com.android.tools.fd.runtime;

public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
