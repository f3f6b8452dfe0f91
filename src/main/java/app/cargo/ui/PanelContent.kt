/*
 * Supplies six composable bodies: a snackbar, a list item with two fixed messages, three row
 * contents, and a bordered item with an icon and a caption. Each body picks dark or light palette
 * colors from darkTheme. invoke casts p1 to the scope type its branch expects, p2 to d0.s_2 and p3
 * to an Int mask, so each variant must be paired with the matching scope or the cast fails.
 * Variants 1 to 4 share one node sequence: f0(), then k(factory) or p0() depending on composer.S,
 * the four setter steps, the children, and a closing p(true). The last branch swaps between an
 * I1_2.a call and a text label depending on darkTheme.
 */
package app.cargo.ui

import a0.a
import app.ui4.i
import app.ui4.m
import androidx.compose.foundation.a
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.f
import d0.f0
import d0.j
import d0.k
import d0.l
import d0.p
import d0.p0
import w0.c
import w0.invoke
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import com.bt.barex.R
import com.bt.barex.app.Borders
import theme.ColorPalette
import androidx.compose.material3.SnackbarData
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Composable content lambdas, selected by [variant].
 *
 * Each layout branch emits its node by hand: create or reuse the node, then set its
 * measure policy, composition locals, compound key hash and modifier.
 */
class PanelContent(
    val variant: Int,
    val darkTheme: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Any variant outside 0 to 4, including negatives, falls to the last branch. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val _this = p1 as SnackbarData
                val composer = p2 as d0.s_2
                val bitmask = (p3 as Number).toInt()
                var flag = bitmask
                // Bits 0b110 get 4 when composer.f(_this) is true and 2 otherwise, but only if the
                // caller left them zero.
                if (flag and 6 == 0) {
                    flag = flag or if (composer.f(_this)) 4 else 2
                }
                // The call runs unless flag and 19 equals 18 and E() is true. Example: mask 16
                // with f false gives 18, so it skips only when E() is true; mask 17 gives 19 or 21
                // and always runs.
                if (flag and 19 != 18 || !composer.E()) {
                    // Only flag and 14 is forwarded to a0.y2_2.d. The fifth argument follows
                    // darkTheme, while the sixth is ColorPalette.onPrimary in both themes.
                    a0.y2_2.d(
                        _this,
                        null,
                        false,
                        null,
                        if (darkTheme) ColorPalette.primaryDark else ColorPalette.primaryLight,
                        ColorPalette.onPrimary,
                        0L,
                        0L,
                        0L,
                        composer,
                        flag and 14,
                        462,
                    )
                } else {
                    composer.V()
                }
                Unit
            }

            1 -> {
                val columnScope = p1 as LazyItemScope
                val composer = p2 as d0.s_2
                val bitmask = (p3 as Number).toInt()
                var flag = bitmask
                // Only V() runs when flag and 17 equals 16 and E() is true. Mask 16 can skip,
                // while mask 0 or 17 always composes; every later branch uses the same test.
                if (flag and 17 == 16 && composer.E()) {
                    composer.V()
                } else {
                    // c_2.c with 1.0f is applied first and c_2.d with 500f wraps it. The result
                    // passes through p0.a_2.d before it is set on the node.
                    val columnMod = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f),
                        500f,
                    )
                    // In this branch A.u_2.d supplies the first node property, whereas the row
                    // branches use A.k0_2.a.
                    val boxMeasure = A.u_2.d(p0.c_2.m, false)
                    // fp is read before f0() runs and is later compared with P() to decide whether
                    // the O_2.v call runs.
                    val fp = composer.`T`.hashCode()
                    val scope = composer.l()
                    val columnComp = p0.a_2.d(composer, columnMod)
                    val factory = O0.j_2.b
                    composer.f0()
                    // Exactly one of k(factory) and p0() runs, depending on composer.S. The setter
                    // steps below follow in both cases.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, boxMeasure)
                    d0.b_2.z(O0.j_2.e, composer, scope)
                    val setterFp = O0.j_2.g
                    // With S false and P() equal to fp, the O_2.v call is skipped.
                    if (composer.S || composer.P() != fp) {
                        com.google.android.gms.internal.measurement.O_2.v(fp, composer, fp, setterFp)
                    }
                    d0.b_2.z(O0.j_2.d, composer, columnComp)
                    // fontFamilyArg holds a drawable resource id, R.drawable.ic_compass, which
                    // becomes the first argument of F_2.d.
                    val fontFamilyArg = R.drawable.ic_compass
                    // Both color slots get the same muted color for the current theme.
                    androidx.fragment.app.F_2.d(
                        fontFamilyArg,
                        "هیچ باری اعلام نکردی !",
                        "می‌تونی صفحه اصلی روی اعلام بار بزنی و بار جدید ثبت کنی.",
                        if (darkTheme) ColorPalette.mutedDark else ColorPalette.mutedLight,
                        if (darkTheme) ColorPalette.mutedDark else ColorPalette.mutedLight,
                        androidx.compose.foundation.layout.c_2.c,
                        0.0f,
                        null,
                        null,
                        composer,
                        197040,
                        448,
                    )
                    // This p(true) closes the node opened by f0(). Any child added to the node
                    // must come before it.
                    composer.p(true)
                }
                Unit
            }

            2 -> {
                val weightModifier = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as d0.s_2
                val bitmask = (p3 as Number).toInt()
                var flag = bitmask
                if (flag and 17 == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The spacing and alignment go to A.k0_2.a with mask 54, and its result is the
                    // first node property.
                    val arrangeSpacing = A.o_2.g(10f)
                    val alignStartVertical = p0.c_2.w
                    val baseMod = p0.m_2.a
                    val scope = A.k0_2.a(arrangeSpacing, alignStartVertical, composer, 54)
                    val fp = composer.`T`.hashCode()
                    val scope2 = composer.l()
                    val scopeMod = p0.a_2.d(composer, baseMod)
                    val factory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, scope)
                    d0.b_2.z(O0.j_2.e, composer, scope2)
                    val setterFp = O0.j_2.g
                    if (composer.S || composer.P() != fp) {
                        com.google.android.gms.internal.measurement.O_2.v(fp, composer, fp, setterFp)
                    }
                    d0.b_2.z(O0.j_2.d, composer, scopeMod)
                    // The ic_report icon is 24f from c_2.j and is tinted primaryDark or
                    // primaryLight. The label that follows uses Typography.i unchanged, in the
                    // danger color.
                    val painterArg = i3.b_2.P(R.drawable.ic_report, composer, 0)
                    val iconMod = androidx.compose.foundation.layout.c_2.j(baseMod, 24f)
                    val painterTint = if (darkTheme) ColorPalette.primaryDark else ColorPalette.primaryLight
                    a0.w0_2.a(painterArg, null, iconMod, painterTint, composer, 432, 0)
                    val textStyle = (composer.j(g3_2.a) as Typography).i
                    J2_2.b(
                        "گزارش تخلف",
                        null,
                        if (darkTheme) ColorPalette.dangerDark else ColorPalette.dangerLight,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        6,
                        0,
                        131066,
                    )
                    composer.p(true)
                }
                Unit
            }

            3 -> {
                val weightModifier = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as d0.s_2
                val bitmask = (p3 as Number).toInt()
                var flag = bitmask
                if (flag and 17 == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Unlike variant 2, this row starts from c_2.c with 1.0f, uses A.o_2.e, and
                    // has no icon child.
                    val baseMod = androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f)
                    val scope = A.k0_2.a(A.o_2.e, p0.c_2.w, composer, 54)
                    val fp = composer.`T`.hashCode()
                    val scope2 = composer.l()
                    val scopeMod = p0.a_2.d(composer, baseMod)
                    val factory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, scope)
                    d0.b_2.z(O0.j_2.e, composer, scope2)
                    val setterFp = O0.j_2.g
                    if (composer.S || composer.P() != fp) {
                        com.google.android.gms.internal.measurement.O_2.v(fp, composer, fp, setterFp)
                    }
                    d0.b_2.z(O0.j_2.d, composer, scopeMod)
                    // The style is built like labelStyle in the last branch, but from
                    // Typography.i, with s0_2.u(14) in the third slot and mask 16777213 instead of
                    // 16777211.
                    J2_2.b(
                        "ویرایش",
                        null,
                        if (darkTheme) ColorPalette.textDark else ColorPalette.textLight,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        Z0.M_2.a(
                            (composer.j(g3_2.a) as Typography).i,
                            0L,
                            com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                            null,
                            null,
                            0L,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777213,
                        ),
                        composer,
                        6,
                        0,
                        131066,
                    )
                    composer.p(true)
                }
                Unit
            }

            4 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as d0.s_2
                val bitmask = (p3 as Number).toInt()
                var flag = bitmask
                if (flag and 17 == 16 && composer.E()) {
                    composer.V()
                } else {
                    // baseMod is reused unwrapped for the icon size, the A.h_2.b call and the
                    // caption, while the chain below builds the container.
                    val baseMod = p0.m_2.a
                    // Each call takes the previous modifier as its first argument, so the chain
                    // applies in written order: a_2.l 16f, border 1.0f with ghostColor and
                    // I.e_2.a(12f), the gradient, c_2.c 1.0f, then a_2.l 12f.
                    val paddedMod = androidx.compose.foundation.layout.a_2.l(baseMod, 16f)
                    val ghostColor = if (darkTheme) ColorPalette.borderDark else ColorPalette.borderLight
                    val fillMod = Borders.border(paddedMod, 1.0f, ghostColor, I.e_2.a(12f))
                    // The two brush colors are listed start first, then end, each wrapped in
                    // w0.r_2 and picked by darkTheme.
                    val gradientMod = androidx.compose.foundation.a_2.a(
                        fillMod,
                        q.b_2.b(
                            J6.o_2.c0(
                                arrayOf(
                                    w0.r_2(if (darkTheme) ColorPalette.gradientStartDark else ColorPalette.gradientStartLight),
                                    w0.r_2(if (darkTheme) ColorPalette.gradientEndDark else ColorPalette.gradientEndLight),
                                )
                            )
                        ),
                        null,
                        6,
                    )
                    val paddedInnerMod = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(gradientMod, 1.0f),
                        12f,
                    )
                    val scope2 = p0.c_2.w
                    // This call takes A.o_2.a and mask 48, not the 54 used in variants 2 and 3.
                    val scope3 = A.k0_2.a(A.o_2.a, scope2, composer, 48)
                    val fp = composer.`T`.hashCode()
                    val scope4 = composer.l()
                    val scopeMod = p0.a_2.d(composer, paddedInnerMod)
                    val factory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, scope3)
                    d0.b_2.z(O0.j_2.e, composer, scope4)
                    val setterFp = O0.j_2.g
                    if (composer.S || composer.P() != fp) {
                        com.google.android.gms.internal.measurement.O_2.v(fp, composer, fp, setterFp)
                    }
                    d0.b_2.z(O0.j_2.d, composer, scopeMod)
                    // Children are emitted in this order: the u5.a_2.M() icon at 18f in the hint
                    // color, A.h_2.b with c_2.d(baseMod, 4f), then the caption.
                    val painterArg = u5.a_2.M()
                    val iconTint = if (darkTheme) ColorPalette.hintDark else ColorPalette.hintLight
                    a0.w0_2.b(
                        painterArg,
                        null,
                        androidx.compose.foundation.layout.c_2.j(baseMod, 18f),
                        iconTint,
                        composer,
                        432,
                        0,
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseMod, 4f))
                    val sourceLabelMod = androidx.compose.foundation.layout.a_2.p(baseMod, 8f, 0.0f, 0.0f, 0.0f, 14)
                    val sourceLabelSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(10)
                    val sourceLabelWeight = d1.z_2.t
                    // The caption takes s0_2.u(10), d1.z_2.t, k1.k_2(3) and the hint color, with
                    // 8f as the first a_2.p argument.
                    J2_2.b(
                        "بارنامه‌های صادرشده از سامانه نمونه (شرکت حمل‌ونقل نمونه)",
                        sourceLabelMod,
                        if (darkTheme) ColorPalette.hintDark else ColorPalette.hintLight,
                        sourceLabelSize,
                        null,
                        sourceLabelWeight,
                        null,
                        0L,
                        null,
                        k1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597494,
                        0,
                        261032,
                    )
                    composer.p(true)
                }
                Unit
            }

            else -> {
                val weightModifier = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as d0.s_2
                val bitmask = (p3 as Number).toInt()
                var flag = bitmask
                if (flag and 17 == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Dark theme makes only the I1_2.a call, and light theme makes only the label.
                    // Each side opens its own b0 key and closes with p(false), so the two never
                    // share a group.
                    if (darkTheme) {
                        composer.b0(-602237861)
                        val baseMod = p0.m_2.a
                        // strokeWidth feeds both a_2.n and the third argument of I1_2.a, so
                        // changing it moves both.
                        val strokeWidth = 2.0f
                        app.ui4.I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(
                                androidx.compose.foundation.layout.a_2.n(baseMod, 0.0f, strokeWidth, 1),
                                22f,
                            ),
                            w0.r_2.c,
                            strokeWidth,
                            0L,
                            0,
                            0.0f,
                            composer,
                            0x1b6,
                            0x38,
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-601822120)
                        // The label style copies Typography.m and overrides only the weight with
                        // d1.z_2.t.
                        val labelStyle = Z0.M_2.a(
                            (composer.j(g3_2.a) as Typography).m,
                            0L,
                            0L,
                            d1.z_2.t,
                            null,
                            0L,
                            0,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                        // The label uses w0.r_2.c, the same value given to I1_2.a in dark theme.
                        J2_2.b(
                            "دانلود PDF",
                            null,
                            w0.r_2.c,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            labelStyle,
                            composer,
                            0x186,
                            0,
                            0x1fffa,
                        )
                        composer.p(false)
                    }
                }
                Unit
            }
        }
    }
}
