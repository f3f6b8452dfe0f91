/*
 * A no-argument callback bound to the cargo creation view model, with the variant choosing the
 * behaviour. Variants 2 and 0 read a CitySelection from state, pass it to updateOrigin or
 * updateDestination, and then run onDone. Variant 1 and variants 3 and above write false into
 * state, clear the draft and run onDone. The same field holds a CitySelection in the first case
 * and a Boolean in the second, so the MutableState passed in must match the variant, or the cast
 * throws.
 */
package app.cargo.ui;

import androidx.compose.runtime.MutableState;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.CitySelection;

public final class CargoFormActions implements Function0 {

    public final int variant;
    public final CreateCargoViewModel viewModel;
    public final Function0 onDone;
    public final MutableState state;

    public CargoFormActions(CreateCargoViewModel viewModel, Function0 onDone, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.state = state;
    }

    /**
     * Takes the same four values as the first constructor in a different order and stores them in
     * the same way. Callers select a constructor only by the order of the arguments.
     */
    public CargoFormActions(MutableState state, CreateCargoViewModel viewModel, Function0 onDone, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    public final Unit applyOrigin() {
        CitySelection citySelection = (CitySelection) this.state.getValue();
        // With no city chosen, the state holds null. Then neither the view model nor onDone is
        // called.
        if (citySelection != null) {
            this.viewModel.updateOrigin(citySelection);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Unit applyDestination() {
        CitySelection citySelection = (CitySelection) this.state.getValue();
        if (citySelection != null) {
            this.viewModel.updateDestination(citySelection);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    public final Unit dismissAndClear() {
        // The flag is reset before clearDraft and onDone run, so onDone already sees it as false.
        this.state.setValue(Boolean.FALSE);
        this.viewModel.clearDraft();
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    public final Unit dismissAndClearFallback() {
        this.state.setValue(Boolean.FALSE);
        this.viewModel.clearDraft();
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {

        switch (this.variant) {
            case 0:
                return applyDestination();
            case 1:
                return dismissAndClear();
            case 2:
                return applyOrigin();
            default:
                return dismissAndClearFallback();
        }
    }
}
