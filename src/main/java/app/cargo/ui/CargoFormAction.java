package app.cargo.ui;

import app.net.tls.BundleFactory;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

/**
 * Recomposition callback that redraws CreateCargoForm with exactly the seven callbacks, view model
 * and flags it was built with.
 */
public final class CargoFormAction implements V6.e_2 {
    public final V6.a_2 onSubmit;
    public final V6.a_2 onCancel;
    public final V6.a_2 onBack;
    public final V6.a_2 onSelect;
    public final V6.a_2 onRetry;
    public final V6.a_2 onDismiss;
    public final V6.a_2 onClear;
    public final CreateCargoViewModel viewModel;
    public final int flags;

    public CargoFormAction(V6.a_2 onSubmit, V6.a_2 onCancel, V6.a_2 onBack, V6.a_2 onSelect, V6.a_2 onRetry, V6.a_2 onDismiss, V6.a_2 onClear, CreateCargoViewModel viewModel, int flags) {
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onClear = onClear;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        d0.s_2 composer = (d0.s_2) composerParam;
        ((Integer) changedParam).getClass();
        // The second argument is only cast to Integer; its value is never read. Bit 1 is forced on
        // in the stored flags before they pass through d0.b_2.C.
        int updatedFlags = d0.b_2.C(this.flags | 1);
        V6.a_2 onClear = this.onClear;
        CreateCargoViewModel viewModel = this.viewModel;
        BundleFactory.CreateCargoForm(this.onSubmit, this.onCancel, this.onBack, this.onSelect, this.onRetry, this.onDismiss, onClear, viewModel, composer, updatedFlags);
        return I6.G_2.a;
    }
}
