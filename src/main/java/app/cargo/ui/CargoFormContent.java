/*
 * A two-argument Compose callback that redraws the cargo creation screen. Given a Composer and a
 * flag int, it calls CargoDetailComponents.CreateCargoScreen. It passes along the four captured
 * callbacks, the view model and the enabled flag.
 */
package app.cargo.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import app.cargo.detail.CargoDetailComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CargoFormContent implements Function2 {

    public final Function0 onBack;
    public final Function1 onChange;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final CreateCargoViewModel viewModel;
    public final boolean enabled;
    public final int changedBits;
    public final int flags;

    public CargoFormContent(Function0 onBack, Function1 onChange, Function0 onSave, Function0 onDelete, CreateCargoViewModel viewModel, boolean enabled, int changedBits, int flags) {
        this.onBack = onBack;
        this.onChange = onChange;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer;
        int i;

        composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags and the result is normalised by updateChangedFlags.
        // The separate flags value is passed through untouched as the last argument.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CargoDetailComponents.CreateCargoScreen(this.onBack, this.onChange, this.onSave, this.onDelete, this.viewModel, this.enabled, composer, i, this.flags);

        return Unit.INSTANCE;
    }
}
