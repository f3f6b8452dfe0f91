package app.cargo2;

import com.bt.barex.feature.list.ProvincePickerViewModel;

public final class ProvincePickerAction implements V6.a_2 {
    public final int actionId;
    public final ProvincePickerViewModel model;
    public final androidx.navigation.F_2 navController;

    public ProvincePickerAction(ProvincePickerViewModel provincePickerViewModel, androidx.navigation.F_2 navController, int actionId) {
        this.actionId = actionId;
        this.model = provincePickerViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both ids do the same thing: clear the query, then call navController.q(). The order
        // keeps the query cleared before navigation runs.
        switch (this.actionId) {
            case 0:
                this.model.clearQuery();
                this.navController.q();
                return I6.G_2.a;
            default:
                this.model.clearQuery();
                this.navController.q();
                return I6.G_2.a;
        }
    }
}
