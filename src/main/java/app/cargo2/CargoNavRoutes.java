/*
 * Implements two unrelated four-argument callbacks, chosen by actionId. Id 0 composes the vehicle
 * filter destination. It resolves the "cargo/main" entry, a MyLoadsViewModel and a
 * VehicleFilterViewModel, reads the vehicle catalog and filter list, and wires navigation and
 * filter actions into VehicleFilterScreens.VehicleFilterContent. Any other id draws one lazy list
 * item by index, from a list held in the viewModel field.
 */
package app.cargo2;

import com.bt.barex.app.ViewModelFactories;
import com.bt.barex.feature.list.MyLoadsViewModel;
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel;

import java.util.List;

import filter.VehicleFilterScreens;
import app.model.VehicleCatalog;
import androidx.compose.animation.AnimatedContentScope;

/**
 * The three Object fields change meaning with actionId. For id 0, viewModel is a MyLoadsViewModel
 * or null, navController is a navigation controller, and filters is a state holding a List. For
 * any other id, viewModel is the item List, and navController and filters are the two item
 * callbacks. A mismatch fails with ClassCastException.
 */
public final class CargoNavRoutes implements V6.g_2 {
    public final int actionId;
    public final Object viewModel;
    public final Object navController;
    public final Object filters;

    public CargoNavRoutes(Object viewModel, Object navController, Object filters, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.navController = navController;
        this.filters = filters;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.actionId) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) first;
                androidx.navigation.k_2 entry = (androidx.navigation.k_2) second;
                d0.s_2 composer = (d0.s_2) third;
                E.t_2.y((Number) fourth, scope, "$this$composable", entry, "entry");
                composer.b0(-294913189);
                boolean entryChanged = composer.f(entry);
                Object rememberedMainEntry = composer.P();
                app.dispatch.V empty = d0.n_2.a;
                androidx.navigation.F_2 controller = (androidx.navigation.F_2) this.navController;
                // The "cargo/main" entry is looked up again only when entry changes or nothing has
                // been stored yet. Otherwise the stored entry is reused.
                if (entryChanged || rememberedMainEntry == empty) {
                    rememberedMainEntry = controller.g("cargo/main");
                    composer.m0(rememberedMainEntry);
                }
                androidx.navigation.k_2 mainEntry = (androidx.navigation.k_2) rememberedMainEntry;
                composer.p(false);
                composer.b0(-294909875);
                MyLoadsViewModel myLoadsViewModel = (MyLoadsViewModel) this.viewModel;
                // When no MyLoadsViewModel was supplied, one is created from mainEntry. If
                // mainEntry is null, i2.a_2.b is used as the extras.
                if (myLoadsViewModel == null) {
                    composer.c0(1890788296);
                    androidx.lifecycle.l0_2 mainFactory = ViewModelFactories.create(mainEntry, composer);
                    composer.c0(1729797275);
                    i2.c_2 mainExtras = mainEntry != null ? mainEntry.d() : i2.a_2.b;
                    androidx.lifecycle.j0_2 createdLoadsModel = androidx.fragment.app.F_2.E(MyLoadsViewModel.class, mainEntry, null, mainFactory, mainExtras, composer);
                    composer.p(false);
                    composer.p(false);
                    myLoadsViewModel = (MyLoadsViewModel) createdLoadsModel;
                }
                composer.p(false);
                composer.c0(1890788296);
                androidx.lifecycle.q0_2 storeOwner = j2.a_2.a(composer);
                // The filter view model needs a store owner from j2.a_2.a, and composition stops
                // with IllegalStateException when none is present.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.l0_2 factory = ViewModelFactories.create(storeOwner, composer);
                composer.c0(1729797275);
                // Creation extras are taken from the owner only when it is an
                // androidx.lifecycle.k_2. Otherwise i2.a_2.b is used.
                i2.c_2 defaultViewModelCreationExtras = storeOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) storeOwner).d() : i2.a_2.b;
                androidx.lifecycle.j0_2 createdFilterModel = androidx.fragment.app.F_2.E(VehicleFilterViewModel.class, storeOwner, null, factory, defaultViewModelCreationExtras, composer);
                composer.p(false);
                composer.p(false);
                // The catalog is read as the current value of the state built from
                // getVehicleCatalog.
                VehicleCatalog vehicleCatalog = (VehicleCatalog) com.google.crypto.tink.shaded.protobuf.d_2.t(((VehicleFilterViewModel) createdFilterModel).getVehicleCatalog(), composer).getValue();
                d0.a0_2 filtersState = (d0.a0_2) this.filters;
                List list = (List) filtersState.getValue();
                composer.b0(-294898570);
                // The back action (F4.H_2, id 28) and the callback (B4.d0_2, id 23) are rebuilt
                // only when controller changes.
                boolean navChanged = composer.h(controller);
                Object rememberedAction28 = composer.P();
                if (navChanged || rememberedAction28 == empty) {
                    rememberedAction28 = new F4.H_2(controller, 28);
                    composer.m0(rememberedAction28);
                }
                V6.a_2 navAction28 = (V6.a_2) rememberedAction28;
                boolean navChanged2 = E.t_2.B(composer, false, -294896596, controller);
                Object rememberedCallback23 = composer.P();
                if (navChanged2 || rememberedCallback23 == empty) {
                    rememberedCallback23 = new B4.d0_2(controller, 23);
                    composer.m0(rememberedCallback23);
                }
                V6.c_2 navCallback23 = (V6.c_2) rememberedCallback23;
                composer.p(false);
                composer.b0(-294891981);
                // The apply action captures myLoadsViewModel, controller and filtersState. It is
                // rebuilt when the model or controller changes but not when filtersState changes.
                boolean modelOrNavChanged = composer.h(myLoadsViewModel) | composer.h(controller);
                Object rememberedApply = composer.P();
                if (modelOrNavChanged || rememberedApply == empty) {
                    rememberedApply = new B4.m0_2(17, myLoadsViewModel, controller, filtersState, false);
                    composer.m0(rememberedApply);
                }
                V6.a_2 applyAction = (V6.a_2) rememberedApply;
                Object rememberedStateAction = E.t_2.j(-294881436, composer, false);
                // Each of these two actions is created only once, when nothing has been stored
                // yet, and then reused for every later recomposition. Both capture filtersState.
                if (rememberedStateAction == empty) {
                    rememberedStateAction = new F4.h0_2(filtersState, 15);
                    composer.m0(rememberedStateAction);
                }
                V6.a_2 stateAction15 = (V6.a_2) rememberedStateAction;
                Object rememberedStateCallback = E.t_2.j(-294879155, composer, false);
                if (rememberedStateCallback == empty) {
                    rememberedStateCallback = new B4.q2(filtersState, 15);
                    composer.m0(rememberedStateCallback);
                }
                V6.c_2 stateCallback15 = (V6.c_2) rememberedStateCallback;
                composer.p(false);
                VehicleFilterScreens.VehicleFilterContent(vehicleCatalog, list, navAction28, navCallback23, applyAction, stateAction15, stateCallback15, composer, 1769472);
                return I6.G_2.a;
            default:
                // Item branch: the arguments are the item scope, the item index, the composer and
                // the changed flags.
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                int itemIndex = ((Number) second).intValue();
                d0.s_2 itemComposer = (d0.s_2) third;
                int itemFlags = ((Number) fourth).intValue();
                // When neither bit 2 nor bit 4 is set, the scope check adds 4 if it reports a
                // change and 2 otherwise. The index check below does the same with 32 and 16.
                if ((itemFlags & 6) == 0) {
                    itemFlags |= itemComposer.f(itemScope) ? 4 : 2;
                }
                if ((itemFlags & 48) == 0) {
                    itemFlags |= itemComposer.d(itemIndex) ? 32 : 16;
                }
                // Only flags & 1, and whether flags & 147 differs from 146, decide between drawing
                // and V(). For example, incoming flags 128 plus 2 and 16 give 146, so the second
                // argument is false.
                if (itemComposer.S(itemFlags & 1, (itemFlags & 147) != 146)) {
                    // An index outside the list throws IndexOutOfBoundsException from List.get.
                    ItemModel item = (ItemModel) ((List) this.viewModel).get(itemIndex);
                    itemComposer.b0(1192041356);
                    com.google.crypto.tink.shaded.protobuf.r0_2.e(item, (V6.c_2) this.navController, (V6.c_2) this.filters, null, itemComposer, 0);
                    itemComposer.p(false);
                } else {
                    itemComposer.V();
                }
                return I6.G_2.a;
        }
    }
}
