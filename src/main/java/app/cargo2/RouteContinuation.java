/*
 * Continuation object for DashboardScreenKt.fetchLastLocation, with fields typed to hold a
 * LocationClient, three ints, two longs, the result and a label.
 */
package app.cargo2;

import app.location.LocationClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteContinuation extends ContinuationImpl {
    public LocationClient L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;

    public RouteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before re-entering fetchLastLocation with this object as
        // its last argument.
        this.label |= Integer.MIN_VALUE;
        return DashboardScreenKt.fetchLastLocation(null, 0, 0L, 0L, this);
    }
}
