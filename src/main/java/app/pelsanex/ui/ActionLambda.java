/*
 * Replays one of three composables with the same captured argument list: a Function0, a target
 * object, a boolean, five long values and a flags int. Kind 0 calls
 * ScreenComposables.BottomActionBar, kind 1 calls ItemComposables.ShowItem, and any other kind
 * calls CardComposables.ErrorCard, which takes the target first and the Function0 second. Each
 * call ends with the composer and d0.b_2.C(flags | 1).
 */
package app.pelsanex.ui;

import app.cards.CardComposables;
import app.items.ItemComposables;
import app.model.BodyRequirementDraft;
import app.screens.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Values 0 and 1 choose fixed targets; the BodyRequirementDraft constructor sets 2, and any
     * value other than 0 or 1 reaches the ErrorCard branch.
     */
    public final int kind;
    public final Function0 onAction;
    /**
     * Typed as Object because it holds a Function0 for kinds 0 and 1 and a BodyRequirementDraft
     * for the ErrorCard branch; invoke casts it to match.
     */
    public final Object target;
    public final boolean enabled;
    public final long timeoutA;
    public final long timeoutB;
    public final long timeoutC;
    public final long timeoutD;
    public final long timeoutE;
    public final int flags;

    /**
     * General constructor; pair it with kind 0 or 1, whose branches cast target back to Function0.
     */
    public ActionLambda(Function0 onAction, Function0 target,
                        boolean enabled,
                        long timeoutA, long timeoutB,
                        long timeoutC, long timeoutD,
                        long timeoutE, int flags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.target = target;
        this.enabled = enabled;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.timeoutC = timeoutC;
        this.timeoutD = timeoutD;
        this.timeoutE = timeoutE;
        this.flags = flags;
    }

    /**
     * ErrorCard constructor: fixes kind 2, stores the draft as target and onRetry as onAction, and
     * puts isRetrying in enabled, which ErrorCard receives third.
     */
    public ActionLambda(BodyRequirementDraft target, Function0 onRetry,
                        boolean isRetrying,
                        long timeoutA, long timeoutB,
                        long timeoutC, long timeoutD,
                        long timeoutE, int flags) {
        this.kind = 2;
        this.target = target;
        this.onAction = onRetry;
        this.enabled = isRetrying;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.timeoutC = timeoutC;
        this.timeoutD = timeoutD;
        this.timeoutE = timeoutE;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        // The composer is cast once before the switch because every branch passes it on.
        d0.s_2 c = (d0.s_2) composerObj;
        switch (kind) {
            case 0: {
                int changed = ((Integer) changedObj).intValue();

                ScreenComposables.BottomActionBar(
                        onAction,
                        (Function0) target,
                        enabled,
                        timeoutA,
                        timeoutB,
                        timeoutC,
                        timeoutD,
                        timeoutE,
                        c,
                        d0.b_2.C(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ((Integer) changedObj).intValue();

                ItemComposables.ShowItem(
                        onAction,
                        (Function0) target,
                        enabled,
                        timeoutA,
                        timeoutB,
                        timeoutC,
                        timeoutD,
                        timeoutE,
                        c,
                        d0.b_2.C(flags | 1)
                );
                return Unit.INSTANCE;
            }
            default: {
                int changed = ((Integer) changedObj).intValue();

                d0.s_2 cc = c;

                CardComposables.ErrorCard(
                        (BodyRequirementDraft) target,
                        onAction,
                        enabled,
                        timeoutA,
                        timeoutB,
                        timeoutC,
                        timeoutD,
                        timeoutE,
                        cc,
                        d0.b_2.C(flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
