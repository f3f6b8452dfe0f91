/*
 * A coroutine body that converts a list of BodyRequirementDraft into SelectionItem values and
 * publishes the result to a MutableState. create() builds a new instance holding the same list and
 * state, bound to the given continuation. invoke() builds that instance and runs invokeSuspend
 * with Unit. invokeSuspend then does all the work without suspending.
 */
package app.cargo.ui;

import app.model.BodyRequirementDraft;
import java.util.ArrayList;

public final class ListMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList source;
    public final androidx.compose.runtime.MutableState state;

    public ListMapper(ArrayList source, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.source = source;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ListMapper(source, state, completion);
    }

    @Override
    public final Object invoke(Object scopeParam, Object continuationParam) {
        return ((ListMapper) create((kotlinx.coroutines.CoroutineScope) scopeParam, (kotlin.coroutines.Continuation) continuationParam)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before any mapping starts.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable source = this.source;
        ArrayList list = new ArrayList<>();
        // Drafts without a body type id are skipped.
        for (Object element : (Iterable)source) {
            BodyRequirementDraft item = (BodyRequirementDraft) element;
            String id = item.getBodyTypeId();
            SelectionItem value2 = null;
            // A draft with id "b1" and no name becomes SelectionItem("b1", "", featureId,
            // featureName). Only the name gets a default; the feature values are passed through as
            // returned.
            if (id != null) {
                String name = item.getBodyTypeName();
                if (name == null) {
                    name = "";
                }
                value2 = new SelectionItem(id, name, item.getBodyFeatureId(), item.getBodyFeatureName());
            }
            if (value2 != null) {
                list.add(value2);
            }
        }

        // The finished list is written in a single setValue after the loop, so readers never
        // observe a half-built list. An empty source stores an empty list.
        this.state.setValue(list);
        return kotlin.Unit.INSTANCE;
    }
}
