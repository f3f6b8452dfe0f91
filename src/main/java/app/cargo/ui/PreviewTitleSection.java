/*
 * Composable lambda for the preview screen's top bar. It picks a title by mode and caches a click
 * action that depends on flag. It passes both, with three colors, to
 * ScreenComposables.ScreenWithTopBar.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui3.ScreenComposables;

public final class PreviewTitleSection implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final long dividerColor;
    public final androidx.compose.runtime.State mode;
    public final boolean flag;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the low two flag bits equal 2 and the composer may skip, the top bar is left as it
        // was.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String str2;
            final CreateCargoMode create_EDIT = (CreateCargoMode) this.mode.getValue();
            // Only CreateCargoMode.EDIT gets the first title; every other mode, null included,
            // gets the second.
            if (create_EDIT == CreateCargoMode.EDIT) {
                str2 = "\u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u0648\u06cc\u0631\u0627\u06cc\u0634";
            } else {
                str2 = "\u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u0648 \u062a\u0623\u06cc\u06cc\u062f";
            }
            composer.startReplaceGroup(-406362523);
            final boolean flag2 = flag;
            final boolean changed = composer.changed(flag2);
            final Function0 onClick = this.onClick;
            // The action is keyed on both flag and onClick, so a change to either builds a new
            // one; otherwise the cached instance is reused.
            final boolean invalid = changed | composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == d0.n_2.a) {
                // Selector 0 means a click runs onClick only while flag is false.
                remembered = new ConditionalInvokeAction(flag2, 0, onClick);
                composer.updateRememberedValue(remembered);
            }
            final Function0 clickAction = (Function0) remembered;
            composer.endReplaceGroup();
            // The three null arguments and the flags 0 and 224 are the same on every call.
            ScreenComposables.ScreenWithTopBar(str2, clickAction, backgroundColor, contentColor, dividerColor, null, null, null, composer, 0, 224);
        }
        return Unit.INSTANCE;
    }

    public PreviewTitleSection(boolean flag, Function0 onClick, long backgroundColor, long contentColor, long dividerColor, androidx.compose.runtime.State mode) {
        this.flag = flag;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.dividerColor = dividerColor;
        this.mode = mode;
    }
}
