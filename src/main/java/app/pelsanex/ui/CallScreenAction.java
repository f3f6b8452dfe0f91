/*
 * Captures four objects, two longs and an int, then forwards them to a composable chosen by
 * $r8$classId when invoked with a composer and an Integer. The first constructor takes the id from
 * its last parameter, so one argument shape serves both UiHelpersKt.provinceRoute (0) and
 * CargoScreenKt.RouteInputFields (1). The second constructor sets 2 for LoginScreenKt.OtpInputRow.
 * Every branch breaks to a single return of Unit.
 */
package app.pelsanex.ui;

import app.cargo.ui3.CargoScreenKt;
import app.net.tls.UiHelpersKt;
import app.vehicle.ui.LoginScreenKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallScreenAction implements Function2 {
    public final int $$changed;
    public final Object $bodyFontFamily;
    public final Object $brutalistDashLine;
    public final Object $caslonFontFamily;
    public final long $contentContainer;
    public final Object $headingFontFamily;
    public final int $r8$classId;
    public final long $scaledTypography;

    /**
     * i2 must be 0 or 1 for the String casts in invoke to match. Any other value takes the
     * OtpInputRow branch and casts a String to List, which throws ClassCastException.
     */
    public CallScreenAction(String actionColors, String sectionLabel, String interactionSource, String themeColors, long emphasizedHeadingStyle, long settingsTypography, int i, int i2) {
        this.$r8$classId = i2;
        this.$brutalistDashLine = actionColors;
        this.$headingFontFamily = sectionLabel;
        this.$bodyFontFamily = interactionSource;
        this.$caslonFontFamily = themeColors;
        this.$contentContainer = emphasizedHeadingStyle;
        this.$scaledTypography = settingsTypography;
        this.$$changed = i;
    }

    /**
     * The Modifier is stored in $caslonFontFamily. The OtpInputRow call passes it after the two
     * longs.
     */
    public CallScreenAction(List list, Function1 clickAction2, Function1 clickAction22, long j, long j2, androidx.compose.ui.Modifier modifier, int i) {
        this.$r8$classId = 2;
        this.$brutalistDashLine = list;
        this.$headingFontFamily = clickAction2;
        this.$bodyFontFamily = clickAction22;
        this.$contentContainer = j;
        this.$scaledTypography = j2;
        this.$caslonFontFamily = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 of $$changed is set before conversion, e.g. 0 becomes 1.
                UiHelpersKt.provinceRoute((String) this.$brutalistDashLine, (String) this.$headingFontFamily, (String) this.$bodyFontFamily, (String) this.$caslonFontFamily, this.$contentContainer, this.$scaledTypography, composer, d0.b_2.C(this.$$changed | 1));
                break;
            case 1:
                CargoScreenKt.RouteInputFields((String) this.$brutalistDashLine, (String) this.$headingFontFamily, (String) this.$bodyFontFamily, (String) this.$caslonFontFamily, this.$contentContainer, this.$scaledTypography, composer, d0.b_2.C(this.$$changed | 1));
                break;
            default:
                // OtpInputRow also receives a trailing 0 after the converted value.
                LoginScreenKt.OtpInputRow((List) this.$brutalistDashLine, (Function1) this.$headingFontFamily, (Function1) this.$bodyFontFamily, this.$contentContainer, this.$scaledTypography, (androidx.compose.ui.Modifier) this.$caslonFontFamily, composer, d0.b_2.C(this.$$changed | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
