/*
 * Holds seven callbacks and a CreateCargoViewModel for BundleFactory.CreateCargoForm, and calls
 * that composable when invoked with a composer and a change value. The callbacks are forwarded
 * positionally in constructor order. Swapping two constructor arguments therefore swaps the slots
 * they occupy in CreateCargoForm.
 */
package app.cargo.ui;

import app.net.tls.BundleFactory;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

public final class CargoFormAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onClear;
    public final CreateCargoViewModel viewModel;
    public final int flags;

    public CargoFormAction(kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onClear, CreateCargoViewModel viewModel, int flags) {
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

    /**
     * The change value is only cast to Integer, which throws on null or on a non-Integer, and is
     * not otherwise used. The flags sent on are flags with bit 1 set, passed through d0.b_2.C;
     * flags 0, for example, enters that call as 1.
     */
    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        int updatedFlags = d0.b_2.C(this.flags | 1);
        kotlin.jvm.functions.Function0 onClear = this.onClear;
        CreateCargoViewModel viewModel = this.viewModel;
        BundleFactory.CreateCargoForm(this.onSubmit, this.onCancel, this.onBack, this.onSelect, this.onRetry, this.onDismiss, onClear, viewModel, composer, updatedFlags);
        return I6.G_2.a;
    }
}
