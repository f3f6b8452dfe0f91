/*
 * Calls one of five composables from a single class. Each constructor fixes the mode and loads the
 * shared first-to-fifth Object slots with that composable's arguments. invoke casts the first
 * argument to a d0.s_2 composer, casts the slots back to the types its mode expects, and calls the
 * target: CargoFormScreen for 0, MyCargoCard for 1, app.ui4.E_2.b for 2, v.g_2.c for 3 and
 * com.google.crypto.tink.shaded.protobuf.s0_2.h for 4. Only the constructors set mode, so the
 * default branch is reached only through the mode 4 constructor.
 */
package app.cargo.ui;

import app.account.SettingsColors;
import app.cargo.ui2.MyCargoItem;
import app.cargo.ui3.CargoScreenKt;
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;

public final class ScreenAction implements V6.e_2 {
    public final int mode;
    /**
     * What this slot holds changes with mode: a title in modes 0, 3 and 4, a MyCargoItem in 1, and
     * a Y0.a_2 in 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final int changed;
    /**
     * Holds the view model in mode 0, the content Function3 in mode 3, the end y0.h_2 style in
     * mode 2, and a p0.p_2 modifier in modes 1 and 4.
     */
    public final Object fifth;

    public ScreenAction(String title, V6.a_2 firstAction, V6.a_2 secondAction, V6.a_2 thirdAction, CreateCargoViewModel viewModel, boolean flag, int changed) {
        this.mode = 0;
        this.first = title;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = viewModel;
        this.flag = flag;
        this.changed = changed;
    }

    public ScreenAction(MyCargoItem item, V6.c_2 firstHandler, V6.c_2 secondHandler, V6.c_2 thirdHandler, boolean flag, p0.p_2 modifier, int changed) {
        this.mode = 1;
        this.first = item;
        this.second = firstHandler;
        this.third = secondHandler;
        this.fourth = thirdHandler;
        this.flag = flag;
        this.fifth = modifier;
        this.changed = changed;
    }

    /**
     * Stores the action in second and the icon in third, out of parameter order, to match the
     * casts in the default branch.
     */
    public ScreenAction(String title, ImageVector icon, boolean flag, V6.a_2 action, SettingsColors settingsColors, p0.p_2 modifier, int changed) {
        this.mode = 4;
        this.first = title;
        this.third = icon;
        this.flag = flag;
        this.second = action;
        this.fourth = settingsColors;
        this.fifth = modifier;
        this.changed = changed;
    }

    /**
     * The action goes to second even though it is the sixth parameter. Branch 3 reads it from
     * there and passes it after the content lambda.
     */
    public ScreenAction(String title, boolean flag, v.c_2 style, p0.p_2 modifier, Function3 content, V6.a_2 action, int changed) {
        this.mode = 3;
        this.first = title;
        this.flag = flag;
        this.third = style;
        this.fourth = modifier;
        this.fifth = content;
        this.second = action;
        this.changed = changed;
    }

    /**
     * Unlike the other constructors, second here holds a p0.p_2 modifier rather than a callback,
     * and branch 2 casts it that way.
     */
    public ScreenAction(boolean flag, Y0.a_2 value, p0.p_2 modifier, app.ui4.A_2 config, y0.h_2 startStyle, y0.h_2 endStyle, int changed) {
        this.mode = 2;
        this.flag = flag;
        this.first = value;
        this.second = modifier;
        this.third = config;
        this.fourth = startStyle;
        this.fifth = endStyle;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                d0.s_2 composer2 = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                // The mask is computed first as changed | 1 and passed last, after the composer;
                // the other branches follow the same pattern.
                int changedFlags = d0.b_2.C(this.changed | 1);
                String title = (String) this.first;
                CreateCargoViewModel createCargoViewModel = (CreateCargoViewModel) this.fifth;
                boolean flag = this.flag;
                CargoScreenKt.CargoFormScreen(title, (V6.a_2) this.second, (V6.a_2) this.third, (V6.a_2) this.fourth, createCargoViewModel, flag, composer2, changedFlags);
                return I6.G_2.a;
            case 1:
                d0.s_2 composer3 = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = d0.b_2.C(this.changed | 1);
                MyCargoItem myCargoItem = (MyCargoItem) this.first;
                boolean flag2 = this.flag;
                p0.p_2 modifier = (p0.p_2) this.fifth;
                CargoScreenKt.MyCargoCard(myCargoItem, (V6.c_2) this.second, (V6.c_2) this.third, (V6.c_2) this.fourth, flag2, modifier, composer3, changedFlags2);
                return I6.G_2.a;
            case 2:
                d0.s_2 composer4 = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                app.ui4.E_2.b(this.flag, (Y0.a_2) this.first, (p0.p_2) this.second, (app.ui4.A_2) this.third, (y0.h_2) this.fourth, (y0.h_2) this.fifth, composer4, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 3:
                d0.s_2 composer5 = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = d0.b_2.C(this.changed | 1);
                V6.a_2 clickAction = (V6.a_2) this.second;
                v.g_2.c((String) this.first, this.flag, (v.c_2) this.third, (p0.p_2) this.fourth, (Function3) this.fifth, clickAction, composer5, changedFlags3);
                return I6.G_2.a;
            default:
                d0.s_2 composer6 = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = d0.b_2.C(this.changed | 1);
                String title2 = (String) this.first;
                ImageVector icon = (ImageVector) this.third;
                SettingsColors settingsColors = (SettingsColors) this.fourth;
                p0.p_2 modifier2 = (p0.p_2) this.fifth;
                com.google.crypto.tink.shaded.protobuf.s0_2.h(title2, icon, this.flag, (V6.a_2) this.second, settingsColors, modifier2, composer6, changedFlags4);
                return I6.G_2.a;
        }
    }
}
