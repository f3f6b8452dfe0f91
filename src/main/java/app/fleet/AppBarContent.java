/*
 * Renders an app bar by splitting its twenty captured values between two composable lambdas and
 * handing both to S1_2.a. The title, title color, subtitle color and navigation icon feed a
 * ContentSection lambda. The other sixteen values, plus titleColor and subtitleColor again, feed a
 * PaddedContentLambda. contentColor and titleColor are also passed directly to S1_2.a. invoke
 * first checks whether the composer may skip this group, and builds the lambdas and emits the call
 * only when it may not.
 */
package app.fleet;

import androidx.compose.runtime.Composer;
import app.cargo2.ProvincePickerUiState;
import app.ui4.S1_2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.composable.ComposableLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppBarContent implements Function2 {

    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final Function0 navigationIcon;
    public final String title;
    public final ProvincePickerUiState item;
    public final Function1 onBack;
    public final Function0 onAction;
    public final String subtitle;
    public final boolean showBack;
    public final long elevation;
    public final long backgroundColor;
    public final boolean showDivider;
    public final long menuTint;
    public final boolean enabled;
    public final boolean showBadge;
    public final long iconTint;
    public final Function0 actionIcon;
    public final Function1 onMenu;
    public final Function0 menuIcon;

    /**
     * Parameters are positional and their order differs from the field order: contentColor comes
     * first, onAction follows showDivider, and actionIcon precedes iconTint. Seven of them are
     * long values, so swapping two longs still compiles but changes what is drawn.
     */
    public AppBarContent(long contentColor, long titleColor, long subtitleColor, Function0 navigationIcon, String title, ProvincePickerUiState item, Function1 onBack, String subtitle, boolean showBack, long elevation, long backgroundColor, boolean showDivider, Function0 onAction, boolean enabled, boolean showBadge, Function0 actionIcon, long iconTint, Function1 onMenu, long menuTint, Function0 menuIcon) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.item = item;
        this.onBack = onBack;
        this.subtitle = subtitle;
        this.showBack = showBack;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.showDivider = showDivider;
        this.onAction = onAction;
        this.enabled = enabled;
        this.showBadge = showBadge;
        this.actionIcon = actionIcon;
        this.iconTint = iconTint;
        this.onMenu = onMenu;
        this.menuTint = menuTint;
        this.menuIcon = menuIcon;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // By Compose's convention, low two bits equal to 2 mean no argument changed. Together with
        // getSkipping(), this skips the whole body and keeps the previous output.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = this.title;
        long titleColor = this.titleColor;
        long subtitleColor = this.subtitleColor;
        Function0 navigationIcon = this.navigationIcon;
        // The fixed key 1551932602 gives this title lambda a stable identity across
        // recompositions. A new ContentSection is still built on each run that is not skipped.
        ComposableLambda titleContent = ComposableLambdaFactory.composableLambda(1551932602, new ContentSection(subtitleColor, navigationIcon, title, titleColor), composer);
        String subtitle = this.subtitle;
        long menuTint = this.menuTint;
        Function0 menuIcon = this.menuIcon;
        ProvincePickerUiState item = this.item;
        Function1 onBack = this.onBack;
        boolean showBack = this.showBack;
        long elevation = this.elevation;
        long backgroundColor = this.backgroundColor;
        boolean showDivider = this.showDivider;
        Function0 onAction = this.onAction;
        boolean enabled = this.enabled;
        boolean showBadge = this.showBadge;
        Function0 actionIcon = this.actionIcon;
        long iconTint = this.iconTint;
        Function1 onMenu = this.onMenu;
        long contentColor = this.contentColor;
        // Only titleContent, contentColor, titleColor and the padded-content lambda carry values
        // here. The other arguments are null or 0, and the two trailing ints are fixed literals
        // passed unchanged on every call.
        S1_2.a(null, titleContent, null, null, null, 0, contentColor, titleColor, null, ComposableLambdaFactory.composableLambda(-2139292411, new PaddedContentLambda(item, onBack, subtitle, showBack, elevation, titleColor, backgroundColor, subtitleColor, showDivider, onAction, enabled, showBadge, actionIcon, contentColor, iconTint, onMenu, menuTint, menuIcon), composer), composer, 805306416, 317);
        return Unit.INSTANCE;
    }
}
