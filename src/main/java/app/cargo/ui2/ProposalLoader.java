/*
 * Combines a SourceBundle with the latest set of ids into a new SourceBundle. The new bundle's
 * flow maps each MyCargoSummary to a MyCargoItem with ProposalMapper, then drops items whose id is
 * in the set using ProposalFilter. The paging state and autofill holder are carried over from the
 * mapped bundle, and the sharing policy is set to SharingPolicy.DEFAULT.
 */
package app.cargo.ui2;

import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.ui.components.UiHelpers;

import app.paging.FlowUtils;
import app.paging.SourceBundle;
import app.paging.SharingPolicy;

import app.flow.FlowSource;

import app.cargo.ui.DispatchingFlow;

import app.state.PagingStateUpdater;

import app.autofill.AutofillHolder;

public final class ProposalLoader extends SuspendLambda implements Function3 {
    public SourceBundle prop$0;
    public Set prop$1;

    public ProposalLoader(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object bundle, Object ids, Object completion) {
        SourceBundle sourceBundle = (SourceBundle)bundle;
        Set set = (Set)ids;
        Continuation continuation = (Continuation)completion;
        ProposalLoader proposalLoader = new ProposalLoader(3, continuation);
        proposalLoader.prop$0 = sourceBundle;
        proposalLoader.prop$1 = set;
        return proposalLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        UiHelpers.throwOnFailure($result);
        SourceBundle source = this.prop$0;
        Set latestIds = this.prop$1;
        SourceBundle mapped = FlowUtils.mapFlow(source, new ProposalMapper(2, null));
        ProposalFilter filter = new ProposalFilter(latestIds, null);
        FlowSource flow = mapped.flow;
        // The filter wraps the already mapped flow, so mapping runs first and ProposalFilter
        // receives MyCargoItem values, as its cast requires.
        DispatchingFlow filtered = new DispatchingFlow(flow, filter, 5);
        SharingPolicy policy = SharingPolicy.DEFAULT;
        PagingStateUpdater pagingState = mapped.pagingState;
        AutofillHolder autofill = mapped.autofill;
        // Only the flow and the sharing policy differ from the mapped bundle; pagingState and
        // autofill are passed through as they are.
        return new SourceBundle(filtered, pagingState, autofill, policy);
    }
}
