/*
 * Packages the arguments for either CargoScreenKt.ClickableItemCard (kind 0) or
 * SharedComposables.IconActionButton (kind 1) into a function of a composer and a change value.
 * Both constructors fill the same fields in different orders. target is typed Object so it can
 * hold a BodyType or an ImageVector, and invoke() casts it back according to kind. onAction and
 * the three long values are forwarded unchanged. The flags passed on are derived from flags with
 * its lowest bit set.
 */
package app.cargo.ui;

import app.cargo.ui3.CargoScreenKt;
import app.model.BodyType;

public final class CargoDetailAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * Cast in invoke() to BodyType for kind 0 and to ImageVector otherwise, so it must match the
     * constructor that set kind or a ClassCastException follows.
     */
    public final Object target;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;
    public final long timeoutA;
    public final long timeoutB;
    public final long timeoutC;
    public final int flags;

    /**
     * Kind 0: the parameters are in the same order as the ClickableItemCard call in invoke().
     */
    public CargoDetailAction(BodyType target, String label, boolean enabled, kotlin.jvm.functions.Function0 onAction, long timeoutA, long timeoutB, long timeoutC, int flags) {
        this.kind = 0;
        this.target = target;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.timeoutC = timeoutC;
        this.flags = flags;
    }

    /**
     * Same fields as the kind 0 constructor but in a different parameter order, and target here is
     * an ImageVector rather than a BodyType.
     */
    public CargoDetailAction(kotlin.jvm.functions.Function0 onAction, long timeoutA, long timeoutB, long timeoutC, androidx.compose.ui.graphics.vector.ImageVector target, String label, boolean enabled, int flags) {
        this.kind = 1;
        this.onAction = onAction;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.timeoutC = timeoutC;
        this.target = target;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // Computed once for both branches: flags | 1 is passed through d0.b_2.C, so flags 6 goes
        // in as 7. The change value is only cast to Integer and never read.
        int updatedFlags = d0.b_2.C(this.flags | 1);
        switch (this.kind) {
            case 0:
                long timeoutB = this.timeoutB;
                long timeoutC = this.timeoutC;
                CargoScreenKt.ClickableItemCard((BodyType) this.target, this.label, this.enabled, this.onAction, this.timeoutA, timeoutB, timeoutC, composer, updatedFlags);
                return I6.G_2.a;
            // Every kind except 0 lands here, which is kind 1 from the second constructor.
            default:
                String label = this.label;
                boolean enabled = this.enabled;
                shared.SharedComposables.IconActionButton(this.onAction, this.timeoutA, this.timeoutB, this.timeoutC, (androidx.compose.ui.graphics.vector.ImageVector) this.target, label, enabled, composer, updatedFlags);
                return I6.G_2.a;
        }
    }
}
