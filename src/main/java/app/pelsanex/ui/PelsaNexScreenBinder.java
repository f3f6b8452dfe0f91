/*
 * Stores every argument of ScreenComposables.CallsAndLoadsScreen and, when invoked with a
 * composer, calls that screen again with them in the same order. The eight callbacks, user id,
 * page size, both view models, query and onDone pass through unchanged. Only the three flag ints
 * are adjusted before the call.
 */
package app.pelsanex.ui;

import app.screens.ScreenComposables;

import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel;
import com.bt.barex.feature.list.myloads.MyLoadsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PelsaNexScreenBinder implements Function2 {
    public final Function0 onRefresh;
    public final Function0 onLoad;
    public final Function1 onSelect;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final Function1 onOpen;
    public final Function1 onClose;
    public final Function1 onBack;
    public final long userId;
    public final int pageSize;
    /**
     * The screen receives the calls model before the loads model, in the order these two fields
     * are declared.
     */
    public final PelsaNexViewModel callsModel;
    public final MyLoadsViewModel loadsModel;
    public final String query;
    public final Function0 onDone;
    /**
     * The three ints reach the screen in the order flags1, flags2, flags3, each after the handling
     * in invoke.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    public PelsaNexScreenBinder(Function0 onRefresh, Function0 onLoad,
                               Function1 onSelect, Function1 onCancel,
                               Function1 onDismiss, Function1 onOpen,
                               Function1 onClose, Function1 onBack,
                               long userId, int pageSize,
                               PelsaNexViewModel callsModel, MyLoadsViewModel loadsModel,
                               String query, Function0 onDone,
                               int flags1, int flags2, int flags3) {
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
        this.userId = userId;
        this.pageSize = pageSize;
        this.callsModel = callsModel;
        this.loadsModel = loadsModel;
        this.query = query;
        this.onDone = onDone;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        d0.s_2 c = (d0.s_2) composerObj;
        // flags1 gets its lowest bit forced on before d0.b_2.C, while flags2 goes through d0.b_2.C
        // unmodified.
        int updated = d0.b_2.C(flags1 | 1);
        int updated2 = d0.b_2.C(flags2);
        // flags3 is forwarded untouched as the last argument.
        int defaults = flags3;

        ScreenComposables.CallsAndLoadsScreen(
                onRefresh,
                onLoad,
                onSelect,
                onCancel,
                onDismiss,
                onOpen,
                onClose,
                onBack,
                userId,
                pageSize,
                callsModel,
                loadsModel,
                query,
                onDone,
                c,
                updated,
                updated2,
                defaults
        );
        return Unit.INSTANCE;
    }
}
