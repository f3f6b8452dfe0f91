/*
 * Holds the three callbacks and the create-cargo view model for one of three cargo-creation
 * composables, and calls that composable again when given a Compose Composer. The int mode set at
 * construction picks the target: 0 calls CreateCargoComposablesKt.CreateCargoScreen, 1 calls
 * ComposeUiUtils.CreateCargoContent, and any other value calls UiHelpers.CreateCargoLayout. Each
 * target gets the same arguments in the same order.
 */
package app.cargo.ui;

import app.compose.util.ComposeUiUtils;
import app.ui.components.UiHelpers;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

public final class CargoDialogAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;
    public final CreateCargoViewModel viewModel;
    /**
     * Each invoke passes this mask on with its lowest bit set, so changed 4 goes out as 5. The
     * field itself is never modified, so repeated calls pass the same value.
     */
    public final int changed;

    public CargoDialogAction(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, CreateCargoViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                CreateCargoComposablesKt.CreateCargoScreen(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.viewModel, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 1:
                ((Integer) obj2).getClass();
                ComposeUiUtils.CreateCargoContent(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.viewModel, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            default:
                ((Integer) obj2).getClass();
                UiHelpers.CreateCargoLayout(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.viewModel, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
        }
    }
}
