/*
 * Draws the cargo form's action bar as a composable lambda. Each invoke reads the mode and the
 * form states, builds two click actions that survive recomposition, works out whether submit is
 * enabled and passes all of it, with two flags and four colors, to
 * BundleFactory.drawCargoActionBar. The fields are fixed at construction, but the State objects
 * are read again on every invoke, so changes to them show on the next recomposition.
 */
package app.cargo.ui;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.CreateCargoDraft;
import app.net.tls.BundleFactory;

public final class CargoActionBar implements Function2 {
    public final androidx.compose.runtime.State canSubmit;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final androidx.compose.runtime.MutableState errors;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.State mode;
    public final boolean flag;
    public final boolean secondFlag;
    public final CreateCargoViewModel model;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two flag bits equal 2 and the composer reports that it may skip, nothing is
        // read or drawn, and only the group end is skipped to.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final CreateCargoMode create_EDIT = (CreateCargoMode) this.mode.getValue();
            composer.startReplaceGroup(-406352716);
            final boolean flag2 = flag;
            final boolean changed = composer.changed(flag2);
            Object remembered = composer.rememberedValue();
            final Object empty = d0.n_2.a;
            // The cached ValueUpdateAction is rebuilt only when flag changed or the slot holds
            // d0.n_2.a; otherwise the same instance is reused. Invoking it sets errors to true,
            // but only while flag is false.
            if (changed || remembered == empty) {
                remembered = new ValueUpdateAction(0, errors, flag2);
                composer.updateRememberedValue(remembered);
            }
            final Function0 clickAction = (Function0) remembered;
            boolean b = false;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-406350035);
            final CreateCargoViewModel model = this.model;
            final boolean changed3 = composer.changedInstance(model);
            Object remembered2 = composer.rememberedValue();
            final androidx.compose.runtime.State expanded = this.expanded;
            // The second action is keyed on the model instance only, so a new expanded state with
            // the same model keeps the old action.
            if (changed3 || remembered2 == empty) {
                remembered2 = new LambdaAction(model, 0, expanded);
                composer.updateRememberedValue(remembered2);
            }
            final Function0 clickAction2 = (Function0) remembered2;
            composer.endReplaceGroup();
            // Submit is enabled only when expanded is false, flag is false and the draft in
            // canSubmit is ready to submit. For example, false, false and ready give true, and
            // flipping any one of them gives false.
            final boolean submitEnabled = !((Boolean) expanded.getValue()).booleanValue() && !flag2
                    && ((CreateCargoDraft) this.canSubmit.getValue()).isReadyToSubmit() ? true : b;
            final boolean notFlag = !flag2;
            final long color2 = this.color2;
            final long color3 = this.color3;
            BundleFactory.drawCargoActionBar(create_EDIT, clickAction, clickAction2, submitEnabled, secondFlag, notFlag, this.color1, color2, color3, this.color4, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public CargoActionBar(boolean flag, CreateCargoViewModel model, boolean secondFlag, long color1, long color2, long color3, long color4, androidx.compose.runtime.State mode, androidx.compose.runtime.MutableState errors, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.State canSubmit) {
        this.flag = flag;
        this.model = model;
        this.secondFlag = secondFlag;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.mode = mode;
        this.errors = errors;
        this.expanded = expanded;
        this.canSubmit = canSubmit;
    }
}
