// Stand-in for R8's merged statics under the shrunk name `r.O`: e(acc, 31, flag) = (acc + Boolean.hashCode(flag)) * 31, an outlined data-class hash
// step; i(radius, modifier, brush, composer, changed), the vehicle card's loading bar (app.account.skeletonBar).
package r;

public final class O_2 {
    private O_2() {}

    public static int e(int acc, int multiplier, boolean flag) {
        return (acc + Boolean.hashCode(flag)) * multiplier;
    }

    public static void i(float radius, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush, androidx.compose.runtime.Composer composer, int changed) {
        app.account.VehicleCardNamesKt.skeletonBar(radius, modifier, brush, composer);
    }
}
