/*
 * Composable callback that re-renders a pending agreement item by passing its captured payload,
 * click handler and modifier to d_2.b. The kind field does not change the call, because both
 * branches pass the same arguments.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cargo.notification.PendingAgreementPayload;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final int kind;
    public final PendingAgreementPayload payload;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ItemLambda(PendingAgreementPayload pendingAgreementPayload, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.payload = pendingAgreementPayload;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Compose passes the Composer first and an Integer second. The Integer is only cast, so a
        // non-Integer argument fails here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Bit 0 is set on the saved changed mask, and the result goes through
                // updateChangedFlags before the call.
                int iUpdateFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.d_2.b(this.payload, this.onClick, this.modifier, composer, iUpdateFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.d_2.b(this.payload, this.onClick, this.modifier, composer, iUpdateFlags2);
                return Unit.INSTANCE;
        }
    }
}
