/*
 * Copies the AgreementStatus from a ContactOptionNew into a shared MutableState, unless either
 * flag is set.
 */
package app.pelsanex.ui;

import app.model.AgreementStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final boolean flag1;
    public final boolean flag2;
    public final ContactOptionNew source;
    public final androidx.compose.runtime.MutableState target;

    public SetValueAction(boolean value2, boolean value3,
                          ContactOptionNew contactOption,
                          androidx.compose.runtime.MutableState modelToUpdate) {
        flag1 = value2;
        flag2 = value3;
        source = contactOption;
        target = modelToUpdate;
    }

    @Override
    public final Object invoke() {
        // With flag1 or flag2 true the call returns without touching target, so target keeps its
        // previous value.
        if (flag1 || flag2) {
            return Unit.INSTANCE;
        }
        // getResult is read at call time, not when the action was built.
        AgreementStatus value = source.getResult();
        target.setValue(value);

        return Unit.INSTANCE;
    }
}
