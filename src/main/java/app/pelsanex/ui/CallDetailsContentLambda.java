/*
 * Captures the ten arguments of a ComposeViewHelpers.DescriptionBlock call and replays them as one
 * DescriptionBlock call whenever it is invoked with a Composer, returning Unit.
 */
package app.pelsanex.ui;

import app.client.ComposeViewHelpers;
import app.model.AgreementStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallDetailsContentLambda implements Function2 {

    /**
     * Fields f$0 to f$8 hold DescriptionBlock's arguments in the order they are passed on, and f$9
     * holds the changed value.
     */
    public final String f$0;
    public final AgreementStatus f$1;
    public final Function0 f$2;
    public final long f$3;
    public final long f$4;
    public final boolean f$5;
    public final String f$6;
    public final String f$7;
    public final boolean f$8;
    public final int f$9;

    public CallDetailsContentLambda(String title, AgreementStatus agreementStatus, Function0 onClick, long primaryColor, long secondaryColor, boolean enabled, String subtitle, String description, boolean expanded, int changed) {
        this.f$0 = title;
        this.f$1 = agreementStatus;
        this.f$2 = onClick;
        this.f$3 = primaryColor;
        this.f$4 = secondaryColor;
        this.f$5 = enabled;
        this.f$6 = subtitle;
        this.f$7 = description;
        this.f$8 = expanded;
        this.f$9 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, so a value of another type throws
        // ClassCastException; its number is otherwise ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored value gets its low bit set before d0.b_2.C, so a stored 6 becomes 7 while 7
        // stays 7.
        int changed = d0.b_2.C(this.f$9 | 1);
        ComposeViewHelpers.DescriptionBlock(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, composer, changed);
        return Unit.INSTANCE;
    }
}
