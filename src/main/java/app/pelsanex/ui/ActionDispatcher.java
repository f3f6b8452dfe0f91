/*
 * Replays one of six calls from captured arguments. Each instance stores up to five values plus a
 * flags int, and invoke(composer, changed) casts them back and passes them to the target chosen by
 * kind, followed by the composer and an adjusted flags value. The typed constructor always yields
 * kind 3, and the general one takes kind from the caller. Whoever builds an instance must
 * therefore store values whose runtime types match that kind's casts, or the cast in invoke fails.
 * Each branch returns Unit.
 */
package app.pelsanex.ui;

import app.ui4.V1_2;
import androidx.compose.material3.Typography;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.ui.components.UiHelpers;

import com.bt.barex.app.AppComponents;
import com.bt.barex.feature.list.pelsanex.ContactReportVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable-restart lambda; kind selects which composable is re-invoked.
public final class ActionDispatcher implements Function2 {
    /**
     * Branch selector for invoke: 0 to 4 pick a fixed target, and any other value falls through to
     * the default branch.
     */
    public final int kind;
    public final Object third;
    public final Object second;
    /**
     * The five payload slots are untyped and their meaning depends on kind; each branch hands them
     * on in its own order, not in field order.
     */
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Typed constructor that always sets kind 3, the InfoCard branch; its parameter order third,
     * second, first, fourth, fifth is the order in which that branch passes the slots on.
     */
    public ActionDispatcher(Function0 third, p0.p_2 second, String first,
                            String fourth, String fifth, int flags) {
        kind = 3;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * General constructor: the caller picks kind, and nothing here checks the five objects against
     * that kind's casts.
     */
    public ActionDispatcher(Object first, Object second, Object third,
                            Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                d0.s_2 c = (d0.s_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // The lowest bit of flags is forced on before the value goes through d0.b_2.C, and
                // the result becomes the callee's final argument.
                int stable = d0.b_2.C(flags | 1);
                Function2 sheet = (Function2) fourth;
                ContactReportVM vm = (ContactReportVM) fifth;
                UiHelpers.ContactReportSheet((String) first,
                        (Function1) second,
                        (Function0) third,
                        sheet,
                        vm,
                        c,
                        stable);
                return Unit.INSTANCE;
            }
            case 1: {
                d0.s_2 c = (d0.s_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int stable = d0.b_2.C(flags | 1);
                l0.d_2 thirdLambda = (l0.d_2) third;
                l0.d_2 fourthLambda = (l0.d_2) fourth;
                l0.d_2 fifthLambda = (l0.d_2) fifth;
                // Kind 1 expects every slot to hold an l0.d_2 and passes them from first to fifth.
                app.ui4.F0_2.b((l0.d_2) first,
                        (l0.d_2) second,
                        thirdLambda,
                        fourthLambda,
                        fifthLambda,
                        c,
                        stable);
                return Unit.INSTANCE;
            }
            case 2: {
                d0.s_2 c = (d0.s_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int stable = d0.b_2.C(flags | 1);
                l0.d_2 actions = (l0.d_2) fifth;
                app.ui4.L0_2.a((androidx.compose.material3.ColorScheme) first,
                        (a0.s1_2) second,
                        (V1_2) third,
                        (Typography) fourth,
                        actions,
                        c,
                        stable);
                return Unit.INSTANCE;
            }
            case 3: {
                d0.s_2 c = (d0.s_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int stable = d0.b_2.C(flags | 1);
                AppComponents.InfoCard((Function0) third,
                        (p0.p_2) second,
                        (String) first,
                        (String) fourth,
                        (String) fifth,
                        c,
                        stable);
                return Unit.INSTANCE;
            }
            case 4: {
                d0.s_2 c = (d0.s_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int stable = d0.b_2.C(flags) | 1;
                // Kind 4 uses first as the receiver of the call rather than as an argument; second
                // to fifth must be a Context, a Configuration, a TaskExecutor and a WorkDatabase.
                TaskExecutor executor = (TaskExecutor) fourth;
                WorkDatabase database = (WorkDatabase) fifth;
                ((l0.d_2) first).d((Context) second,
                        (Configuration) third,
                        executor,
                        database,
                        c,
                        stable);
                return Unit.INSTANCE;
            }
            default: {
                d0.s_2 c = (d0.s_2) composerObj;
                int changed = ((Integer) changedObj).intValue();
                int stable = d0.b_2.C(flags | 1);
                // third and fourth are forwarded uncast, as plain Object.
                s.E0_2.a((s.A0_2) first,
                        (s.x0_2) second,
                        third,
                        fourth,
                        (s.A_2) fifth,
                        c,
                        stable);
                return Unit.INSTANCE;
            }
        }
    }
}
