/*
 * Action that asks HomePageViewModel to prefetch the cargo form schema, passing onReady along to
 * it.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomePageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrefetchAction implements Function0 {
    public final int kind;
    public final HomePageViewModel viewModel;
    public final Function0 onReady;

    public PrefetchAction(HomePageViewModel homePageViewModel, Function0 onReady, int kind) {
        this.kind = kind;
        this.viewModel = homePageViewModel;
        this.onReady = onReady;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including any outside 0 and 1, leads to the same
        // prefetchCargoFormSchema call.
        switch (this.kind) {
            case 0:
                this.viewModel.prefetchCargoFormSchema(this.onReady);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.prefetchCargoFormSchema(this.onReady);
                return Unit.INSTANCE;
            default:
                this.viewModel.prefetchCargoFormSchema(this.onReady);
                return Unit.INSTANCE;
        }
    }
}
