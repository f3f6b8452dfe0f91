/*
 * Stores the arguments of one of two composables and replays them when Compose invokes the object
 * as a restart block with a Composer and an Integer. Which constructor runs decides the kind. The
 * TruckTypeInfo constructor sets 0, and invoke then calls ComposeViewHelpers.SelectableItem. The
 * Brush constructor sets 1, and invoke then calls d_2.f with the three colors first. The shared
 * item field holds whichever object was passed and is cast back on use.
 */
package app.cities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.client.ComposeViewHelpers;
import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import app.model.TruckTypeInfo;
import com.google.crypto.tink.shaded.protobuf.d_2;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;

// Re-invokes a selectable item composable (kind 0) or a route composable (kind 1).
public final class MidaRexLoadingContent implements Function2 {
    /**
     * Never passed in, only set by the chosen constructor, so it always agrees with the runtime
     * type of item.
     */
    public final int kind;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final boolean selected;
    /**
     * Typed Object because it holds a TruckTypeInfo for kind 0 or a Brush for kind 1. Invoke casts
     * it to the type its kind implies.
     */
    public final Object item;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * This constructor takes the colors first and the Brush fifth, unlike the TruckTypeInfo
     * constructor below, which puts the item first.
     */
    public MidaRexLoadingContent(long j, long j2, long j3, boolean z, Brush routeSource, Function0 clickAction, int i) {
        this.kind = 1;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.selected = z;
        this.item = routeSource;
        this.onClick = clickAction;
        this.changedFlags = i;
    }

    public MidaRexLoadingContent(TruckTypeInfo truckTypeInfo, boolean z, Function0 clickAction, long j, long j2, long j3, int i) {
        this.kind = 0;
        this.item = truckTypeInfo;
        this.selected = z;
        this.onClick = clickAction;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.changedFlags = i;
    }

    @Override // V6.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                ComposeViewHelpers.SelectableItem((TruckTypeInfo) this.item, this.selected, this.onClick, this.firstColor, this.secondColor, this.thirdColor, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                // The cast to Brush succeeds only because kind 1 is set solely by the Brush
                // constructor.
                d_2.f(this.firstColor, this.secondColor, this.thirdColor, this.selected, (Brush) this.item, this.onClick, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
