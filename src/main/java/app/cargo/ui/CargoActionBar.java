package app.cargo.ui;

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.model.CreateCargoDraft;
import app.net.tls.BundleFactory;

/**
 * Bottom action bar. It caches two click actions, works out whether submit is enabled, and hands
 * everything to drawCargoActionBar.
 */
public final class CargoActionBar implements Function2 {
    public final d0.a0_2 canSubmit;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final d0.a0_2 errors;
    public final d0.a0_2 expanded;
    public final d0.a0_2 mode;
    public final boolean flag;
    public final boolean secondFlag;
    public final CreateCargoViewModel model;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final d0.s_2 composer = (d0.s_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            final CreateCargoMode create_EDIT = (CreateCargoMode) this.mode.getValue();
            composer.b0(-406352716);
            final boolean flag2 = flag;
            final boolean changed = composer.g(flag2);
            Object remembered = composer.P();
            final app.dispatch.V empty = d0.n_2.a;
            // Rebuilt only when flag changed or nothing is stored yet. Selector 0 sets errors to
            // true only while flag is false.
            if (changed || remembered == empty) {
                remembered = new ValueUpdateAction(0, errors, flag2);
                composer.m0(remembered);
            }
            final Function0 clickAction = (Function0) remembered;
            boolean b = false;
            composer.p(false);
            composer.b0(-406350035);
            final CreateCargoViewModel model = this.model;
            final boolean changed3 = composer.h(model);
            Object remembered2 = composer.P();
            final d0.c1_2 expanded = this.expanded;
            // Keyed on model alone. expanded is captured when the action is first built and is not
            // a key.
            if (changed3 || remembered2 == empty) {
                remembered2 = new LambdaAction(model, 0, expanded);
                composer.m0(remembered2);
            }
            final Function0 clickAction2 = (Function0) remembered2;
            composer.p(false);
            // Submit is enabled only when expanded is false, flag is false and the draft reports
            // isReadyToSubmit(). The checks short-circuit, so isReadyToSubmit() is not called when
            // expanded or flag is true.
            final boolean submitEnabled = !((Boolean) expanded.getValue()).booleanValue() && !flag2
                    && ((CreateCargoDraft) this.canSubmit.getValue()).isReadyToSubmit() ? true : b;
            // Passed separately from submitEnabled, so it stays true whenever flag is false, even
            // if the draft is not ready.
            final boolean notFlag = !flag2;
            final long color2 = this.color2;
            final long color3 = this.color3;
            BundleFactory.drawCargoActionBar(create_EDIT, clickAction, clickAction2, submitEnabled, secondFlag, notFlag, this.color1, color2, color3, this.color4, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public CargoActionBar(boolean flag, CreateCargoViewModel model, boolean secondFlag, long color1, long color2, long color3, long color4, d0.a0_2 mode, d0.a0_2 errors, d0.a0_2 expanded, d0.a0_2 canSubmit) {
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
