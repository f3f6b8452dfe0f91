package app.cargo.ui;

import app.compose.util.ComposeUiUtils;
import app.ui.components.UiHelpers;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

/**
 * Forwards a stored set of arguments to one of three screen functions chosen by mode: 0 calls
 * CreateCargoScreen, 1 calls CreateCargoContent, and any other value calls CreateCargoLayout.
 */
public final class CargoDialogAction implements V6.e_2 {
    public final int mode;
    public final V6.a_2 primaryAction;
    public final V6.a_2 secondaryAction;
    public final V6.a_2 tertiaryAction;
    public final CreateCargoViewModel viewModel;
    public final int changed;

    public CargoDialogAction(V6.a_2 primaryAction, V6.a_2 secondaryAction, V6.a_2 tertiaryAction, CreateCargoViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        d0.s_2 composer2 = (d0.s_2) obj;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // obj2 must be a non-null Integer or the cast throws; its value is otherwise
                // ignored. changed always has bit 0 set before it goes to d0.b_2.C.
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
