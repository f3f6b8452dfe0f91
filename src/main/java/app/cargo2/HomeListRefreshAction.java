/*
 * Turns a scope, three view models and a MutableState into a no-argument action. The action builds
 * one of two coroutine bodies from them and hands it, with the scope, to h7.x_2.x. Both bodies
 * receive the same four values in the same order, so the only difference is kind. A fresh body
 * object is created on every call.
 */
package app.cargo2;

import com.bt.barex.feature.list.CargoAroundMeViewModel;
import com.bt.barex.feature.list.HomePageViewModel;
import com.bt.barex.feature.list.MyLoadsViewModel;

public final class HomeListRefreshAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final HomePageViewModel homePageViewModel;
    public final CargoAroundMeViewModel cargoAroundMeViewModel;
    public final MyLoadsViewModel myLoadsViewModel;
    /**
     * loadingState is passed to whichever body runs; this class itself never reads or writes it.
     */
    public final androidx.compose.runtime.MutableState loadingState;

    public HomeListRefreshAction(kotlinx.coroutines.CoroutineScope coroutineScope, HomePageViewModel homePageViewModel, CargoAroundMeViewModel cargoAroundMeViewModel, MyLoadsViewModel myLoadsViewModel, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.homePageViewModel = homePageViewModel;
        this.cargoAroundMeViewModel = cargoAroundMeViewModel;
        this.myLoadsViewModel = myLoadsViewModel;
        this.loadingState = mutableState;
    }

    @Override
    public Object invoke() {
        // Only kind 0 picks MarkLoadedCoroutine; any other value, negatives included, picks
        // CancelAgreementCoroutine.
        switch (this.kind) {
            case 0:
                MarkLoadedCoroutine markLoadedCoroutine = new MarkLoadedCoroutine(this.homePageViewModel, this.cargoAroundMeViewModel, this.myLoadsViewModel, this.loadingState, null);
                h7.x_2.x(this.scope, null, null, markLoadedCoroutine, 3);
                break;
            default:
                CancelAgreementCoroutine cancelAgreementCoroutine = new CancelAgreementCoroutine(this.homePageViewModel, this.cargoAroundMeViewModel, this.myLoadsViewModel, this.loadingState, null);
                h7.x_2.x(this.scope, null, null, cancelAgreementCoroutine, 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
