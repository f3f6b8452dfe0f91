/*
 * Carries the resumed value and a resume marker back into LocationScreens.requestLastLocation when
 * the suspended call continues.
 */
package app.fleet;

import app.data.Repository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for LocationScreens.requestLastLocation.
public final class FetchPageContinuation extends ContinuationImpl {

    public Repository repository;
    public int pageIndex;
    public int pageCount;
    public int step;
    public long startTime;
    public long endTime;
    public Object result;
    public int flags;

    @Override 
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of flags. It then calls
        // requestLastLocation again with this object as its continuation, so the saved fields
        // travel with the call.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return LocationScreens.requestLastLocation(null, 0, 0L, 0L, this);
    }

    public FetchPageContinuation(Continuation continuation) {
        super(continuation);
    }
}
