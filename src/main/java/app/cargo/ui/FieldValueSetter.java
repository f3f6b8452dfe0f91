/*
 * One Function0 class serves many small click handlers, each of which writes a fixed value into,
 * or reads, the single MutableState it holds; selector, set in the constructor, picks which. Most
 * selectors set a Boolean, an empty collection or a fixed String key and return Unit. A few
 * instead read the state and return something built from it, and the state must already hold the
 * type that selector casts to, or a ClassCastException is thrown.
 */
package app.cargo.ui;

import app.fleet.LocationScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FieldValueSetter implements Function0 {
    public final int selector;
    public final androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke() {
        // The empty list is built before the switch and is used only by selectors 15 and 26.
        java.util.List emptyValue = kotlin.collections.CollectionsKt.emptyList();
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.state;
        // Selectors 0, 4, 5, 6, 8, 11, 13, 18 and 20 set true; selectors 1, 2, 3, 7, 9, 10, 12 and
        // 14 set false.
        switch (selector) {
            case 0:
                state.setValue(true);
                return unit;
            case 1:
                state.setValue(false);
                return unit;
            case 2:
                state.setValue(false);
                return unit;
            case 3:
                state.setValue(false);
                return unit;
            case 4:
                int zero = CreateCargoComposablesKt.zero;
                state.setValue(true);
                return unit;
            case 5:
                int zero2 = CreateCargoComposablesKt.zero;
                state.setValue(true);
                return unit;
            case 6:
                state.setValue(true);
                return unit;
            case 7:
                state.setValue(false);
                return unit;
            case 8:
                state.setValue(true);
                return unit;
            case 9:
                state.setValue(false);
                return unit;
            case 10:
                state.setValue(false);
                return unit;
            case 11:
                state.setValue(true);
                return unit;
            case 12:
                state.setValue(false);
                return unit;
            case 13:
                state.setValue(true);
                return unit;
            case 14:
                state.setValue(false);
                return unit;
            case 15:
                state.setValue(emptyValue);
                return unit;
            case 16:
                // Selectors 16 and 17 do not write: they wrap the Function1 held in state into
                // list or grid interval content and return that object instead of Unit.
                return new androidx.compose.foundation.lazy.LazyListIntervalContent((Function1) state.getValue());
            case 17:
                return new androidx.compose.foundation.lazy.grid.LazyGridIntervalContent((Function1) state.getValue());
            case 18:
                state.setValue(true);
                return unit;
            case 19:
                // Returns whatever the stored Function0 returns.
                return ((Function0) state.getValue()).invoke();
            case 20:
                state.setValue(true);
                return unit;
            case 21:
                // Selectors 21 and 22 flip the stored Boolean, so true becomes false and false
                // becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 22:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 23:
                state.setValue(kotlin.collections.SetsKt.emptySet());
                return unit;
            // Selectors 24 to 28 write fixed keys: "main" for 24 and 25, an empty list for 26,
            // "vehicle" for 27 and "origin" for 28.
            case 24:
                float defaultSize = LocationScreens.DefaultSize;
                state.setValue("main");
                return unit;
            case 25:
                float defaultSize2 = LocationScreens.DefaultSize;
                state.setValue("main");
                return unit;
            case 26:
                float defaultSize3 = LocationScreens.DefaultSize;
                state.setValue(emptyValue);
                return unit;
            case 27:
                float defaultSize4 = LocationScreens.DefaultSize;
                state.setValue("vehicle");
                return unit;
            case 28:
                float defaultSize5 = LocationScreens.DefaultSize;
                state.setValue("origin");
                return unit;
            // Any selector not listed, including 29 and above or a negative one, stores "dest".
            default:
                float defaultSize6 = LocationScreens.DefaultSize;
                state.setValue("dest");
                return unit;
        }
    }

    public FieldValueSetter(androidx.compose.runtime.MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }
}
