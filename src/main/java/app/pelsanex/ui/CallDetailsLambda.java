/*
 * Holds the eleven inputs of ComposeViewHelpers.CallDetailsScreen and, when invoked with a
 * Composer and an Integer, calls that screen with them in the order the constructor received them.
 * The Integer argument is only type-checked; the stored changed value, with its low bit forced on,
 * is what reaches the screen.
 */
package app.pelsanex.ui;

import app.cargo.ui.NavigationActionHandler;
import app.client.ComposeViewHelpers;
import app.model.AgreementStatus;
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallDetailsLambda implements Function2 {

    public final String f$0;
    public final AgreementStatus f$1;
    public final String f$2;
    public final String f$3;
    public final long f$4;
    public final Function0 f$5;
    public final NavigationActionHandler f$6;
    public final Function1 f$7;
    public final Function0 f$8;
    public final CallDetailsViewModel f$9;
    /**
     * Stored unchanged; each invoke derives a fresh value from it, e.g. 0 becomes 1 before
     * d0.b_2.C.
     */
    public final int f$10;

    public CallDetailsLambda(String callId, AgreementStatus agreementStatus, String title, String subtitle, long refreshToken, Function0 onBack, NavigationActionHandler navigationHandler, Function1 onSelect, Function0 onRefresh, CallDetailsViewModel viewModel, int changed) {
        this.f$0 = callId;
        this.f$1 = agreementStatus;
        this.f$2 = title;
        this.f$3 = subtitle;
        this.f$4 = refreshToken;
        this.f$5 = onBack;
        this.f$6 = navigationHandler;
        this.f$7 = onSelect;
        this.f$8 = onRefresh;
        this.f$9 = viewModel;
        this.f$10 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer fails the cast with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = d0.b_2.C(this.f$10 | 1);
        // The Composer is the only argument taken from the caller; every other argument comes from
        // the fields.
        ComposeViewHelpers.CallDetailsScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, composer, changed);
        return Unit.INSTANCE;
    }
}
