/*
 * Callback selected by kind that also implements r7.i. Its j passes a response, and its k passes
 * an IOException wrapped by UiHelpers.createFailure, to resumeWith on source. As a Function1, most
 * kinds read the argument as an index into the List in source and hand the element, sometimes with
 * the boxed index, to target. The other kinds remove a callback or a waiter, handle key events,
 * cancel a call or build an n0.b_2 with a new id.
 */
package app.cargo.ui;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.cargo.ui2.RouteConfigLambda;
import app.compose.util.ComposeUiUtils;
import app.fleet.LastLocationCallback;
import app.ui.IndexedItemCallback;
import app.ui.ItemSelector;
import app.ui.components.UiHelpers;
import parcel.creators.CallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SwitchingFunction implements Function1, r7.i {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * The first argument becomes target, the int kind sits in the middle and the last becomes
     * source.
     */
    public SwitchingFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public void j(r7.G_2 httpResponse) {
        ((h7.g_2) this.source).resumeWith(httpResponse);
    }

    @Override
    public void k(v7.h_2 httpCall, IOException iOException) {
        // When httpCall.y is set, the failure is dropped and source is not resumed from here.
        if (!httpCall.y) {
            ((h7.g_2) this.source).resumeWith(UiHelpers.createFailure(iOException));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 behave the same; intValue truncates, so 2.9 becomes index 2, and
                // an index outside the list makes get throw.
                int intValue = ((Number) obj).intValue();
                return ((ItemSelector) this.target).invoke(((List) this.source).get(intValue));
            case 1:
                int intValue2 = ((Number) obj).intValue();
                return ((ItemSelector) this.target).invoke(((List) this.source).get(intValue2));
            case 2:
                int intValue3 = ((Number) obj).intValue();
                ((RouteConfigLambda) this.target).invoke(((List) this.source).get(intValue3));
                // The element is passed on but the call's result is dropped; this kind always
                // answers with this string.
                return "driver-proposal";
            case 3:
                ((CallbackRegistry) this.target).removeCallback((LastLocationCallback) this.source);
                return Unit.INSTANCE;
            case 4:
                int intValue4 = ((Number) obj).intValue();
                Integer valueOf = Integer.valueOf(intValue4);
                return ((IndexedItemCallback) this.target).invoke(valueOf, ((List) this.source).get(intValue4));
            case 5:
                KeyEvent keyEvent = ((G0.b_2) obj).a;
                J.f0_2 selectionViewState = (J.f0_2) this.target;
                // Consumes the event only when a() reports Selection, the key code is 4 and
                // G0.c_2.Z gives 1; source.g then gets null and TRUE is returned.
                if (selectionViewState.a() == J.S_2.Selection && keyEvent.getKeyCode() == 4) {
                    if (ComposeUiUtils.isSameInt(G0.c_2.Z(keyEvent), 1)) {
                        ((U.e0_2) this.source).g(null);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 6:
                KeyEvent keyEvent2 = ((G0.b_2) obj).a;
                InputDevice device = keyEvent2.getDevice();
                // Only non-virtual devices that support source 513 pass, and events whose own
                // source is 257 are skipped. Key codes 19 to 22 call h with 5, 6, 3 and 4, and 23
                // calls b on source.c when it is present and reports the event as handled.
                if (device != null && device.supportsSource(513) && !device.isVirtual()) {
                    if (ComposeUiUtils.isSameInt(G0.c_2.Z(keyEvent2), 2)) {
                        if (keyEvent2.getSource() != 257) {
                            u0.i focusTarget = (u0.i) this.target;
                            if (J.b0_2.k(19, keyEvent2)) {
                                z = ((u0.k_2) focusTarget).h(5);
                            } else if (J.b0_2.k(20, keyEvent2)) {
                                z = ((u0.k_2) focusTarget).h(6);
                            } else if (J.b0_2.k(21, keyEvent2)) {
                                z = ((u0.k_2) focusTarget).h(3);
                            } else if (J.b0_2.k(22, keyEvent2)) {
                                z = ((u0.k_2) focusTarget).h(4);
                            } else if (J.b0_2.k(23, keyEvent2)) {
                                P0.V0_2 actionHandler = ((J.f0_2) this.source).c;
                                if (actionHandler != null) {
                                    ((androidx.compose.ui.platform.SoftwareKeyboardController) actionHandler).b();
                                }
                                z = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 7:
                // Any Throwable from cancel is swallowed, so this kind always returns Unit.
                try {
                    ((v7.h_2) this.target).cancel();
                    return Unit.INSTANCE;
                } catch (Throwable unused) {
                    return Unit.INSTANCE;
                }
            case 8:
                E.i0_2 listenerRegistry = (E.i0_2) this.target;
                h7.g_2 waiter = (h7.g_2) this.source;
                Object obj2 = listenerRegistry.b;
                // The list in c is changed only while holding the lock on listenerRegistry.b.
                synchronized (obj2) {
                    ((ArrayList) listenerRegistry.c).remove(waiter);
                }
                return Unit.INSTANCE;
            case 9:
                n0.j_2 requestKey = (n0.j_2) obj;
                long id;
                // n0.l_2.e is read and advanced under the lock on n0.l_2.c, so concurrent calls
                // each get a distinct id; e at 7 yields id 7 and leaves 8.
                synchronized (n0.l_2.c) {
                    id = n0.l_2.e;
                    n0.l_2.e = id + 1;
                }
                return new n0.b_2(id, requestKey, (Function1) this.target, (Function1) this.source);
            case 10:
                return ((s.H0_2) this.target).invoke(((List) this.source).get(((Number) obj).intValue()));
            default:
                int intValue5 = ((Number) obj).intValue();
                return ((Z0.y_2) this.target).invoke(Integer.valueOf(intValue5), ((List) this.source).get(intValue5));
        }
    }
}
