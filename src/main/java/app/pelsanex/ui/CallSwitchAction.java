/*
 * Single-call content lambda. When invoked with a composer and an Integer, it calls
 * ComposeUiUtils.SelectableListItem with the stored String, boolean, click callback and long, plus
 * the stored int with bit 0 set and passed through d0.b_2.C.
 */
package app.pelsanex.ui;

import app.compose.util.ComposeUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallSwitchAction implements Function2 {
    public final String $agreementId;
    public final long $onBack;
    public final Function0 $onClick;
    public final boolean $sdAgentPhotoUrl;
    public final int $sdDeliveryOutcome;

    public CallSwitchAction(String str, boolean z, Function0 clickAction, long j, int i) {
        this.$agreementId = str;
        this.$sdAgentPhotoUrl = z;
        this.$onClick = clickAction;
        this.$onBack = j;
        this.$sdDeliveryOutcome = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only bit 0 of $sdDeliveryOutcome is forced on and its other bits are kept, so 0 becomes
        // 1 and 6 becomes 7.
        ComposeUiUtils.SelectableListItem(this.$agreementId, this.$sdAgentPhotoUrl, this.$onClick, this.$onBack, composer, d0.b_2.C(this.$sdDeliveryOutcome | 1));
        return Unit.INSTANCE;
    }
}
