/*
 * Invokes action for each collected true value, provided canTrigger is true, alreadyTriggered is
 * false and items is non-empty.
 */
package app.cargo2;

import java.util.Collection;
import java.util.List;

public final class LoadsEmissionHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final boolean canTrigger;
    public final boolean alreadyTriggered;
    public final List items;
    public final kotlin.jvm.functions.Function0 action;

    public LoadsEmissionHandler(boolean z, boolean z2, List list, kotlin.jvm.functions.Function0 clickAction) {
        this.canTrigger = z;
        this.alreadyTriggered = z2;
        this.items = list;
        this.action = clickAction;
    }

    @Override
    public Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // These three are final fields set at construction, so every later true emission invokes
        // action again. items is only touched once both flags pass.
        if (((Boolean) obj).booleanValue() && canTrigger && !alreadyTriggered && !((Collection) items).isEmpty()) {
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
