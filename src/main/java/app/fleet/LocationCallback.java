/*
 * Callback that resumes a suspended caller through a CancellableContinuation, with the variant
 * choosing what the caller receives.
 */
package app.fleet;

import android.location.Location;
import kotlinx.coroutines.CancellableContinuation;
import app.model.GeoPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationCallback implements Function1 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final CancellableContinuation continuation;

    public LocationCallback(CancellableContinuation continuation, int variant) {
        this.variant = variant;
        this.continuation = continuation;
    }

    @Override 
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                Location location = (Location) value;
                // Variant 0, like the default branch, resumes with the Location exactly as given,
                // null included. A continuation that has already resumed rejects a second resume,
                // so each instance should fire at most once.
                this.continuation.resumeWith(location);
                return Unit.INSTANCE;
            }
            case 1: {
                Location location = (Location) value;
                CancellableContinuation continuation = this.continuation;
                // A non-null location becomes a GeoPoint of its latitude and longitude. A null
                // location resumes with a failure, so the waiting caller throws
                // IllegalStateException("Location unavailable").
                if (location != null) {
                    continuation.resumeWith(new GeoPoint(location.getLatitude(), location.getLongitude()));
                } else {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(new IllegalStateException("Location unavailable")));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 receives a Throwable but resumes with Unit, so the waiting caller
                // continues normally rather than receiving the error.
                Throwable error = (Throwable) value;
                Unit unit = Unit.INSTANCE;
                this.continuation.resumeWith(unit);
                return unit;
            }
            default: {
                Location location = (Location) value;
                this.continuation.resumeWith(location);
                return Unit.INSTANCE;
            }
        }
    }
}
