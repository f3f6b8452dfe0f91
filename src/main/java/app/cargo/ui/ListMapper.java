package app.cargo.ui;

import app.model.BodyRequirementDraft;
import java.util.ArrayList;

/**
 * Coroutine body that turns drafts into selection items and publishes them to state in one step.
 */
public final class ListMapper extends O6.i implements V6.e_2 {
    public final ArrayList source;
    public final d0.a0_2 state;

    public ListMapper(ArrayList source, d0.a0_2 state, M6.d_2 completion) {
        super(2, completion);
        this.source = source;
        this.state = state;
    }

    @Override
    public final M6.d_2 create(Object value, M6.d_2 completion) {
        return new ListMapper(source, state, completion);
    }

    @Override
    public final Object invoke(Object scopeParam, Object continuationParam) {
        // Each call builds a new instance through create and runs it at once. The value given to
        // create is not kept.
        return ((ListMapper) create((h7.v_2) scopeParam, (M6.d_2) continuationParam)).invokeSuspend(I6.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N6.a_2 coroutineSingletons = N6.a_2.COROUTINE_SUSPENDED;
        w5.d_2.R(result);
        Iterable source = this.source;
        ArrayList list = new ArrayList<>();
        // Drafts without a body type id are skipped.
        for (Object element : (Iterable)source) {
            BodyRequirementDraft item = (BodyRequirementDraft) element;
            String id = item.bodyTypeId;
            SelectionItem value2 = null;
            if (id != null) {
                String name = item.bodyTypeName;
                if (name == null) {
                    // A missing type name becomes an empty string, so the draft is kept.
                    name = "";
                }
                value2 = new SelectionItem(id, name, item.bodyFeatureId, item.bodyFeatureName);
            }
            if (value2 != null) {
                list.add(value2);
            }
        }

        // The whole list is replaced. An empty source, or one with no ids, publishes an empty
        // list.
        this.state.setValue(list);
        return I6.G_2.a;
    }
}
