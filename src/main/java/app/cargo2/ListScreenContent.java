package app.cargo2;

/**
 * Holds every argument of ListScreen so the screen can be drawn again later with the same inputs
 * and only a new composer.
 */
public final class ListScreenContent implements V6.e_2 {
    public final CargoListState navState;
    public final C.B_2 navigator;
    public final long priceSeed;
    public final long priceLimit;
    public final long minPrice;
    public final long maxPrice;
    public final long sortMode;
    public final V6.a_2 onItemClick;
    public final V6.a_2 onFilterClick;
    public final V6.c_2 onRetry;
    public final V6.c_2 onRefresh;
    public final int titleRes;
    public final int contentPadding;

    public ListScreenContent(CargoListState navState, C.B_2 navigator, long priceSeed, long priceLimit, long minPrice, long maxPrice, long sortMode, V6.a_2 onItemClick, V6.a_2 onFilterClick, V6.c_2 onRetry, V6.c_2 onRefresh, int titleRes, int contentPadding) {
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
        d0.s_2 composer = (d0.s_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changedArg is unboxed but its value is ignored. titleRes, with its lowest bit forced
        // on, becomes the changed flags. contentPadding becomes the second flags value.
        changedFlags = d0.b_2.C(this.titleRes | 1);
        int defaultFlags = d0.b_2.C(this.contentPadding);
        CargoScreenComposables.ListScreen(this.navState, this.navigator, this.priceSeed, this.priceLimit, this.minPrice, this.maxPrice, this.sortMode, this.onItemClick, this.onFilterClick, this.onRetry, this.onRefresh, composer, changedFlags, defaultFlags);
        return I6.G_2.a;
    }
}
