/*
 * Suspend predicate over MyCargoItem used as a flow filter. create copies the id set into a fresh
 * instance that holds the item in prop$0. invokeSuspend then compares that item's id against the
 * set.
 */
package app.cargo.ui2;

import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;


/**
 * Predicate that keeps an item only when its id is absent from the given set.
 */
public final class ProposalFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prop$0;
    /**
     * Shared by reference with every instance that create makes, so all of them test against the
     * same set.
     */
    public final Set<String> fsLatestId;

    public ProposalFilter(Set ids, Continuation completion) {
        super(2, completion);
        this.fsLatestId = ids;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProposalFilter filter = new ProposalFilter(this.fsLatestId, completion);
        filter.prop$0 = value;
        return filter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the value to MyCargoItem, so any other type throws ClassCastException. The body
        // then runs at once on a fresh instance.
        return ((ProposalFilter)this.create((MyCargoItem)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        String cargoItemId = ((MyCargoItem)this.prop$0).getId();
        // Example: with ids {"a","b"}, item "c" yields true and item "a" yields false. The result
        // is returned as a boxed Boolean.
        return !this.fsLatestId.contains(cargoItemId);
    }
}
