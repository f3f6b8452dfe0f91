/*
 * Five shared two-argument content lambdas, chosen by an index. Indices 0 to 2 draw nothing and
 * only skip when the composer allows it. Index 3 draws a small box with a rounded, colored
 * background. Index 4 makes a single call to a0.i.a.a.
 */
package app.vehicle.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VehicleInfoSingletons implements Function2 {

    /**
     * Any value above 3 falls to the default branch. Only 0 to 4 are used by the shared instances.
     */
    public final int index;


    public VehicleInfoSingletons(int index) {
        this.index = index;
    }

    public static final VehicleInfoSingletons placeholderContent = new VehicleInfoSingletons(0);
    public static final VehicleInfoSingletons emptyContent = new VehicleInfoSingletons(1);
    public static final VehicleInfoSingletons headerContent = new VehicleInfoSingletons(2);
    public static final VehicleInfoSingletons labelContent = new VehicleInfoSingletons(3);
    public static final VehicleInfoSingletons iconContent = new VehicleInfoSingletons(4);

    @Override
    public Object invoke(Object first, Object second) {
        switch (index) {
            // Cases 0, 1 and 2 share the same body. They produce no output whether or not they
            // skip.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = ((Number) second).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = ((Number) second).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = ((Number) second).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = ((Number) second).intValue();
                // The box starts from Modifier.Companion and gets the numbers 4f and then 22f. It
                // is then given a background from the color and a RoundedCornerShape built from
                // 4f.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    androidx.compose.ui.Modifier thickness = androidx.compose.ui.Modifier.Companion;

                    androidx.compose.ui.Modifier modifierTop = androidx.compose.foundation.layout.a_2.p(thickness, 0.0f, 4f, 0.0f, 0.0f, 13);

                    androidx.compose.ui.Modifier modifierSized = androidx.compose.foundation.layout.c_2.k(modifierTop, 22.0f, 3);

                    // The color is the long constant passed through w0.H_2.d.
                    long color = w0.H_2.d(4291677645L);

                    androidx.compose.foundation.shape.RoundedCornerShape shape = I.e_2.a(4f);

                    androidx.compose.ui.Modifier modifierVisual = androidx.compose.foundation.a_2.b(modifierSized, color, shape);



                    A.u_2.a(
                            modifierVisual,
                            composer,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Only index 4 reaches this branch among the shared instances. It passes null, zeros
            // and fixed flags 196608 and 31 with the composer.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int flags = ((Number) second).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    a0.i.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
