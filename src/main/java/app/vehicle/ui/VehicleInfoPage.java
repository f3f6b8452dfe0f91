/*
 * Draws one cell of a lazy grid of truck types. The grid calls it with the item scope, the cell
 * index, the composer and change flags. It reads the TruckType at that index and remembers a
 * TruckTypeSelectAction for it. It then passes that action, a rounded shape, colors, elevation and
 * a TruckTypeCardContent to K1_2.b.
 */
package app.vehicle.ui;

import app.ui4.K1_2;

import app.cargo.ui.TruckTypeCardContent;
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import app.model.TruckType;

public final class VehicleInfoPage implements Function4 {

    public final List items;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback formState;
    public final VehicleInfoViewModel viewModel;
    public final androidx.compose.runtime.MutableState plateState;
    public final androidx.compose.runtime.MutableState letterState;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;


    public VehicleInfoPage(List items, androidx.compose.ui.hapticfeedback.HapticFeedback formState, VehicleInfoViewModel viewModel, androidx.compose.runtime.MutableState plateState, androidx.compose.runtime.MutableState letterState,
            long backgroundColor, long contentColor, long borderColor) {
        this.items = items;
        this.formState = formState;
        this.viewModel = viewModel;
        this.plateState = plateState;
        this.letterState = letterState;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scopeArg;
        int i = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty;
        // Flag bits 6 cover the scope. When the caller has not decided them, 4 marks the scope as
        // changed and 2 marks it as unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 0x30 cover the index in the same way: 32 means changed, 16 means unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // 146 is 0x92. For example, incoming flags 0x80 with an unchanged scope (2) and an
        // unchanged index (16) give 0x92, and the cell is skipped if the composer is skipping. Any
        // changed input forces the cell to be redrawn.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The index must be valid for items, or get throws.
            TruckType vehicle = (TruckType) items.get(i);

            composer.startReplaceGroup(606883905);
            // The select action is rebuilt when the haptic object, view model, vehicle, plate
            // state or letter state changes. The same instance is reused across recompositions
            // until one of these changes.
            composer.startReplaceGroup(2097785313);
            boolean changed = composer.changedInstance(formState);
            changed |= composer.changedInstance(viewModel);
            changed |= composer.changedInstance(vehicle);
            changed |= composer.changed(plateState);
            changed |= composer.changed(letterState);
            Object nextValue = composer.rememberedValue();

            if (changed || nextValue == d0.n_2.a) {
                nextValue = new TruckTypeSelectAction(
                        formState,
                        viewModel,
                        vehicle,
                        plateState,
                        letterState);
                composer.updateRememberedValue(nextValue);
            }
            Function0 t = (Function0) nextValue;
            composer.endReplaceGroup();

            androidx.compose.foundation.shape.RoundedCornerShape shape = I.e_2.a(Dimens.cornerRadius);

            androidx.compose.material3.CardColors bc = K1_2.o(
                    backgroundColor,
                    composer,
                    0
            );

            androidx.compose.material3.CardElevation bp = K1_2.p(62, 0);

            // The card content gets the same background color as the card colors, plus the vehicle
            // and both other colors.
            TruckTypeCardContent content2 = new TruckTypeCardContent(backgroundColor, vehicle, contentColor, borderColor);

            K1_2.b(
                    t,
                    null,
                    false,
                    shape,
                    bc,
                    bp,
                    null,
                    null,
                    l0.e_2.d(1129094592, content2, composer),
                    composer,
                    100663296,
                    198
            );

            // This closes the outer group opened with key 606883905. It must stay paired with that
            // start call.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
