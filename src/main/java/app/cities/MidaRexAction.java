/*
 * Turns a view model call into a no-argument callback. The constructor fixes an integer kind, and
 * each invoke runs the one view model method that kind selects, then returns Unit. One class
 * serves many click handlers this way: showing or dismissing the origin, destination, Privavan
 * type and commodity pickers, closing the result and error sheets, retrying the status check,
 * setting the traffic-load flag and submitting.
 */
package app.cities;

import kotlin.jvm.functions.Function0;
import com.bt.barex.feature.list.midarex.MidaRexViewModel;
import kotlin.Unit;

// Forwards a UI event, selected by kind, to the price inquiry view model.
public final class MidaRexAction implements Function0<Unit> {
    /**
     * Set once in the constructor. Values 0 to 12 each pick a specific action, and any other value
     * falls through to submitting.
     */
    public final int kind;
    public final MidaRexViewModel viewModel;

    public MidaRexAction(MidaRexViewModel midaRexViewModel, int i) {
        this.kind = i;
        this.viewModel = midaRexViewModel;
    }

    @Override // Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.dismissOriginSelection();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dismissResultSheet();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismissErrorSheet();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.retryStatusCheck();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dismissDestinationSelection();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.dismissPrivavanTypeSelection();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.dismissCommoditySelection();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.showOriginSelection();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.showDestinationSelection();
                return Unit.INSTANCE;
            case 9:
                this.viewModel.showPrivavanTypeSelection();
                return Unit.INSTANCE;
            case 10:
                this.viewModel.showCommoditySelection();
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 and 12 share one method and differ only in the flag passed: 11 passes
                // true and 12 passes false.
                this.viewModel.updateIsTrafficLoad(true);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.updateIsTrafficLoad(false);
                return Unit.INSTANCE;
            // Every kind outside 0 to 12, negative values included, lands here and calls
            // submitMidaRex.
            default:
                this.viewModel.submitMidaRex();
                return Unit.INSTANCE;
        }
    }
}
