/*
 * Action that clears the picker's search query on the view model and then sets the screen state to
 * the String "main". Both variants run the same steps, so the variant number does not change the
 * behavior. Any code reading screenState must treat it as String-valued, with "main" as one of its
 * values.
 */
package app.fleet;

import androidx.compose.runtime.MutableState;
import com.bt.barex.feature.list.ProvincePickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPickerAction implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final MutableState screenState;
    public final ProvincePickerViewModel viewModel;

    public ResetPickerAction(ProvincePickerViewModel viewModel, MutableState screenState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.screenState = screenState;
    }

    @Override 
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                this.viewModel.clearQuery();
                float defaultSize = LocationScreens.DefaultSize;
                this.screenState.setValue("main");
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                this.viewModel.clearQuery();
                float defaultSize = LocationScreens.DefaultSize;
                this.screenState.setValue("main");
                return unit;
            }
        }
    }
}
