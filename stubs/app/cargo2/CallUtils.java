// Stand-in for R8's merged statics class app.cargo2.CallUtils (the app's own top-level functions, CallUtils.kt): title(...) is the app bar's support call button ("call support", showing the sheet state), in its compiled form, handed on to CallUtils.kt's StatefulContainer; dialPhoneNumber(...) hands on to CallUtils.kt's dialPhoneNumber.
package app.cargo2;

import androidx.compose.runtime.Composer;

public final class CallUtils {
    private CallUtils() {}

    /** The support call button of an app bar: a tap opens [state]'s support sheet. */
    public static void title(HomeSheetState state, long color, Composer composer, int changed) {
        CallUtilsKt.StatefulContainer(state, color, composer, changed);
    }

    /** Opens the dialer on [rawPhoneNumber] (CallUtils.kt's dialPhoneNumber). */
    public static void dialPhoneNumber(android.content.Context context, String rawPhoneNumber) {
        CallUtilsKt.dialPhoneNumber(context, rawPhoneNumber);
    }
}
