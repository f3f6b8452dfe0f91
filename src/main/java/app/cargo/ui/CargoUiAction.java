/*
 * Packs several no-argument UI actions behind one Function0, chosen by mode, and reuses five
 * Object fields whose types depend on that mode. Mode 0 replaces a truck's body requirements in
 * the create-cargo view model with the current selections. Mode 1 may open the phone dialer and
 * may hand an argument to a navigation handler. Mode 2 starts a guarded cargo cancellation. Any
 * other mode records a location request, then either marks permission granted or launches the
 * permission request. The constructors store values in the slots that the matching branch later
 * casts, so pairing values with the wrong mode fails with ClassCastException at invoke.
 */
package app.cargo.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.cargo.ui2.CargoStateCallback;
import app.cargo2.DashboardScreenKt;
import app.model.BodyRequirementDraft;
import app.model.MyCargoDetail;
import app.model.TruckType;
import app.ui.components.UiHelpers;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import com.bt.barex.feature.list.myloads.MyLoadsViewModel;

import java.util.Iterator;
import java.util.List;

public final class CargoUiAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object source;
    public final Object key;
    public final Object callback;
    public final Object state;
    public final Object target;

    public CargoUiAction(CreateCargoViewModel viewModel, String truckTypeId, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState selections, TruckType truckType) {
        this.mode = 0;
        this.source = viewModel;
        this.key = truckTypeId;
        this.callback = onDone;
        this.state = selections;
        this.target = truckType;
    }

    /**
     * Used for mode 2 and for the location branch. In mode 2, source is a MyLoadsViewModel, key a
     * MyCargoDetail, callback a Function0 and target a MutableState. In the location branch,
     * source is a Context, key an ActivityResultLauncher, and callback and target are
     * MutableStates.
     */
    public CargoUiAction(Object source, Object key, androidx.compose.runtime.MutableState state, Object callback, androidx.compose.runtime.MutableState target, int mode) {
        this.mode = mode;
        this.source = source;
        this.key = key;
        this.state = state;
        this.callback = callback;
        this.target = target;
    }

    public CargoUiAction(String phoneNumber, String label, NavigationActionHandler handler, String argument, Context context) {
        this.mode = 1;
        this.key = phoneNumber;
        this.source = label;
        this.callback = handler;
        this.state = argument;
        this.target = context;
    }

    @Override // V6.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((CreateCargoViewModel) this.source).removeAllBodyRequirementsForTruck((String) this.key);
                List selections = (List) ((androidx.compose.runtime.MutableState) this.state).getValue();
                if (!selections.isEmpty()) {
                    Iterator it = ((List) ((androidx.compose.runtime.MutableState) this.state).getValue()).iterator();
                    while (it.hasNext()) {
                        SelectionItem selectionItem = (SelectionItem) it.next();
                        TruckType truckType = (TruckType) this.target;
                        // A null truck type or null name becomes the empty string, and the icon
                        // path below becomes null, so drafts are still written when the truck type
                        // is missing.
                        String truckName = truckType != null ? truckType.getName() : null;
                        if (truckName == null) {
                            truckName = "";
                        }
                        TruckType truckType2 = (TruckType) this.target;
                        ((CreateCargoViewModel) this.source).addOrUpdateBodyRequirement(new BodyRequirementDraft((String) this.key, truckName, truckType2 != null ? truckType2.getIconPath() : null, selectionItem.getBodyTypeId(), selectionItem.getBodyTypeName(), selectionItem.getFeatureId(), selectionItem.getFeatureName(), true));
                    }
                }
                ((kotlin.jvm.functions.Function0) this.callback).invoke();
                return I6.G_2.a;
            case 1:
                Context context = (Context) this.target;
                String phoneNumber = (String) this.key;
                // Dialing is attempted only when e7.l_2.j0 returns false for the number. The tel:
                // URI is built by plain concatenation, so 555 gives tel:555.
                if (!e7.l_2.j0(phoneNumber)) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in. Any Throwable
                        // from startActivity, such as when no app handles the intent, goes to
                        // UiHelpers.v instead of escaping, so the label check below still runs.
                        context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phoneNumber))));
                    } catch (Throwable th) {
                        UiHelpers.v(th);
                    }
                }
                String label = (String) this.source;
                // The handler gets the stored argument when the label is null, when it satisfies
                // e7.l_2.j0, or when it equals Unknown ignoring case, as with unknown or UNKNOWN.
                if (label == null || e7.l_2.j0(label) || label.equalsIgnoreCase("Unknown")) {
                    ((NavigationActionHandler) this.callback).invoke((String) this.state);
                }
                return I6.G_2.a;
            case 2:
                // The boolean state guards against repeat requests. It is set true before
                // cancelCargo is called, so later invokes do nothing while it stays true. The same
                // state and the target state are handed to the CargoStateCallback.
                if (!((Boolean) ((androidx.compose.runtime.MutableState) this.state).getValue()).booleanValue()) {
                    ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.TRUE);
                    ((MyLoadsViewModel) this.source).cancelCargo(((MyCargoDetail) this.key).getId(), new CargoStateCallback((kotlin.jvm.functions.Function0) this.callback, (androidx.compose.runtime.MutableState) this.state, (androidx.compose.runtime.MutableState) this.target, 0));
                }
                return I6.G_2.a;
            default:
                // Marks the request first, then refreshes the enabled state from the Context. If
                // permission is already held, the target state is set true directly. Otherwise
                // fine and coarse location are requested together through the launcher.
                LocationAccessKt.setLocationRequested((androidx.compose.runtime.MutableState) this.state, true);
                boolean locationEnabled = app.fleet.LocationScreensKt.isLocationEnabled((Context) this.source);
                app.fleet.LocationEnabledStateKt.setLocationEnabled((androidx.compose.runtime.MutableState) this.callback, locationEnabled);
                if (LocationAccessKt.hasLocationPermission((Context) this.source)) {
                    ((androidx.compose.runtime.MutableState) this.target).setValue(Boolean.TRUE);
                } else {
                    ((androidx.activity.result.ActivityResultLauncher) this.key).launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return I6.G_2.a;
        }
    }
}
