package app.cargo2;

import com.bt.barex.feature.list.MyLoadsViewModel;

public final class LocationFilterAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final MyLoadsViewModel model;
    public final androidx.navigation.NavHostController navController;

    public LocationFilterAction(MyLoadsViewModel myLoadsViewModel, androidx.navigation.NavHostController navController, int actionId) {
        this.actionId = actionId;
        this.model = myLoadsViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Id 0 sets origin to "__around_me__", and any other id sets destination to
        // "__all_cities__". The same string goes into the saved state of the entry from
        // navController.getPreviousBackStackEntry(), under the key CargoMainRoute reads.
        switch (this.actionId) {
            case 0:
                this.model.applyLocationFilter$feature_list_release(FilterDirection.Origin, "__around_me__", null, null);
                androidx.navigation.NavBackStackEntry previousEntry = this.navController.getPreviousBackStackEntry();
                androidx.lifecycle.SavedStateHandle savedState;
                // With no such entry the write is skipped. The model is still updated and popBackStack()
                // still runs.
                if (previousEntry != null && (savedState = previousEntry.getSavedStateHandle()) != null) {
                    savedState.set("origin", "__around_me__");
                }
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            default:
                this.model.applyLocationFilter$feature_list_release(FilterDirection.Destination, "__all_cities__", null, null);
                androidx.navigation.NavBackStackEntry previousEntry2 = this.navController.getPreviousBackStackEntry();
                androidx.lifecycle.SavedStateHandle savedState2;
                if (previousEntry2 != null && (savedState2 = previousEntry2.getSavedStateHandle()) != null) {
                    savedState2.set("destination", "__all_cities__");
                }
                this.navController.popBackStack();
                return kotlin.Unit.INSTANCE;
        }
    }
}
