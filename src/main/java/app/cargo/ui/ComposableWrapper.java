package app.cargo.ui;

import app.cargo.detail.CargoDetailComponents;
import app.cargo.ui3.CargoScreenKt;
import app.textaction.TextActionComposables;

/**
 * Recomposition callback that re-calls one of seven container composables with the same modifier
 * and content. kind is not range-checked, so 6 and any unknown value reach ScreenContainer.
 */
public final class ComposableWrapper implements V6.e_2 {
    // Selects which container composable invoke() calls.
    public final int kind;
    public final p0.p_2 modifier;
    public final l0.d_2 content;
    public final int changed;

    public ComposableWrapper(p0.p_2 modifier, l0.d_2 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        d0.s_2 composer = (d0.s_2) composerParam;
        ((Integer) changedParam).getClass();
        // The second argument is only cast. Bit 1 is forced on in the stored changed value before
        // d0.b_2.C, for every kind alike.
        int updatedFlags = d0.b_2.C(changed | 1);
        switch (kind) {
            case 0: { l0.d_2 content = this.content;
            CreateCargoComposablesKt.PaddedBox(this.modifier, content, composer, updatedFlags);
            return I6.G_2.a; }
            case 1: { l0.d_2 contenta = this.content;
            CargoDetailComponents.WrapContent(this.modifier, contenta, composer, updatedFlags);
            return I6.G_2.a; }
            case 2: { l0.d_2 contentb = this.content;
            CargoDetailComponents.Section(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            case 3: { l0.d_2 contentb = this.content;
            TextActionComposables.ActionContainer(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            case 4: { l0.d_2 contentb = this.content;
            CargoScreenKt.RouteContentHost(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            case 5: { l0.d_2 contentb = this.content;
            CargoScreenKt.ProvideRouteLocals(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
            default: { l0.d_2 contentb = this.content;
            CargoScreenKt.ScreenContainer(this.modifier, contentb, composer, updatedFlags);
            return I6.G_2.a; }
        }
    }
}
