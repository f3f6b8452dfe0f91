// Stand-in for foundation-layout's WindowInsetsHolder companion under R8's shrunk name A.w0: v, its map of views to insets holders
// (private in the library), which app/cargo/ui/CargoSheetContent reads into a local it never uses.
package A;

import java.util.WeakHashMap;

public final class w0_2 {
    private w0_2() {}

    public static final WeakHashMap<Object, Object> v = new WeakHashMap<>();
}
