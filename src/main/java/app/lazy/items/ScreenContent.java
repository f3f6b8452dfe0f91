/*
 * Two composable bodies share one class, selected by kind, with navController holding what each
 * needs. Kind 0 wraps a ComposableLambda as the content of one lazy item and calls it only when
 * the composer says it should run. Any other kind is a navigation destination: it remembers a back
 * stack entry, obtains two view models, reads the picker's UI state, remembers the callbacks and
 * passes everything to BundleFactory.provincePicker. Each remembered value sits in its own replace
 * group and is rebuilt only when the instances it captures change.
 */
package app.lazy.items;

import app.fleet.ReceiverActionFunction;
import app.fleet.ReceiverDispatchFunction;

import core.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.F_2;
import androidx.navigation.NavBackStackEntry;

import animation.AnimatedContentScope;

import app.dispatch.Composer;
import app.dispatch.ComposerEmpty;
import app.net.tls.BundleFactory;

import com.bt.barex.app.AppDefaults;
import com.bt.barex.feature.list.MyLoadsViewModel;
import com.bt.barex.feature.list.ProvincePickerViewModel;

import composables.ComposableLambda;

import app.dispatch.EmptyValue;
import app.dispatch.ScrollTargetState;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import functions.ClickAction;
import functions.ClickAction2;
import functions.Function4;

import lazylayout.Preconditions;

import owners.LocalViewModelStoreOwner;

import picker.LoadsNavigationAction;
import picker.LoadsSelectionCallback;
import app.cargo2.ProvincePickerAction;
import app.cargo2.ProvincePickerUiState;

import reflect.KFunction;

public final class ScreenContent implements Function4 {
    public final int kind;
    /**
     * Holds a ComposableLambda for kind 0 and an F_2 instance for any other kind; each case casts
     * it accordingly.
     */
    public final Object navController;

    public ScreenContent(int i, Object obj) {
        kind = i;
        navController = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // The second argument is the item index, read only for its type check and
                // otherwise ignored.
                LazyItemScope content = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // If the caller left the bits for the item scope unset, they are filled in from
                // whether content differs from the last composition.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(content) ? 4 : 2;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 131) != 130)) {
                    // Only the bits kept by the mask 14 pass through to the wrapped lambda, which
                    // receives the same scope and composer.
                    Integer num = changedFlags & 14;
                    ((ComposableLambda) navController).invoke(content, composer, num);
                } else {
                    // Skipping keeps the output composed last time for this item.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // Argument checks run before any group is opened in this body.
                Preconditions.checkComposableArgs((Number) obj4, composable, "$this$composable", backStackEntry, "entry");
                composer2.startReplaceGroup(-294981829);
                boolean entryChanged = composer2.changed(backStackEntry);
                Object rememberedEntry = composer2.rememberedValue();
                EmptyValue emptyValue = ComposerEmpty.INSTANCE;
                F_2 navHost = (F_2) navController;
                if (entryChanged || rememberedEntry == emptyValue) {
                    // Keyed on the current entry: a new entry or an empty slot recomputes the
                    // value for the route "cargo/main", which is stored and then cast to
                    // NavBackStackEntry.
                    rememberedEntry = navHost.g("cargo/main");
                    composer2.updateRememberedValue(rememberedEntry);
                }
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) rememberedEntry;
                // Closes the replace group opened above; each start in this body is matched by an
                // end in the same order, and reordering them would unbalance the composer's
                // groups.
                composer2.endGroup(false);
                composer2.startReplaceableGroup(1890788296);
                androidx.lifecycle.l0_2 viewModelStoreOwner = AppDefaults.viewModelFactory(backStackEntry2, composer2);
                composer2.startReplaceableGroup(1729797275);
                // A null entry falls back to empty creation extras.
                CreationExtras extras = backStackEntry2 != null ? backStackEntry2.d() : EmptyCreationExtras.INSTANCE;
                // MyLoadsViewModel is requested with the remembered entry as the owner argument
                // and no key.
                ViewModel vm = androidx.fragment.app.F_2.E(MyLoadsViewModel.class, backStackEntry2, null, viewModelStoreOwner, extras, composer2);
                composer2.endGroup(false);
                // Two ends close the two replaceable groups opened for this lookup.
                composer2.endGroup(false);
                MyLoadsViewModel myLoadsViewModel = (MyLoadsViewModel) vm;
                composer2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer2);
                // The picker's view model needs an owner from LocalViewModelStoreOwner; without
                // one, composition stops with this exception.
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.l0_2 viewModelStoreOwner2 = AppDefaults.viewModelFactory(storeOwner, composer2);
                composer2.startReplaceableGroup(1729797275);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own extras;
                // all others get empty ones.
                CreationExtras extras2 = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).d() : EmptyCreationExtras.INSTANCE;
                // The fixed key keeps this picker's view model apart from others of the same class
                // held by the same owner.
                ViewModel vm2 = androidx.fragment.app.F_2.E(ProvincePickerViewModel.class, storeOwner, "cargo_pick_destination_picker", viewModelStoreOwner2, extras2, composer2);
                composer2.endGroup(false);
                composer2.endGroup(false);
                ProvincePickerViewModel provincePickerViewModel = (ProvincePickerViewModel) vm2;
                ScrollTargetState uiState$delegate = com.google.crypto.tink.shaded.protobuf.d_2.t(provincePickerViewModel.getUiState(), composer2);
                composer2.startReplaceGroup(-294969926);
                // Rebuilt whenever the picker's view model or the navigation object changes, since
                // the action captures both.
                boolean backChanged = composer2.changedInstance(provincePickerViewModel) | composer2.changedInstance(navHost);
                Object rememberedBack = composer2.rememberedValue();
                if (backChanged || rememberedBack == emptyValue) {
                    rememberedBack = new ProvincePickerAction(provincePickerViewModel, navHost, 1);
                    composer2.updateRememberedValue(rememberedBack);
                }
                ClickAction clickAction = (ClickAction) rememberedBack;
                composer2.endGroup(false);
                androidx.fragment.app.F_2.a(false, clickAction, composer2, 0, 1);
                // The current UI state is read from the state object obtained above on each pass
                // through this body.
                ProvincePickerUiState provincePickerUiState = (ProvincePickerUiState) uiState$delegate.getValue();
                composer2.startReplaceGroup(-294952934);
                boolean queryChanged = composer2.changedInstance(provincePickerViewModel);
                Object rememberedQuery = composer2.rememberedValue();
                if (queryChanged || rememberedQuery == emptyValue) {
                    // Reference to onQueryChanged, recreated only with a new view model so the
                    // picker otherwise keeps the same callback instance.
                    rememberedQuery = new ReceiverDispatchFunction(1, provincePickerViewModel, ProvincePickerViewModel.class, "onQueryChanged", "onQueryChanged(Ljava/lang/String;)V", 0, 8);
                    composer2.updateRememberedValue(rememberedQuery);
                }
                KFunction queryReference = (KFunction) rememberedQuery;
                composer2.endGroup(false);
                composer2.startReplaceGroup(-294951204);
                boolean refreshChanged = composer2.changedInstance(provincePickerViewModel);
                Object rememberedRefresh = composer2.rememberedValue();
                if (refreshChanged || rememberedRefresh == emptyValue) {
                    // Same pattern for refreshProvinces; it is cast to ClickAction and passed as
                    // the last callback.
                    rememberedRefresh = new ReceiverActionFunction(0, provincePickerViewModel, ProvincePickerViewModel.class, "refreshProvinces", "refreshProvinces()V", 0, 16);
                    composer2.updateRememberedValue(rememberedRefresh);
                }
                KFunction refreshReference = (KFunction) rememberedRefresh;
                composer2.endGroup(false);
                ClickAction2 onQueryChanged = (ClickAction2) queryReference;
                composer2.startReplaceGroup(-294948822);
                boolean selectChanged = composer2.changedInstance(myLoadsViewModel) | composer2.changedInstance(navHost);
                Object rememberedSelect = composer2.rememberedValue();
                if (selectChanged || rememberedSelect == emptyValue) {
                    // Captures both the loads view model and the navigation object, so a change to
                    // either rebuilds it.
                    rememberedSelect = new LoadsSelectionCallback(myLoadsViewModel, navHost, 1);
                    composer2.updateRememberedValue(rememberedSelect);
                }
                ClickAction2 onSelect = (ClickAction2) rememberedSelect;
                composer2.endGroup(false);
                composer2.startReplaceGroup(-294932012);
                boolean navigateChanged = composer2.changedInstance(myLoadsViewModel) | composer2.changedInstance(navHost);
                Object rememberedNavigate = composer2.rememberedValue();
                if (navigateChanged || rememberedNavigate == emptyValue) {
                    rememberedNavigate = new LoadsNavigationAction(myLoadsViewModel, navHost, 1);
                    composer2.updateRememberedValue(rememberedNavigate);
                }
                ClickAction clickAction2 = (ClickAction) rememberedNavigate;
                composer2.endGroup(false);
                // Fixed label and hint strings, the UI state, three boolean flags and the
                // remembered callbacks go in, and one callback slot receives null.
                BundleFactory.provincePicker("مقصد", provincePickerUiState, "مقصد خود را جستجو کنید", true, false, true, clickAction, onQueryChanged, onSelect, null, clickAction2, (ClickAction) refreshReference, composer2, 224646, 0, 512);
                return Unit.INSTANCE;
        }
    }
}
