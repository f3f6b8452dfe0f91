/*
 * Renders a screen through three nested composable bodies, chosen by kind. Kind 2 (the default
 * branch) passes two colors to C2_2.a with a kind 1 lambda as content. Kind 1 wraps a kind 0
 * lambda under LayoutDirection.Rtl, and kind 0 builds the screen itself. Each nested
 * AuthScreenLambda gets the same callback and five colors, so values given to the outer instance
 * reach the inner bodies unchanged. Kind 0 creates three state values and a list of four FAQ
 * categories, and gives the first state value to the click action, the top bar and the content
 * body alike.
 */
package app.vehicle.ui;

import P0.z0_2;

import app.ui4.C2_2;
import app.ui4.S1_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cargo.ui.ToggleStateAction;
import app.cargo.ui3.CargoScreenKt;
import app.compose.util.ComposeUiUtils;
import app.fleet.ContentSection;
import app.net.tls.IconCache;
import app.net.tls.UiHelpersKt;
import app.ui.components.UiHelpers;
import app.ui.runnables.SpecialEffectsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;

public final class AuthScreenLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * Passed unchanged to both nested lambdas, to ToggleStateAction and to ContentSection. In kind
     * 0, a change in this reference rebuilds the click action.
     */
    public final Function0 onNavigate;
    /**
     * accentColor, borderColor and textColor are read only by VehicleInfoContent in kind 0.
     * topBarColor and surfaceColor are also handed to the top bar and to C2_2.a.
     */
    public final long accentColor;
    public final long borderColor;
    public final long surfaceColor;
    public final long textColor;
    public final long topBarColor;

    /**
     * Takes the callback first and the kind last, the order the nested lambdas in kinds 1 and 2
     * use. Five parameters are long, so swapping two colors compiles without error and only shows
     * on screen.
     */
    public AuthScreenLambda(Function0 onNavigate, long topBarColor, long surfaceColor, long accentColor, long borderColor, long textColor, int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.topBarColor = topBarColor;
        this.surfaceColor = surfaceColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
    }

    /**
     * Always yields kind 2, the outermost body, and takes the callback third instead of first.
     * Both constructors store the same six values.
     */
    public AuthScreenLambda(long topBarColor, long surfaceColor, Function0 onNavigate, long accentColor, long borderColor, long textColor) {
        this.kind = 2;
        this.topBarColor = topBarColor;
        this.surfaceColor = surfaceColor;
        this.onNavigate = onNavigate;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                d0.s_2 composer = (d0.s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The body is skipped, with only composer.V() called, when the low two bits of
                // changed equal 2 and composer.E() returns true. For example, changed 6 gives 6 &
                // 3 = 2 and skips if E() agrees, while changed 0 or 7 always builds. Kinds 1 and 2
                // repeat this test.
                if ((changed & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    // Each b0 call with a fixed key here is matched by a later composer.p(false)
                    // before the next b0 call. Keep these pairs together when moving code.
                    composer.b0(924593495);
                    Object stateValue = composer.P();
                    app.dispatch.V empty = d0.n_2.a;
                    // A new value from d0.b_2.v(0) is made and passed to composer.m0 only when the
                    // value read back equals d0.n_2.a. Otherwise the earlier value is reused, so
                    // the first state starts at 0 only once.
                    if (stateValue == empty) {
                        stateValue = d0.b_2.v(0);
                        composer.m0(stateValue);
                    }
                    d0.a0_2 mutableState = (d0.a0_2) stateValue;
                    // The second and third values follow the same rule but start from null. Both
                    // reach only VehicleInfoContent.
                    Object stateValue2 = SpecialEffectsUtils.nextGroupValue(924596936, composer, false);
                    if (stateValue2 == empty) {
                        stateValue2 = d0.b_2.v(null);
                        composer.m0(stateValue2);
                    }
                    d0.a0_2 mutableState2 = (d0.a0_2) stateValue2;
                    Object stateValue3 = SpecialEffectsUtils.nextGroupValue(924599496, composer, false);
                    if (stateValue3 == empty) {
                        stateValue3 = d0.b_2.v(null);
                        composer.m0(stateValue3);
                    }
                    d0.a0_2 mutableState3 = (d0.a0_2) stateValue3;
                    composer.p(false);
                    // The Context is read from the composition local and passed only to
                    // VehicleInfoContent.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    composer.b0(924603738);
                    // The click action is rebuilt when composer.f reports a different onNavigate
                    // or when nothing is stored yet. Without the first check, an action holding an
                    // old callback would keep being reused. ToggleStateAction also gets the first
                    // state value and the tag 4.
                    boolean navigateChanged = composer.f(this.onNavigate);
                    Object backAction = composer.P();
                    if (navigateChanged || backAction == empty) {
                        backAction = new ToggleStateAction(this.onNavigate, mutableState, 4);
                        composer.m0(backAction);
                    }
                    Function0 clickAction = (Function0) backAction;
                    composer.p(false);
                    androidx.fragment.app.F_2.a(false, clickAction, composer, 0, 1);
                    composer.b0(924612765);
                    Object categories = composer.P();
                    // The four categories, each with one question and answer, are built only when
                    // the read value equals d0.n_2.a. They are then stored as one value, so icons
                    // and text are not rebuilt on calls that find it.
                    if (categories == empty) {
                        // Each icon is built once and cached in a static field.
                        ImageVector imageVector = CargoScreenKt.captionTextStyle;
                        if (imageVector == null) {
                            C0.f_2 imageVectorBuilder = new C0.f_2("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = C0.J_2.a;
                            long color = w0.r_2.b;
                            w0.N_2 solidColorBrush = new w0.N_2(color);
                            C0.h_2 pathBuilder = new C0.h_2(0);
                            pathBuilder.n(19.0f, 9.0f);
                            pathBuilder.k(-4.0f);
                            pathBuilder.l(15.0f, 3.0f);
                            pathBuilder.l(9.0f, 3.0f);
                            pathBuilder.t(6.0f);
                            pathBuilder.l(5.0f, 9.0f);
                            pathBuilder.m(7.0f, 7.0f);
                            pathBuilder.m(7.0f, -7.0f);
                            pathBuilder.f();
                            pathBuilder.n(11.0f, 11.0f);
                            pathBuilder.l(11.0f, 5.0f);
                            pathBuilder.k(2.0f);
                            pathBuilder.t(6.0f);
                            pathBuilder.k(1.17f);
                            pathBuilder.l(12.0f, 13.17f);
                            pathBuilder.l(9.83f, 11.0f);
                            pathBuilder.l(11.0f, 11.0f);
                            pathBuilder.f();
                            pathBuilder.n(5.0f, 18.0f);
                            pathBuilder.k(14.0f);
                            pathBuilder.t(2.0f);
                            pathBuilder.l(5.0f, 20.0f);
                            pathBuilder.f();
                            C0.f_2.a(imageVectorBuilder, pathBuilder.a_3, solidColorBrush);
                            imageVector = imageVectorBuilder.b();
                            CargoScreenKt.captionTextStyle = imageVector;
                        }
                        FaqCategory faqCategory = new FaqCategory("نصب", "راهنمای دانلود برنامه، نسخه آیفون و …", imageVector, ComposeUiUtils.listOf(new FaqQuestion("از چه راهی می\u200cتوانم برنامه نمونه را نصب کنم؟", "اگر گوشی اندروید دارید، برای استفاده از برنامه نمونه می\u200cتوانید در مایکت، کافه بازار یا گوگل پلی «نمونه» را جست و جو و نصب نمایید. همچنین می\u200cتوانید از طریق سایت نمونه نیز برنامه را به صورت مستقیم نصب کنید.")));
                        // Cached in UiHelpersKt.cachedIconI and built in the same way as the first
                        // icon when that field is null.
                        ImageVector loginIcon = UiHelpersKt.cachedIconI;
                        if (loginIcon == null) {
                            C0.f_2 imageVectorBuilder = new C0.f_2("Outlined.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = C0.J_2.a;
                            long color = w0.r_2.b;
                            w0.N_2 solidColorBrush = new w0.N_2(color);
                            C0.h_2 pathBuilder = new C0.h_2(0);
                            pathBuilder.n(11.0f, 7.0f);
                            pathBuilder.l(9.6f, 8.4f);
                            pathBuilder.m(2.6f, 2.6f);
                            pathBuilder.j(2.0f);
                            pathBuilder.t(2.0f);
                            pathBuilder.k(10.2f);
                            pathBuilder.m(-2.6f, 2.6f);
                            pathBuilder.l(11.0f, 17.0f);
                            pathBuilder.m(5.0f, -5.0f);
                            pathBuilder.l(11.0f, 7.0f);
                            pathBuilder.f();
                            pathBuilder.n(20.0f, 19.0f);
                            pathBuilder.k(-8.0f);
                            pathBuilder.t(2.0f);
                            pathBuilder.k(8.0f);
                            pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.s(5.0f);
                            pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.k(-8.0f);
                            pathBuilder.t(2.0f);
                            pathBuilder.k(8.0f);
                            pathBuilder.s(19.0f);
                            pathBuilder.f();
                            C0.f_2.a(imageVectorBuilder, pathBuilder.a_3, solidColorBrush);
                            loginIcon = imageVectorBuilder.b();
                            UiHelpersKt.cachedIconI = loginIcon;
                        }
                        FaqCategory faqCategory2 = new FaqCategory("ورود و ثبت نام", "دریافت کد، ثبت شماره جدید و …", loginIcon, ComposeUiUtils.listOf(new FaqQuestion("چگونه می\u200cتوانم وارد برنامه نمونه شوم؟", "شماره موبایل را وارد کنید، کد تایید را دریافت و وارد نمایید تا وارد برنامه شوید.")));
                        // Shares IconCache.searchIcon with any other code that reads or writes
                        // that field.
                        ImageVector searchIcon = IconCache.searchIcon;
                        if (searchIcon == null) {
                            C0.f_2 imageVectorBuilder = new C0.f_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = C0.J_2.a;
                            long color = w0.r_2.b;
                            w0.N_2 solidColorBrush = new w0.N_2(color);
                            C0.h_2 pathBuilder = new C0.h_2(0);
                            pathBuilder.n(15.5f, 14.0f);
                            pathBuilder.k(-0.79f);
                            pathBuilder.m(-0.28f, -0.27f);
                            pathBuilder.g(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                            pathBuilder.g(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                            pathBuilder.p(3.0f, 5.91f, 3.0f, 9.5f);
                            pathBuilder.p(5.91f, 16.0f, 9.5f, 16.0f);
                            pathBuilder.h(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                            pathBuilder.m(0.27f, 0.28f);
                            pathBuilder.t(0.79f);
                            pathBuilder.m(5.0f, 4.99f);
                            pathBuilder.l(20.49f, 19.0f);
                            pathBuilder.m(-4.99f, -5.0f);
                            pathBuilder.f();
                            pathBuilder.n(9.5f, 14.0f);
                            pathBuilder.g(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                            pathBuilder.p(7.01f, 5.0f, 9.5f, 5.0f);
                            pathBuilder.p(14.0f, 7.01f, 14.0f, 9.5f);
                            pathBuilder.p(11.99f, 14.0f, 9.5f, 14.0f);
                            pathBuilder.f();
                            C0.f_2.a(imageVectorBuilder, pathBuilder.a_3, solidColorBrush);
                            searchIcon = imageVectorBuilder.b();
                            IconCache.searchIcon = searchIcon;
                        }
                        FaqCategory faqCategory3 = new FaqCategory("پیدا کردن بار", "اطلاعات اعلام\u200cبارها، کرایه بار و …", searchIcon, ComposeUiUtils.listOf(new FaqQuestion("چگونه بار مناسب خود را پیدا کنم؟", "در صفحه فهرست بارها می\u200cتوانید بر اساس مبدا/مقصد و نوع بارگیر جستجو کنید.")));
                        // Cached in UiHelpers.reportIcon. Unlike the three icons before it, this
                        // one is made of three paths.
                        ImageVector reportIcon = UiHelpers.reportIcon;
                        if (reportIcon == null) {
                            C0.f_2 imageVectorBuilder = new C0.f_2("Outlined.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = C0.J_2.a;
                            long color = w0.r_2.b;
                            w0.N_2 solidColorBrush = new w0.N_2(color);
                            C0.h_2 pathBuilder = new C0.h_2(0);
                            pathBuilder.n(15.73f, 3.0f);
                            pathBuilder.j(8.27f);
                            pathBuilder.l(3.0f, 8.27f);
                            pathBuilder.t(7.46f);
                            pathBuilder.l(8.27f, 21.0f);
                            pathBuilder.k(7.46f);
                            pathBuilder.l(21.0f, 15.73f);
                            pathBuilder.s(8.27f);
                            pathBuilder.l(15.73f, 3.0f);
                            pathBuilder.f();
                            pathBuilder.n(19.0f, 14.9f);
                            pathBuilder.l(14.9f, 19.0f);
                            pathBuilder.j(9.1f);
                            pathBuilder.l(5.0f, 14.9f);
                            pathBuilder.s(9.1f);
                            pathBuilder.l(9.1f, 5.0f);
                            pathBuilder.k(5.8f);
                            pathBuilder.l(19.0f, 9.1f);
                            pathBuilder.t(5.8f);
                            pathBuilder.f();
                            C0.f_2.a(imageVectorBuilder, pathBuilder.a_3, solidColorBrush);
                            // The dot and bar paths are given as explicit node lists rather than
                            // through the path builder. Each gets its own brush of the same color
                            // and is added to the same builder before b() is called.
                            w0.N_2 dotBrush = new w0.N_2(color);
                            ArrayList dotNodes = new ArrayList<>(32);
                            dotNodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 16.0f));
                            dotNodes.add(new C0.x_2(-1.0f, 0.0f));
                            dotNodes.add(new C0.t_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                            dotNodes.add(new C0.t_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                            C0.f_2.a(imageVectorBuilder, dotNodes, dotBrush);
                            w0.N_2 barBrush = new w0.N_2(color);
                            ArrayList barNodes = new ArrayList<>(32);
                            barNodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(11.0f, 7.0f));
                            barNodes.add(new C0.v_2(2.0f));
                            barNodes.add(new C0.B_2(7.0f));
                            barNodes.add(new C0.v_2(-2.0f));
                            barNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                            C0.f_2.a(imageVectorBuilder, barNodes, barBrush);
                            reportIcon = imageVectorBuilder.b();
                            UiHelpers.reportIcon = reportIcon;
                        }
                        FaqCategory faqCategory4 = new FaqCategory("گزارش تخلف", "گزارش کاربر، گزارش تخلف صاحب\u200cکالا و …", reportIcon, ComposeUiUtils.listOf(new FaqQuestion("چگونه گزارش تخلف ثبت کنم؟", "از بخش پشتیبانی، گزینه گزارش تخلف را انتخاب و فرم را تکمیل کنید.")));
                        // The four categories are combined by J6.o_2.c0, and the result is stored
                        // through composer.m0. It is read back and cast to List.
                        categories = J6.o_2.c0(new FaqCategory[]{faqCategory, faqCategory2, faqCategory3, faqCategory4});
                        composer.m0(categories);
                    }
                    List list = (List) categories;
                    composer.p(false);
                    // ContentSection gets onNavigate and the first state value for the top bar.
                    // VehicleInfoContent gets the category list, all three state values, the
                    // context and the colors. Both hold the same first state object as the click
                    // action.
                    S1_2.a(null, l0.e_2.d(-1395164987, new ContentSection(this.topBarColor, this.surfaceColor, this.onNavigate, mutableState, 1), composer), null, null, null, 0, this.topBarColor, 0L, null, l0.e_2.d(-1668764336, new VehicleInfoContent(list, this.topBarColor, this.accentColor, this.surfaceColor, this.borderColor, mutableState, mutableState2, mutableState3, context, this.textColor), composer), composer, 805306416, 445);
                }
                return unit;
            case 1:
                d0.s_2 composer2 = (d0.s_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    // The kind 0 body is built inside d0.b_2.a together with the LayoutDirection.Rtl value,
                    // so the whole screen sits under that setting.
                    d0.b_2.a(z0_2.n.provides(LayoutDirection.Rtl), l0.e_2.d(172691201, new AuthScreenLambda(this.onNavigate, this.topBarColor, this.surfaceColor, this.accentColor, this.borderColor, this.textColor, 0), composer2), composer2, 56);
                }
                return unit;
            default:
                d0.s_2 composer3 = (d0.s_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) == 2 && composer3.E()) {
                    composer3.V();
                } else {
                    // topBarColor and surfaceColor go to C2_2.a, and the kind 1 lambda becomes its
                    // content. So a kind 2 instance reaches kind 0 only through kind 1.
                    C2_2.a(androidx.compose.foundation.layout.c_2.c, null, this.topBarColor, this.surfaceColor, 0.0f, 0.0f, null, l0.e_2.d(-1196721599, new AuthScreenLambda(this.onNavigate, this.topBarColor, this.surfaceColor, this.accentColor, this.borderColor, this.textColor, 1), composer3), composer3, 12582918, 114);
                }
                return unit;
        }
    }
}
