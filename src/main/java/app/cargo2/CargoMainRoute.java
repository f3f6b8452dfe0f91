package app.cargo2;

import com.bt.barex.app.ViewModelFactories;
import com.bt.barex.feature.list.MyLoadsViewModel;

import java.util.List;

import app.model.UserContext;

/**
 * Destination content. It resolves the MyLoadsViewModel, keeps origin and destination in the
 * entry's saved state, and draws CargoMainScreen with the results.
 */
public final class CargoMainRoute implements kotlin.jvm.functions.Function4 {
    public final MyLoadsViewModel viewModel;
    public final String origin;
    public final String destination;
    public final LoadsTab filterState;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.navigation.NavHostController navController;
    public final kotlin.jvm.functions.Function1 onOriginClick;
    public final kotlin.jvm.functions.Function1 onDestinationClick;
    public final ThreeArgFunction filterHandler;
    public final boolean showFilters;
    public final androidx.compose.runtime.MutableState origins;
    public final androidx.compose.runtime.MutableState destinations;

    public CargoMainRoute(MyLoadsViewModel myLoadsViewModel, String origin, String destination, LoadsTab loadsTab, kotlin.jvm.functions.Function0 onBack, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function1 onOriginClick, kotlin.jvm.functions.Function1 onDestinationClick, ThreeArgFunction threeArgFunction, boolean showFilters, androidx.compose.runtime.MutableState origins, androidx.compose.runtime.MutableState destinations) {
        this.viewModel = myLoadsViewModel;
        this.origin = origin;
        this.destination = destination;
        this.filterState = loadsTab;
        this.onBack = onBack;
        this.navController = navController;
        this.onOriginClick = onOriginClick;
        this.onDestinationClick = onDestinationClick;
        this.filterHandler = threeArgFunction;
        this.showFilters = showFilters;
        this.origins = origins;
        this.destinations = destinations;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        r.i scope = (r.i) scopeArg;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        E.t_2.y((Number) changedArg, scope, "$this$composable", entry, "bse");
        composer.startReplaceGroup(-295112487);
        boolean entryChanged = composer.changed(entry);
        Object rememberedMainEntry = composer.rememberedValue();
        app.dispatch.V empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The back-stack entry for "cargo/main" is looked up again only when entry changed or
        // nothing was stored yet. On every other pass the stored entry is reused.
        if (entryChanged || rememberedMainEntry == empty) {
            rememberedMainEntry = this.navController.g("cargo/main");
            composer.updateRememberedValue(rememberedMainEntry);
        }
        androidx.navigation.NavBackStackEntry mainEntry = (androidx.navigation.NavBackStackEntry) rememberedMainEntry;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-295106291);
        MyLoadsViewModel myLoadsViewModel = this.viewModel;
        // If no model was passed in, one is obtained against the "cargo/main" entry rather than
        // this destination. This screen therefore shares that route's model. When mainEntry is
        // null, the extras fall back to i2.a_2.b.
        if (myLoadsViewModel == null) {
            composer.startReplaceableGroup(1890788296);
            androidx.lifecycle.l0_2 factory = ViewModelFactories.create(mainEntry, composer);
            composer.startReplaceableGroup(1729797275);
            i2.c_2 extras = mainEntry != null ? mainEntry.getDefaultViewModelCreationExtras() : i2.a_2.b;
            androidx.lifecycle.j0_2 createdModel = androidx.fragment.app.F_2.E(MyLoadsViewModel.class, mainEntry, null, factory, extras, composer);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            myLoadsViewModel = (MyLoadsViewModel) createdModel;
        }
        composer.endReplaceGroup();
        // Both lookups pass the constructor argument together with the key. From then on, values
        // written into the entry's saved state are what the screen shows.
        androidx.compose.runtime.State originState = d0.b_2.n(entry.getSavedStateHandle().getStateFlow("origin", this.origin), composer);
        androidx.compose.runtime.State destinationState = d0.b_2.n(entry.getSavedStateHandle().getStateFlow("destination", this.destination), composer);
        composer.startReplaceGroup(-295091883);
        // The seeding coroutine is rebuilt only when origin, destination or entry changes. It is
        // then handed to d0.b_2.g along with origin and destination.
        boolean argsChanged = composer.changed(this.origin) | composer.changedInstance(entry) | composer.changed(this.destination);
        Object rememberedEffect = composer.rememberedValue();
        if (argsChanged || rememberedEffect == empty) {
            rememberedEffect = new PutRouteArgsCoroutine(this.origin, entry, this.destination, null);
            composer.updateRememberedValue(rememberedEffect);
        }
        kotlin.jvm.functions.Function2 putRouteArgs = (kotlin.jvm.functions.Function2) rememberedEffect;
        composer.endReplaceGroup();
        d0.b_2.g(this.origin, this.destination, putRouteArgs, composer);
        String originValue = (String) originState.getValue();
        // Falls back to the route argument while the saved state holds null. Both may be null, and
        // null is passed on as is.
        if (originValue == null) {
            originValue = this.origin;
        }
        String savedDestination = (String) destinationState.getValue();
        String destinationValue = savedDestination == null ? this.destination : savedDestination;
        List list = (List) this.origins.getValue();
        composer.startReplaceGroup(-295065687);
        // The three F4.H_2 actions are rebuilt only when navController changes. Otherwise the same
        // instances are passed on every pass.
        boolean navChanged = composer.changedInstance(this.navController);
        Object rememberedAction25 = composer.rememberedValue();
        if (navChanged || rememberedAction25 == empty) {
            rememberedAction25 = new F4.H_2(this.navController, 25);
            composer.updateRememberedValue(rememberedAction25);
        }
        kotlin.jvm.functions.Function0 navAction25 = (kotlin.jvm.functions.Function0) rememberedAction25;
        boolean navChanged2 = E.t_2.B(composer, false, -295063161, this.navController);
        Object rememberedAction26 = composer.rememberedValue();
        if (navChanged2 || rememberedAction26 == empty) {
            rememberedAction26 = new F4.H_2(this.navController, 26);
            composer.updateRememberedValue(rememberedAction26);
        }
        kotlin.jvm.functions.Function0 navAction26 = (kotlin.jvm.functions.Function0) rememberedAction26;
        boolean navChanged3 = E.t_2.B(composer, false, -295060822, this.navController);
        Object rememberedAction27 = composer.rememberedValue();
        if (navChanged3 || rememberedAction27 == empty) {
            rememberedAction27 = new F4.H_2(this.navController, 27);
            composer.updateRememberedValue(rememberedAction27);
        }
        kotlin.jvm.functions.Function0 navAction27 = (kotlin.jvm.functions.Function0) rememberedAction27;
        composer.endReplaceGroup();
        // destinations holds a UserContext, not a list. Its id is read on every pass, so the state
        // must never hold null or this line throws.
        CargoScreenComposables.CargoMainScreen(this.filterState, originValue, destinationValue, list, this.onBack, navAction25, navAction26, navAction27, this.onOriginClick, this.onDestinationClick, this.filterHandler, myLoadsViewModel, ((UserContext) this.destinations.getValue()).id, this.showFilters, composer, 221184, 0);
        return kotlin.Unit.INSTANCE;
    }
}
