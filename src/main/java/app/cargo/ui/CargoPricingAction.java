/*
 * Zero-argument callback whose int, fixed at construction, picks one action on a
 * CreateCargoViewModel. Kinds 0, 1 and 2 set the freight pricing model to FLAT, PER_TON or
 * AGREEMENT, and every other kind clears all body requirements; each path returns Unit.INSTANCE.
 */
package app.cargo.ui;

import app.model.PricingModel;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CargoPricingAction implements Function0 {
    /**
     * Read on every invoke; any value outside 0 to 2, negatives included, falls to the clearing
     * branch.
     */
    public final int kind;
    public final CreateCargoViewModel viewModel;

    public CargoPricingAction(int i, CreateCargoViewModel createCargoViewModel) {
        this.kind = i;
        this.viewModel = createCargoViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PricingModel pricingModel = PricingModel.FLAT;
                this.viewModel.updateFreightPricingModel(pricingModel);
                return Unit.INSTANCE;
            case 1:
                PricingModel pricingModel2 = PricingModel.PER_TON;
                this.viewModel.updateFreightPricingModel(pricingModel2);
                return Unit.INSTANCE;
            case 2:
                PricingModel pricingModel3 = PricingModel.AGREEMENT;
                this.viewModel.updateFreightPricingModel(pricingModel3);
                return Unit.INSTANCE;
            default:
                this.viewModel.clearAllBodyRequirements();
                return Unit.INSTANCE;
        }
    }
}
