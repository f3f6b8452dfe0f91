/*
 * Performs one fixed read or write on a single MutableState chosen by variant, letting many small
 * handlers share one class. Variants 1 to 6 read and return the current value, so the caller must
 * cast the result to match the variant. Variant 0 and variants 7 onward write a value and return
 * Unit. The stored type must match as well: a variant reading a Province, List or Boolean throws
 * ClassCastException when the state holds another type.
 */
package app.fleet;

import androidx.compose.runtime.MutableState;
import app.cargo2.LoadsScreenHelper;
import app.cargo2.LoadState;
import kotlin.collections.EmptyList;
import app.model.Province;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class StateAccessor implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState state;

    public StateAccessor(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override 
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0: {
                // Variant 0 stores the String "vehicle", so the state given to this variant holds
                // Strings rather than Booleans.
                mutableState.setValue("vehicle");
                return unit;
            }
            case 1:
                // Variant 1 is the only one that returns null for a null state object. Variants
                // that call methods on mutableState directly throw NullPointerException when it is
                // null.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 2: {
                // A null stored value makes booleanValue() throw NullPointerException, so variant
                // 2 needs a non-null Boolean in the state.
                Boolean value = (Boolean) mutableState.getValue();
                value.booleanValue();
                return value;
            }
            case 3: {
                // Variants 3 to 5 require a selected province: a null is raised as
                // IllegalStateException. Variant 6 returns the value even when it is null.
                Province province = (Province) mutableState.getValue();
                if (province != null) {
                    return province;
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 4: {
                Province province = (Province) mutableState.getValue();
                if (province != null) {
                    return province;
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 5: {
                Province province = (Province) mutableState.getValue();
                if (province != null) {
                    return province;
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 6:
                return (Province) mutableState.getValue();
            case 7:
                // From here each branch writes a fixed value. Variants 9, 19, 22, 23, 26 and 27
                // write TRUE, and variants 7, 8, 10, 11, 12, 18, 24, 25 and 28 write FALSE.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // Variants 13 and 14 store LoadState constants, Loaded and Cancelled respectively,
                // so their state holds LoadState values.
                mutableState.setValue(LoadState.Loaded);
                return unit;
            case 14:
                mutableState.setValue(LoadState.Cancelled);
                return unit;
            case 15: {
                EmptyList empty = EmptyList.INSTANCE;
                // Kotlin's EmptyList is a shared immutable list, so code reading this state must
                // not try to modify it.
                mutableState.setValue(empty);
                return unit;
            }
            case 16:
                // Variants 16, 17, 20 and 21 go through LoadsScreenHelper.updateBooleanState
                // instead of setValue. Variants 16 and 21 pass true, and 17 and 20 pass false.
                LoadsScreenHelper.updateBooleanState(mutableState, true);
                return unit;
            case 17:
                LoadsScreenHelper.updateBooleanState(mutableState, false);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                LoadsScreenHelper.updateBooleanState(mutableState, false);
                return unit;
            case 21:
                LoadsScreenHelper.updateBooleanState(mutableState, true);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any variant not listed, including negative numbers and anything above 28, falls
            // through to here and writes TRUE. An out-of-range variant therefore acts as a TRUE
            // setter.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
