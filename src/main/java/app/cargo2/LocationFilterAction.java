package app.cargo2;

import com.bt.barex.feature.list.MyLoadsViewModel;

public final class LocationFilterAction implements V6.a_2 {
    public final int actionId;
    public final MyLoadsViewModel model;
    public final androidx.navigation.F_2 navController;

    public LocationFilterAction(MyLoadsViewModel myLoadsViewModel, androidx.navigation.F_2 navController, int actionId) {
        this.actionId = actionId;
        this.model = myLoadsViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Id 0 sets origin to "__around_me__", and any other id sets destination to
        // "__all_cities__". The same string goes into the saved state of the entry from
        // navController.k(), under the key CargoMainRoute reads.
        switch (this.actionId) {
            case 0:
                this.model.applyLocationFilter$feature_list_release(FilterDirection.Origin, "__around_me__", null, null);
                androidx.navigation.k_2 previousEntry = this.navController.k();
                androidx.lifecycle.Z_2 savedState;
                // With no such entry the write is skipped. The model is still updated and q()
                // still runs.
                if (previousEntry != null && (savedState = previousEntry.g()) != null) {
                    savedState.c("__around_me__", "origin");
                }
                this.navController.q();
                return I6.G_2.a;
            default:
                this.model.applyLocationFilter$feature_list_release(FilterDirection.Destination, "__all_cities__", null, null);
                androidx.navigation.k_2 previousEntry2 = this.navController.k();
                androidx.lifecycle.Z_2 savedState2;
                if (previousEntry2 != null && (savedState2 = previousEntry2.g()) != null) {
                    savedState2.c("__all_cities__", "destination");
                }
                this.navController.q();
                return I6.G_2.a;
        }
    }
}
