/*
 * Composes the "cargo/main" route. It resolves the back stack entry for that route and a
 * MyLoadsViewModel, then reads origin and destination from the entry's saved values, falling back
 * to the constructor arguments. It also stores those arguments back through PutRouteArgsCoroutine
 * and builds three navigation actions. CargoScreenComposables.CargoMainScreen receives everything.
 * Each remembered value is reused across recompositions and rebuilt only when the inputs it is
 * keyed on change.
 */
package app.cargo2;

import com.bt.barex.app.ViewModelFactories;
import com.bt.barex.feature.list.MyLoadsViewModel;

import java.util.List;

import app.model.UserContext;
import androidx.compose.animation.AnimatedContentScope;

public final class CargoMainRoute implements V6.g_2 {
    public final MyLoadsViewModel viewModel;
    public final String origin;
    public final String destination;
    public final LoadsTab filterState;
    public final V6.a_2 onBack;
    public final androidx.navigation.F_2 navController;
    public final V6.c_2 onOriginClick;
    public final V6.c_2 onDestinationClick;
    public final ThreeArgFunction filterHandler;
    public final boolean showFilters;
    public final d0.a0_2 origins;
    public final d0.a0_2 destinations;

    public CargoMainRoute(MyLoadsViewModel myLoadsViewModel, String origin, String destination, LoadsTab loadsTab, V6.a_2 onBack, androidx.navigation.F_2 navController, V6.c_2 onOriginClick, V6.c_2 onDestinationClick, ThreeArgFunction threeArgFunction, boolean showFilters, d0.a0_2 origins, d0.a0_2 destinations) {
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

    /**
     * The four arguments arrive untyped and are cast to the animated scope, the entry for this
     * destination, the composer and the changed flags.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        androidx.navigation.k_2 entry = (androidx.navigation.k_2) entryArg;
        d0.s_2 composer = (d0.s_2) composerArg;
        E.t_2.y((Number) changedArg, scope, "$this$composable", entry, "bse");
        composer.b0(-295112487);
        boolean entryChanged = composer.f(entry);
        Object rememberedMainEntry = composer.P();
        app.dispatch.V empty = d0.n_2.a;
        // Reuses the value stored by an earlier composition unless entry changed or nothing was
        // stored yet (the d0.n_2.a marker). In either of those cases it looks up "cargo/main"
        // again and stores the result through composer.m0.
        if (entryChanged || rememberedMainEntry == empty) {
            rememberedMainEntry = this.navController.g("cargo/main");
            composer.m0(rememberedMainEntry);
        }
        androidx.navigation.k_2 mainEntry = (androidx.navigation.k_2) rememberedMainEntry;
        composer.p(false);
        composer.b0(-295106291);
        MyLoadsViewModel myLoadsViewModel = this.viewModel;
        // A viewModel passed to the constructor is used as is. When it is null, a MyLoadsViewModel
        // is built from mainEntry rather than entry. If mainEntry is null, i2.a_2.b is used as the
        // extras.
        if (myLoadsViewModel == null) {
            composer.c0(1890788296);
            androidx.lifecycle.l0_2 factory = ViewModelFactories.create(mainEntry, composer);
            composer.c0(1729797275);
            i2.c_2 extras = mainEntry != null ? mainEntry.d() : i2.a_2.b;
            androidx.lifecycle.j0_2 createdModel = androidx.fragment.app.F_2.E(MyLoadsViewModel.class, mainEntry, null, factory, extras, composer);
            composer.p(false);
            composer.p(false);
            myLoadsViewModel = (MyLoadsViewModel) createdModel;
        }
        composer.p(false);
        // Both states come from entry.g(), with the route argument paired with its key, "origin"
        // or "destination".
        d0.c1_2 originState = d0.b_2.n(entry.g().b(this.origin, "origin"), composer);
        d0.c1_2 destinationState = d0.b_2.n(entry.g().b(this.destination, "destination"), composer);
        composer.b0(-295091883);
        // PutRouteArgsCoroutine is created again only when origin, destination or entry changes.
        // Otherwise the earlier instance is passed on.
        boolean argsChanged = composer.f(this.origin) | composer.h(entry) | composer.f(this.destination);
        Object rememberedEffect = composer.P();
        if (argsChanged || rememberedEffect == empty) {
            rememberedEffect = new PutRouteArgsCoroutine(this.origin, entry, this.destination, null);
            composer.m0(rememberedEffect);
        }
        V6.e_2 putRouteArgs = (V6.e_2) rememberedEffect;
        composer.p(false);
        // origin and destination go into d0.b_2.g with the coroutine. The coroutine fills the
        // "origin" and "destination" keys of entry's saved state only where those keys are still
        // empty.
        d0.b_2.g(this.origin, this.destination, putRouteArgs, composer);
        // A saved value takes priority over the argument. For example, with origin "A" and a saved
        // origin of null, originValue is "A"; with a saved origin "B", it is "B". Destination
        // follows the same rule.
        String originValue = (String) originState.getValue();
        if (originValue == null) {
            originValue = this.origin;
        }
        String savedDestination = (String) destinationState.getValue();
        String destinationValue = savedDestination == null ? this.destination : savedDestination;
        List list = (List) this.origins.getValue();
        composer.b0(-295065687);
        boolean navChanged = composer.h(this.navController);
        Object rememberedAction25 = composer.P();
        // The three actions are F4.H_2 over navController with ids 25, 26 and 27. Each is rebuilt
        // only when navController changes.
        if (navChanged || rememberedAction25 == empty) {
            rememberedAction25 = new F4.H_2(this.navController, 25);
            composer.m0(rememberedAction25);
        }
        V6.a_2 navAction25 = (V6.a_2) rememberedAction25;
        boolean navChanged2 = E.t_2.B(composer, false, -295063161, this.navController);
        Object rememberedAction26 = composer.P();
        if (navChanged2 || rememberedAction26 == empty) {
            rememberedAction26 = new F4.H_2(this.navController, 26);
            composer.m0(rememberedAction26);
        }
        V6.a_2 navAction26 = (V6.a_2) rememberedAction26;
        boolean navChanged3 = E.t_2.B(composer, false, -295060822, this.navController);
        Object rememberedAction27 = composer.P();
        if (navChanged3 || rememberedAction27 == empty) {
            rememberedAction27 = new F4.H_2(this.navController, 27);
            composer.m0(rememberedAction27);
        }
        V6.a_2 navAction27 = (V6.a_2) rememberedAction27;
        composer.p(false);
        // The value of destinations is cast to UserContext, and only its id reaches the screen.
        // The origins list is passed as read.
        CargoScreenComposables.CargoMainScreen(this.filterState, originValue, destinationValue, list, this.onBack, navAction25, navAction26, navAction27, this.onOriginClick, this.onDestinationClick, this.filterHandler, myLoadsViewModel, ((UserContext) this.destinations.getValue()).id, this.showFilters, composer, 221184, 0);
        return I6.G_2.a;
    }
}
