/*
 * Dials a phone number taken from a Compose state through CallUtils.dialPhoneNumber; every branch
 * dials and none shows a message. The index decides how the state is read: 0 and 2 treat its value
 * as the number String, while 1 and every other index read an AccountUiState and use its support
 * phone number.
 */
package app.fleet;

import android.content.Context;

import app.account.AccountUiState;
import app.cargo2.CallUtils;
import app.cargo2.DashboardScreenKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ShowMessageAction implements Function0 {

    public final int index;
    public final Context context;
    public final MutableState state;

    public ShowMessageAction(Context context, MutableState mutableState, int i) {
        this.index = i;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState scrollTargetState = this.state;
        switch (index) {
            case 0:
                // The state's value must match this branch's cast; a value of another type throws
                // ClassCastException before any dialing.
                CallUtils.dialPhoneNumber(context, (String) scrollTargetState.getValue());
                return unit;
            case 1:
                CallUtils.dialPhoneNumber(context, ((AccountUiState) scrollTargetState.getValue()).getSupportPhoneNumber());
                return unit;
            case 2: {
                List placeholders = DashboardScreenKt.placeholderItems;
                CallUtils.dialPhoneNumber(context, (String) scrollTargetState.getValue());
                return unit;
            }
            default: {
                CallUtils.dialPhoneNumber(context, ((AccountUiState) scrollTargetState.getValue()).getSupportPhoneNumber());
                return unit;
            }
        }
    }
}
