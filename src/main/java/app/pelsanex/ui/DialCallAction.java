/*
 * Click handler for a DriverCall. It first opens the dialer with the call's phone number when
 * e7.l_2.j0 returns false for that number. It then passes the call to $onDismiss when the delivery
 * outcome is null, when e7.l_2.j0 returns true for it, or when e7.s_2.P returns true against
 * "Unknown". Both ids run the same steps.
 */
package app.pelsanex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialCallAction implements Function0 {
    public final app.model.DriverCall $callInfo;
    public final Context $context;
    public final Function1 $onDismiss;
    public final int $r8$classId;

    public DialCallAction(app.model.DriverCall callItem, Context context, Function1 clickAction2, int i) {
        this.$r8$classId = i;
        this.$callInfo = callItem;
        this.$context = context;
        this.$onDismiss = clickAction2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.$r8$classId) {
            case 0:
                app.model.DriverCall callItem = this.$callInfo;
                String str = callItem.getPhoneNumber();
                // The number is fetched again when the URI is built, so a number such as 0912
                // gives tel:0912.
                if (!e7.l_2.j0(str)) {
                    // Any exception from startActivity, such as ActivityNotFoundException when no
                    // app handles the dial action, is swallowed, so the outcome check below still
                    // runs.
                    try {
                        Context context = this.$context;
                        // The DIAL action opens a dialer with the number filled in but does not
                        // place the call itself.
                        context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + callItem.getPhoneNumber())));
                    } catch (Exception unused) {
                    }
                }
                // Hands the call on while no delivery outcome is known yet.
                String str2 = callItem.getDeliveryOutcome();
                // The null test comes first, so e7.l_2.j0 and e7.s_2.P are only reached with a
                // non-null value.
                if (str2 == null || e7.l_2.j0(str2) || e7.s_2.P(str2, "Unknown", true)) {
                    this.$onDismiss.invoke(callItem);
                }
                unit = Unit.INSTANCE;
                break;
            // The default branch repeats case 0 step for step, so both ids behave alike.
            default:
                app.model.DriverCall callItem2 = this.$callInfo;
                String str3 = callItem2.getPhoneNumber();
                if (!e7.l_2.j0(str3)) {
                    try {
                        Context context2 = this.$context;
                        context2.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + callItem2.getPhoneNumber())));
                    } catch (Exception unused2) {
                    }
                }
                String str4 = callItem2.getDeliveryOutcome();
                if (str4 == null || e7.l_2.j0(str4) || e7.s_2.P(str4, "Unknown", true)) {
                    this.$onDismiss.invoke(callItem2);
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
