/*
 * Coroutine continuation for GeographyRepositoryImpl.getProvinces. It keeps the caller's
 * continuation, the resumed value and a label, and on resumption it calls getProvinces again with
 * this continuation.
 */
package app.data.geography;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bt.barex.data.repository.geography.GeographyRepositoryImpl;

public final class GetProvincesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GeographyRepositoryImpl repository;

    public GetProvincesContinuation(GeographyRepositoryImpl geographyRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = geographyRepositoryImpl;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getProvinces(this);
    }
}
