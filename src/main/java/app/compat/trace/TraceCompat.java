/*
 * Static pass-throughs to android.os.Trace. Each async section should be ended with the same name
 * and cookie that began it.
 */
package app.compat.trace;

import android.os.Trace;

public abstract class TraceCompat {
    public static final void beginAsyncSection(final String sectionName, final int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static final void endAsyncSection(final String sectionName, final int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static final boolean isEnabled() {
        return Trace.isEnabled();
    }
}
