/*
 * Lookup table indexed by LoadState position, filled when the class loads.
 */
package app.cargo2;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$cargo2$LoadState;

    static {
        int[] map = new int[LoadState.values().length];
        try {
            LoadState state = LoadState.Loaded;
            // Slots 0 and 1 get 1 and 2, so LoadState needs at least two constants or
            // initialization fails.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState state = LoadState.Loaded;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cargo2$LoadState = map;
    }
}
