/*
 * Captures every argument of a city selection sheet so that Compose can call it again as a restart
 * block taking a Composer and an Integer. The kind fixed at construction picks the target: 0 calls
 * BundleFactory.cityPickerSheet and every other value calls UiHelpersKt.citySelectionSheet. Both
 * targets get the same two callbacks, four colors, current selection and cities use case, in the
 * same order.
 */
package app.cities;

import com.bt.barex.domain.usecase.geography.GetCitiesUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import app.net.tls.BundleFactory;
import app.net.tls.UiHelpersKt;
import kotlin.Unit;

// Re-invokes one of two city selection composables, selected by kind.
public final class MidaRexCityPicker implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final Function1 onCitySelected;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final MidaRexCitySelection selectedCity;
    public final GetCitiesUseCase getCitiesUseCase;
    /**
     * Bitmask from the original call. Invoke sets its lowest bit with changedFlags | 1 and passes
     * the result through ComposeSetter.updateChangedFlags before handing it to the target.
     */
    public final int changedFlags;

    /**
     * Mind the parameter order: changedFlags is the second-to-last argument and kind is the last.
     */
    public MidaRexCityPicker(Function0 clickAction, Function1 clickAction2, long j, long j2, long j3, long j4, MidaRexCitySelection city, GetCitiesUseCase getCitiesUseCase, int i, int i2) {
        this.kind = i2;
        this.onDismiss = clickAction;
        this.onCitySelected = clickAction2;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.selectedCity = city;
        this.getCitiesUseCase = getCitiesUseCase;
        this.changedFlags = i;
    }

    @Override // V6.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // All eight captured values are passed positionally, so the order must match the
                // target's signature exactly.
                BundleFactory.cityPickerSheet(this.onDismiss, this.onCitySelected, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.selectedCity, this.getCitiesUseCase, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                UiHelpersKt.citySelectionSheet(this.onDismiss, this.onCitySelected, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.selectedCity, this.getCitiesUseCase, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
