/*
 * No-argument callback that, each time it is invoked, builds a new continuation object from three
 * view models and one Compose state, then passes it with the stored scope to h7.x_2.x. The int
 * given at construction decides which of two continuation classes is built, and invoke always
 * returns Unit.
 */
package app.cargo2;

import com.bt.barex.feature.list.CargoAroundMeViewModel;
import com.bt.barex.feature.list.HomeAgreedLoadViewModel;
import com.bt.barex.feature.list.MyLoadsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchDispatchAction implements Function0 {
    public final int switchField;
    public final CoroutineScope scope;
    public final HomeAgreedLoadViewModel agreedLoadModel;
    public final CargoAroundMeViewModel cargoModel;
    public final MyLoadsViewModel myLoadsModel;
    public final androidx.compose.runtime.MutableState state;

    public LaunchDispatchAction(CoroutineScope scope, HomeAgreedLoadViewModel agreedLoadModel, CargoAroundMeViewModel cargoModel, MyLoadsViewModel myLoadsModel, androidx.compose.runtime.MutableState state, int switchField) {
        super();
        this.switchField = switchField;
        this.scope = scope;
        this.agreedLoadModel = agreedLoadModel;
        this.cargoModel = cargoModel;
        this.myLoadsModel = myLoadsModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // switchField selects which coroutine is launched in the scope
        switch (this.switchField) {
            // Only 0 builds a CancelAgreementContinuation.
            case 0:
                h7.x_2.x(this.scope, null, null, new CancelAgreementContinuation(this.agreedLoadModel, this.cargoModel, this.myLoadsModel, this.state), 3);
                break;
            // Every other value, negatives included, builds a MarkLoadedContinuation, so 1 and 7
            // behave alike.
            default:
                h7.x_2.x(this.scope, null, null, new MarkLoadedContinuation(this.agreedLoadModel, this.cargoModel, this.myLoadsModel, this.state), 3);
        }

        return Unit.INSTANCE;
    }
}
