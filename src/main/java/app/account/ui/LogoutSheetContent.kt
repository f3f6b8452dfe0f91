/*
 * Draws the logout confirmation sheet's body when it is invoked with a ColumnScope, a composer and
 * a flags number. The four captures are cast only inside invoke: the first to AccountColors, the
 * second to AccountViewModel, and the third and fourth to d0.a0_2 holders, where the third must
 * hold an AccountUiState. The body is one column that holds, in order, an icon box, the question
 * text and two full-width buttons, with a gap before each of them and one after the last. The two
 * click callbacks are kept in the composer between passes and are only rebuilt as the comments
 * below describe. The branch field is never read in invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.ui

import d0.*
import w0.c
import a0.b
import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.account.AccountColors
import app.account.AccountUiState
import app.account.ClickAction
import app.account.ComposableLambdaCache
import app.account.StateClickAction
import app.cities.ButtonContent
import com.bt.barex.feature.list.account.AccountViewModel

import java.util.WeakHashMap
import androidx.compose.foundation.layout.ColumnScope

/**
 * The account's logout confirmation sheet (app.sheet.AccountSheetComposable kind 2): the else branch of the R8-merged
 * AccountSheetLambda, moved out whole (its other branches are library internals). The icon, the question, the confirm
 * button (the view model's logout, its label ButtonContent kind 1) and "no" (ComposableLambdaCache), both disabled
 * while the logout runs.
 */
class LogoutSheetContent(@JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?, @JvmField val thirdCapture: Any?, @JvmField val fourthCapture: Any?, @JvmField val branch: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns the value read from I6.G_2.a on both paths. Each parameter is cast below, so any
     * argument of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = I6.G_2.a
        val emptyModifier = p0.m_2.a
        val emptyState = d0.n_2.a
        val captured = secondCapture
        val capturedQ = fourthCapture
        val capturedP = thirdCapture
        val capturedN = firstCapture
        val scope = p1 as ColumnScope
        val composer = p2 as d0.s_2
        val flags = (p3 as Number).toInt()
        // The body is skipped through V() only when flags and 0x11 equals 16 and E() is
        // true. For example, flags 0x11 always composes.
        if ((((flags and 0x11) == 16) && composer.E()).not()) {
            // The colours used are background (column fill and the second button), primary (icon
            // tint, box tint, first button), surface (the question text) and gray400 (the second
            // button).
            val colors = capturedN as AccountColors
            val background = colors.background
            val spec = w0.H_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.b(emptyModifier, background, spec), 1.0f), 31f, 0.0f, 2)
            val alignment = p0.c_2.z
            val policy = A.D_2.a(A.o_2.c, alignment, composer, 0x30)
            val compositeKey = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = p0.a_2.d(composer, paddedModifier)
            val factory = O0.j_2.b
            // The outer column and the icon box both run the same sequence: f0(), then k(factory)
            // or p0() chosen by S, then the policy, the locals, the key and the modifier.
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            val setPolicy = O0.j_2.f
            d0.b_2.z(setPolicy, composer, policy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, localMap)
            val setKey = O0.j_2.g
            // The key call runs on a pass where S is true or where P() no longer equals the hash
            // taken from composer.T; otherwise it is skipped.
            if (composer.S || composer.P() != compositeKey) {
                com.google.android.gms.internal.measurement.O_2.v(compositeKey, composer, compositeKey, setKey)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, materialized)
            // The box built from this modifier sits inside the column. It is closed by the
            // p(true) right after the icon, before the following spacer.
            val separator = androidx.compose.foundation.a_2.b(com.google.crypto.tink.shaded.protobuf.r0_2.t(androidx.compose.foundation.layout.c_2.j(emptyModifier, 99f), I.e_2.a), w0.r_2.b(0.08f, colors.primary), spec)
            val boxPolicy = A.u_2.d(p0.c_2.q, false)
            val boxKey = composer.T.hashCode()
            val boxLocalMap = composer.l()
            val boxModifier = p0.a_2.d(composer, separator)
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setPolicy, composer, boxPolicy)
            d0.b_2.z(setLocals, composer, boxLocalMap)
            if (composer.S || composer.P() != boxKey) {
                com.google.android.gms.internal.measurement.O_2.v(boxKey, composer, boxKey, setKey)
            }
            d0.b_2.z(setModifier, composer, boxModifier)
            // The icon is drawn at 46f in colors.primary inside the box. The box itself uses 99f
            // and primary at 0.08f, so the same colour appears behind the icon at a low weight.
            a0.w0_2.b(G0.c_2.V(), null, androidx.compose.foundation.layout.c_2.j(emptyModifier, 46f), colors.primary, composer, 0x1b0, 0)
            composer.p(true)
            // The gaps down the column take 34f here, then 22f, 17f and 16f after the text and
            // after each button.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 34f))
            // The text style starts from the theme's bodyLarge, read through composer.j(g3_2.a),
            // and overrides it with the values passed alongside.
            val textStyle = Z0.M_2.a((composer.j(g3_2.a) as Typography).bodyLarge, 0L,
                    com.google.crypto.tink.shaded.protobuf.s0_2.u(16), d1.z_2.r, null, 0L, 0, 0, 0L, null,
                    null, 16777209)
            val textModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
            val textAlign = k1.k_2(3)
            // The question uses the full width, is drawn in colors.surface, and takes its
            // alignment from k1.k_2(3).
            J2_2.b("آیا میخواهید از حساب کاربری خود خارج شوید ؟", textModifier, colors.surface, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0x36, 0, 0x1fbf8)
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 22f))
            val stateHolder = capturedP as d0.a0_2<Any?>
            // Both buttons are disabled while logoutLoading is true. Each reads the flag
            // from the same holder during composition.
            val logoutEnabled = (stateHolder.value as AccountUiState).logoutLoading.not()
            val fillModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
            val buttonHeight = 42f
            // Both buttons share the height of 42f and a shape built from 1000f, so only their
            // colours, their elevation and their actions differ.
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(fillModifier, buttonHeight)
            val shape = 1000f
            val buttonShape = I.e_2.a(shape)
            val buttonPalette = a0.l_2.a
            val transparent = w0.r_2.c
            // The first button uses primary with a transparent second colour. The second button
            // uses background with gray400 and the zero elevation from a0.l_2.b.
            val buttonColors = a0.l_2.a(colors.primary, transparent, 0L, 0L, composer, 0xc)
            composer.b0(-1141163549)
            val model = captured as AccountViewModel
            val changedModel = composer.h(model)
            var onLogout = composer.P()
            // The logout callback is rebuilt only when the view model instance changes.
            // Otherwise the stored ClickAction is reused.
            if (changedModel || (onLogout === emptyState)) {
                onLogout = ClickAction(model, 1)
                composer.m0(onLogout)
            }
            // Whether the callback was rebuilt or reused from the composer, it is cast to V6.a_2
            // before K1_2.a receives it.
            val logoutAction = onLogout as V6.a_2
            composer.p(false)
            // The first button's label is ButtonContent kind 1 over the same stateHolder, so the
            // label can follow logoutLoading as well.
            K1_2.a(logoutAction, buttonModifier, logoutEnabled, buttonShape, buttonColors, null, null, null, null, l0.e_2.d(-2019509860, ButtonContent(stateHolder, 1), composer), composer, 0x30000030, 480)
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 17f))
            // This reads the same holder that logoutEnabled read, within the same pass.
            val resendEnabled = (stateHolder.value as AccountUiState).logoutLoading.not()
            val secondModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), buttonHeight)
            val secondShape = I.e_2.a(shape)
            val secondColors = a0.l_2.a(colors.background, colors.gray400, 0L, 0L, composer, 0xc)
            val noElevation = 0f
            val zeroElevation = a0.l_2.b(noElevation, noElevation, 0.0f, 0.0f, noElevation, 12)
            composer.b0(-1141119722)
            val changedHolder = composer.f(stateHolder)
            val secondHolder = capturedQ as d0.a0_2<Any?>
            // Rebuilt when either holder or the model changes, since StateClickAction
            // captures all three.
            val changedSecond = changedHolder or composer.f(secondHolder) or composer.h(model)
            var onLogin = composer.P()
            if (changedSecond || (onLogin === emptyState)) {
                // The fourth capture reaches StateClickAction only as its third argument, which is
                // why its change check is part of the rebuild condition.
                onLogin = StateClickAction(model, stateHolder, secondHolder, 1)
                composer.m0(onLogin)
            }
            val loginAction = onLogin as V6.a_2
            composer.p(false)
            // The second button's label is the shared ComposableLambdaCache.lambda, so no label
            // object is created on each pass.
            K1_2.a(loginAction, secondModifier, resendEnabled, secondShape, secondColors, zeroElevation, null, null, null, ComposableLambdaCache.lambda, composer, 0x30000030, 448)
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 16f))
            val weakMap: WeakHashMap<*, *> = A.w0_2.v
            A.h_2.b(composer, A.h_2.l(A.g_2.e(composer).e))
            // This p(true) matches the outer f0(), just as the one after the icon matches the
            // box's f0().
            composer.p(true)
        } else {
            // On this path only V() is called, and nothing in the column is drawn.
            composer.V()
        }
        return unit
    }
}
