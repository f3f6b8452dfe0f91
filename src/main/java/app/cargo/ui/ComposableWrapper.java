/*
 * Routes a Modifier and a ComposableLambda to one of seven container composables selected by kind,
 * presented as a function of a composer and a change value. kind is a constructor argument, so the
 * caller picks the target. The mapping is 0 PaddedBox, 1 WrapContent, 2 Section, 3
 * ActionContainer, 4 RouteContentHost and 5 ProvideRouteLocals; any other value goes to
 * ScreenContainer.
 */
package app.cargo.ui;

import app.cargo.detail.CargoDetailComponents;
import app.cargo.ui3.CargoScreenKt;
import app.textaction.TextActionComposables;

public final class ComposableWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which container composable invoke() calls.
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    /**
     * kind is stored as given with no range check. Values outside 0 to 5, including negatives, all
     * reach the default branch.
     */
    public ComposableWrapper(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // Computed once before the switch, so every target receives the same value: changed with
        // bit 1 set, then d0.b_2.C. For example, 6 goes in as 7. The change value argument is only
        // cast to Integer.
        int updatedFlags = d0.b_2.C(changed | 1);
        switch (kind) {
            case 0: { androidx.compose.runtime.internal.ComposableLambda content = this.content;
            CreateCargoComposablesKt.PaddedBox(this.modifier, content, composer, updatedFlags);
            return I6.G_2.a; }
            case 1: { androidx.compose.runtime.internal.ComposableLambda contenta = this.content;
            CargoDetailComponents.WrapContent(this.modifier, contenta, composer, updatedFlags);
            return I6.G_2.a; }
            case 2: { androidx.compose.runtime.internal.ComposableLambda contentb = this.content;
            CargoDetailComponents.Section(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            case 3: { androidx.compose.runtime.internal.ComposableLambda contentb = this.content;
            TextActionComposables.ActionContainer(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            case 4: { androidx.compose.runtime.internal.ComposableLambda contentb = this.content;
            CargoScreenKt.RouteContentHost(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            case 5: { androidx.compose.runtime.internal.ComposableLambda contentb = this.content;
            CargoScreenKt.ProvideRouteLocals(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            // Default branch: kind 6 or any other unmatched value renders ScreenContainer with the
            // same modifier and content.
            default: { androidx.compose.runtime.internal.ComposableLambda contentb = this.content;
            CargoScreenKt.ScreenContainer(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
        }
    }
}
