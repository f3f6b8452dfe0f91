package app.cargo2;

import com.bt.barex.app.ViewModelFactories;
import com.bt.barex.feature.list.MyLoadsViewModel;
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel;

import java.util.List;

import filter.VehicleFilterScreens;
import app.model.VehicleCatalog;

/**
 * One class for two unrelated uses, chosen by actionId. Id 0 draws the vehicle filter destination,
 * and any other id draws one lazy-list item. The three Object fields change meaning with the mode.
 * In mode 0 they are an optional MyLoadsViewModel, a NavController and the filters state.
 * Otherwise they are the item list and two item callbacks.
 */
public final class CargoNavRoutes implements kotlin.jvm.functions.Function4 {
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
                r.i scope = (r.i) first;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
                E.t_2.y((Number) fourth, scope, "$this$composable", entry, "entry");
                composer.startReplaceGroup(-294913189);
                boolean entryChanged = composer.changed(entry);
                Object rememberedMainEntry = composer.rememberedValue();
                app.dispatch.V empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                androidx.navigation.NavHostController controller = (androidx.navigation.NavHostController) this.navController;
                // Looked up again only when entry changed or nothing is stored yet.
                if (entryChanged || rememberedMainEntry == empty) {
                    rememberedMainEntry = controller.getBackStackEntry("cargo/main");
                    composer.updateRememberedValue(rememberedMainEntry);
                }
                androidx.navigation.NavBackStackEntry mainEntry = (androidx.navigation.NavBackStackEntry) rememberedMainEntry;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-294909875);
                MyLoadsViewModel myLoadsViewModel = (MyLoadsViewModel) this.viewModel;
                // A missing model is obtained against the "cargo/main" entry, so it is shared with
                // that route. Null mainEntry falls back to the i2.a_2.b extras.
                if (myLoadsViewModel == null) {
                    composer.startReplaceableGroup(1890788296);
                    androidx.lifecycle.l0_2 mainFactory = ViewModelFactories.create(mainEntry, composer);
                    composer.startReplaceableGroup(1729797275);
                    i2.c_2 mainExtras = mainEntry != null ? mainEntry.getDefaultViewModelCreationExtras() : i2.a_2.b;
                    androidx.lifecycle.j0_2 createdLoadsModel = androidx.fragment.app.F_2.E(MyLoadsViewModel.class, mainEntry, null, mainFactory, mainExtras, composer);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    myLoadsViewModel = (MyLoadsViewModel) createdLoadsModel;
                }
                composer.endReplaceGroup();
                composer.startReplaceableGroup(1890788296);
                // The filter model comes from whichever store owner j2.a_2.a returns, not from
                // "cargo/main". With no owner the screen throws instead of drawing.
                androidx.lifecycle.q0_2 storeOwner = j2.a_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.l0_2 factory = ViewModelFactories.create(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // The owner's own default extras are used only when it is an
                // androidx.lifecycle.k_2. Any other owner gets i2.a_2.b.
                i2.c_2 defaultViewModelCreationExtras = storeOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) storeOwner).d() : i2.a_2.b;
                androidx.lifecycle.j0_2 createdFilterModel = androidx.fragment.app.F_2.E(VehicleFilterViewModel.class, storeOwner, null, factory, defaultViewModelCreationExtras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                VehicleCatalog vehicleCatalog = (VehicleCatalog) com.google.crypto.tink.shaded.protobuf.d_2.t(((VehicleFilterViewModel) createdFilterModel).getVehicleCatalog(), composer).getValue();
                androidx.compose.runtime.MutableState filtersState = (androidx.compose.runtime.MutableState) this.filters;
                List list = (List) filtersState.getValue();
                composer.startReplaceGroup(-294898570);
                boolean navChanged = composer.changedInstance(controller);
                Object rememberedAction28 = composer.rememberedValue();
                if (navChanged || rememberedAction28 == empty) {
                    rememberedAction28 = new F4.H_2(controller, 28);
                    composer.updateRememberedValue(rememberedAction28);
                }
                kotlin.jvm.functions.Function0 navAction28 = (kotlin.jvm.functions.Function0) rememberedAction28;
                boolean navChanged2 = E.t_2.B(composer, false, -294896596, controller);
                Object rememberedCallback23 = composer.rememberedValue();
                if (navChanged2 || rememberedCallback23 == empty) {
                    rememberedCallback23 = new B4.d0_2(controller, 23);
                    composer.updateRememberedValue(rememberedCallback23);
                }
                kotlin.jvm.functions.Function1 navCallback23 = (kotlin.jvm.functions.Function1) rememberedCallback23;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-294891981);
                // Rebuilt only when the model or controller changes. filtersState is not part of
                // this check, so swapping only the state keeps the old action.
                boolean modelOrNavChanged = composer.changedInstance(myLoadsViewModel) | composer.changedInstance(controller);
                Object rememberedApply = composer.rememberedValue();
                if (modelOrNavChanged || rememberedApply == empty) {
                    rememberedApply = new B4.m0_2(17, myLoadsViewModel, controller, filtersState, false);
                    composer.updateRememberedValue(rememberedApply);
                }
                kotlin.jvm.functions.Function0 applyAction = (kotlin.jvm.functions.Function0) rememberedApply;
                // These two are built once, when nothing is stored, and never rebuilt. They stay
                // bound to the first filtersState they saw.
                Object rememberedStateAction = E.t_2.j(-294881436, composer, false);
                if (rememberedStateAction == empty) {
                    rememberedStateAction = new F4.h0_2(filtersState, 15);
                    composer.updateRememberedValue(rememberedStateAction);
                }
                kotlin.jvm.functions.Function0 stateAction15 = (kotlin.jvm.functions.Function0) rememberedStateAction;
                Object rememberedStateCallback = E.t_2.j(-294879155, composer, false);
                if (rememberedStateCallback == empty) {
                    rememberedStateCallback = new B4.q2(filtersState, 15);
                    composer.updateRememberedValue(rememberedStateCallback);
                }
                kotlin.jvm.functions.Function1 stateCallback15 = (kotlin.jvm.functions.Function1) rememberedStateCallback;
                composer.endReplaceGroup();
                VehicleFilterScreens.VehicleFilterContent(vehicleCatalog, list, navAction28, navCallback23, applyAction, stateAction15, stateCallback15, composer, 1769472);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                int itemIndex = ((Number) second).intValue();
                androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) third;
                int itemFlags = ((Number) fourth).intValue();
                // When a pair of bits is still unset, it is filled from a comparison. Mask 6 gets
                // 4 if itemScope changed and 2 otherwise. Mask 48 gets 32 or 16 for itemIndex. For
                // example, flags 0 with both unchanged become 2 | 16 = 18.
                if ((itemFlags & 6) == 0) {
                    itemFlags |= itemComposer.changed(itemScope) ? 4 : 2;
                }
                if ((itemFlags & 48) == 0) {
                    itemFlags |= itemComposer.changed(itemIndex) ? 32 : 16;
                }
                // The second argument is false only when the bits in mask 147 equal exactly 146.
                // So 18 gives true, while 146 or 402 give false.
                if (((itemFlags & 147) != 146 || !itemComposer.getSkipping())) {
                    // Here viewModel is the item list. itemIndex must be within its bounds or get
                    // throws.
                    ItemModel item = (ItemModel) ((List) this.viewModel).get(itemIndex);
                    itemComposer.startReplaceGroup(1192041356);
                    com.google.crypto.tink.shaded.protobuf.r0_2.e(item, (kotlin.jvm.functions.Function1) this.navController, (kotlin.jvm.functions.Function1) this.filters, null, itemComposer, 0);
                    itemComposer.endReplaceGroup();
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
