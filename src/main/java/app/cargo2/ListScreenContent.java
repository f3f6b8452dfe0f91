/*
 * Replays a call to CargoScreenComposables.ListScreen as a two-argument composable callback. It
 * uses the list state, the lazy list position, five long values and four callbacks captured at
 * construction, and derives the two trailing int arguments from titleRes and contentPadding.
 */
package app.cargo2;

public final class ListScreenContent implements kotlin.jvm.functions.Function2 {
    public final CargoListState navState;
    public final androidx.compose.foundation.lazy.LazyListState navigator;
    public final long priceSeed;
    public final long priceLimit;
    public final long minPrice;
    public final long maxPrice;
    public final long sortMode;
    public final kotlin.jvm.functions.Function0 onItemClick;
    public final kotlin.jvm.functions.Function0 onFilterClick;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onRefresh;
    /**
     * titleRes and contentPadding are used only to build the two flag arguments for ListScreen.
     */
    public final int titleRes;
    public final int contentPadding;

    public ListScreenContent(CargoListState navState, androidx.compose.foundation.lazy.LazyListState navigator, long priceSeed, long priceLimit, long minPrice, long maxPrice, long sortMode, kotlin.jvm.functions.Function0 onItemClick, kotlin.jvm.functions.Function0 onFilterClick, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onRefresh, int titleRes, int contentPadding) {
        this.navState = navState;
        this.navigator = navigator;
        this.priceSeed = priceSeed;
        this.priceLimit = priceLimit;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.sortMode = sortMode;
        this.onItemClick = onItemClick;
        this.onFilterClick = onFilterClick;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.titleRes = titleRes;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is forced on for the first flag value. For example, titleRes 8 gives 9
        // before d0.b_2.C.
        changedFlags = d0.b_2.C(this.titleRes | 1);
        // contentPadding goes through d0.b_2.C without the low bit being set, so 8 stays 8.
        int defaultFlags = d0.b_2.C(this.contentPadding);
        // changedArg is read through intValue(), so a null fails with NullPointerException, but
        // its value does not reach ListScreen.
        CargoScreenComposables.ListScreen(this.navState, this.navigator, this.priceSeed, this.priceLimit, this.minPrice, this.maxPrice, this.sortMode, this.onItemClick, this.onFilterClick, this.onRetry, this.onRefresh, composer, changedFlags, defaultFlags);
        return I6.G_2.a;
    }
}
