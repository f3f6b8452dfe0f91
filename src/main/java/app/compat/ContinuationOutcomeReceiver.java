/*
 * Bridges an Android OutcomeReceiver callback to a coroutine continuation, using its own
 * AtomicBoolean state as a one-shot guard. A result resumes the continuation directly. An error
 * resumes it with whatever UiHelpers.createFailure builds from the Throwable.
 */
package app.compat;

import android.os.OutcomeReceiver;

import app.ui.components.UiHelpers;
import h7.CancellableContinuation;

import java.util.concurrent.atomic.AtomicBoolean;

// Resumes the continuation only with the first outcome that arrives.
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation cancellableContinuation) {
        super(false);
        this.continuation = cancellableContinuation;
    }

    public void onError(Throwable th) {
        // compareAndSet flips false to true only once. Any later result or error is dropped, even
        // if it arrives on another thread.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(UiHelpers.createFailure(th));
        }
    }

    public void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override // java.util.concurrent.atomic.AtomicBoolean
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
