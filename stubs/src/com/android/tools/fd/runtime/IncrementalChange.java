// Stand-in for the Android build tools' Instant Run runtime, which no registry serves. The app's
// classes only hold a null $change of this type, so the dispatch below is never reached at run time.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String name, Object... args);
}
