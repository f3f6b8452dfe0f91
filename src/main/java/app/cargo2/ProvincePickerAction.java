/*
 * Clears the ProvincePickerViewModel search query and then pops the navigation back stack when
 * invoked as a no-argument callback, returning Unit.
 */
package app.cargo2;

import com.bt.barex.feature.list.ProvincePickerViewModel;

public final class ProvincePickerAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final ProvincePickerViewModel model;
    /**
     * The controller is only held. Each invoke pops one entry from this same controller, so
     * repeated invokes pop repeatedly.
     */
    public final androidx.navigation.NavHostController navController;

    public ProvincePickerAction(ProvincePickerViewModel provincePickerViewModel, androidx.navigation.NavHostController navController, int actionId) {
        this.actionId = actionId;
        this.model = provincePickerViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both ids do the same thing: clear the query, then call navController.popBackStack(). The order
        // keeps the query cleared before navigation runs.
        switch (this.actionId) {
            case 0:
                // clearQuery runs before popBackStack. If clearQuery throws, nothing is popped.
                this.model.clearQuery();
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                this.model.clearQuery();
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
