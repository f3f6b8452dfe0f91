/*
 * Two-argument callback that calls one of ten composables taking two longs, picked by kind. Each
 * call gets arg1, arg2, the first invoke argument cast to d0.s_2 and the stored flags OR'ed with 1
 * and passed through d0.b_2.C. Every branch returns Unit.INSTANCE, and any kind above 8, or
 * negative, reaches f_2.p.
 */
package app.cargo.ui;

import app.cargo.ui3.CargoScreenKt;
import app.compose.util.ComposeUiUtils;
import app.ui.components.UiHelpers;
import app.waybill.ui.WaybillListComposablesKt;
import com.bt.barex.app.AppComposables;
import com.google.crypto.tink.shaded.protobuf.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallAdapter implements Function2 {
    public final int kind;
    public final long arg1;
    public final long arg2;
    public final int flags;

    /**
     * Parameters run flags, kind, arg1, arg2, unlike the field order, so swapping the two ints
     * compiles but runs a different composable.
     */
    public ComposableCallAdapter(int flags, int kind, long arg1, long arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Example: flags 0 becomes 0 | 1 = 1 before d0.b_2.C, and flags 6 becomes 7.
                ComposeUiUtils.CardPhotoHint(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                UiHelpers.ProgressIndicator(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                X6.a_2.j(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                CargoScreenKt.WeightedDividerRow(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                WaybillListComposablesKt.RegistrationNotice(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                AppComposables.drawSectionTitle(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                AppComposables.renderSectionOne(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                f_2.d(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                f_2.o(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
            default:
                f_2.p(this.arg1, this.arg2, (d0.s_2) obj, d0.b_2.C(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
