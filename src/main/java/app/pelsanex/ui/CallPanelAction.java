/*
 * Holds the arguments for one of three composable calls and replays them when invoked with a
 * composer and an Integer. Each constructor fixes $r8$classId at 0, 1 or 2 and puts its inputs
 * into shared Object fields, so one field carries a different type per id. For example, $cargo is
 * an AgreementStatus, a CallItem or a ProfileDataColors. invoke casts each field back to the type
 * its constructor stored, so the casts hold only because id and field contents are set together.
 */
package app.pelsanex.ui;

import android.content.Context;
import app.account.ProfileDataColors;
import app.model.AgreementStatus;
import app.net.tls.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallPanelAction implements Function2 {
    /**
     * Stored unchanged. Every branch sets its bit 0 before passing it through d0.b_2.C, so 8
     * becomes 9.
     */
    public final int $$changed;
    public final Object $cargo;
    public final Object $errorMessage;
    public final boolean $isLoading;
    public final Object $onClick;
    public final int $r8$classId;
    public final Object $retry;

    public CallPanelAction(AgreementStatus agreementStatus, String str, boolean z, String str2, String str3, int i) {
        this.$r8$classId = 0;
        this.$cargo = agreementStatus;
        this.$onClick = str;
        this.$isLoading = z;
        this.$errorMessage = str2;
        this.$retry = str3;
        this.$$changed = i;
    }

    public CallPanelAction(CallItem callItem, Function1 clickAction2, Function1 clickAction22, Context context, boolean z, int i) {
        this.$r8$classId = 1;
        this.$cargo = callItem;
        this.$onClick = clickAction2;
        this.$errorMessage = clickAction22;
        this.$retry = context;
        this.$isLoading = z;
        this.$$changed = i;
    }

    /**
     * Id 2: $onClick and $errorMessage hold Strings and $retry holds the w0.n_2 value. invoke
     * passes them in the order onClick, errorMessage, cargo, isLoading, retry.
     */
    public CallPanelAction(String str, String str2, ProfileDataColors profileDataColors, boolean z, w0.n_2 actionState, int i) {
        this.$r8$classId = 2;
        this.$onClick = str;
        this.$errorMessage = str2;
        this.$cargo = profileDataColors;
        this.$isLoading = z;
        this.$retry = actionState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                UiHelpersKt.carriageStatusLabel((AgreementStatus) this.$cargo, (String) this.$onClick, this.$isLoading, (String) this.$errorMessage, (String) this.$retry, composer, d0.b_2.C(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                d0.s_2 composer2 = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                // Argument order mirrors the id 1 constructor: the item, both Function1 callbacks,
                // then the Context and the flag.
                UiHelpersKt.cargoItemCard((CallItem) this.$cargo, (Function1) this.$onClick, (Function1) this.$errorMessage, (Context) this.$retry, this.$isLoading, composer2, d0.b_2.C(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                d0.s_2 composer3 = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                com.google.crypto.tink.shaded.protobuf.r0_2.i((String) this.$onClick, (String) this.$errorMessage, (ProfileDataColors) this.$cargo, this.$isLoading, (w0.n_2) this.$retry, composer3, d0.b_2.C(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
