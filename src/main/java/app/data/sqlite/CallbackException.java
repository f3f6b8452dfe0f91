/*
 * Runtime exception that keeps an int code, taken from the callbackName parameter, next to its
 * cause; getCause returns the stored rootCause.
 */
package app.data.sqlite;

import com.google.android.gms.internal.measurement.O_2;

public final class CallbackException extends RuntimeException {

    public final int errorCode;

    public final Throwable rootCause;

    public CallbackException(final int callbackName, final Throwable error) {
        super(error);
        O_2.w(callbackName, "callbackName");
        this.errorCode = callbackName;
        this.rootCause = error;
    }

    @Override
    public Throwable getCause() {
        return rootCause;
    }
}
