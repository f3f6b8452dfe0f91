/*
 * Replays a call to CargoScreenComposables.FarePanel as a two-argument composable callback, using
 * the title, the three long values, the select action and the Modifier captured at construction.
 */
package app.cargo2;

public final class ListPanelContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final long minFare;
    public final long maxFare;
    public final long fareStep;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final androidx.compose.ui.Modifier fareRange;
    public final int iconRes;

    public ListPanelContent(String title, long minFare, long maxFare, long fareStep, kotlin.jvm.functions.Function0 onSelect, androidx.compose.ui.Modifier fareRange, int iconRes) {
        this.title = title;
        this.minFare = minFare;
        this.maxFare = maxFare;
        this.fareStep = fareStep;
        this.onSelect = onSelect;
        this.fareRange = fareRange;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked to be an Integer. The flags come from iconRes
        // with its low bit forced on, so iconRes is used only as these flags. For example, 6
        // becomes 7.
        int changedFlags = d0.b_2.C(this.iconRes | 1);
        CargoScreenComposables.FarePanel(this.title, this.minFare, this.maxFare, this.fareStep, this.onSelect, this.fareRange, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
