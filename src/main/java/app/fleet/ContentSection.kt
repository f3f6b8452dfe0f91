/*
 * Builds one of three screen headers as a composable function object, branching on a mode fixed at
 * construction. Mode 0 emits two nested layout nodes step by step: the inner node holds the back
 * button, a gap and the title, and a divider follows it. Modes 1 and 2 wrap their parts with
 * l0.e_2.d and pass them to a0.e_2.a or a0.e_2.c. The payload field changes type with the mode (a
 * String, a d0.a0_2 or an AppBarActions) and is cast where it is used.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.fleet

import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.TopAppBarColors
import app.ui4.c3_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.cargo.ui.ScreenContentLambda
import app.cargo2.AppBarActions
import app.vehicle.ui.BackButtonContent
import app.vehicle.ui.TitleContent
import app.verification.ui.ButtonOrAppBarContent
import app.ui4.a
import app.ui4.f
import app.ui4.g
import app.ui4.h
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.f0
import d0.j
import d0.k
import d0.l
import d0.p
import d0.p0
import androidx.compose.material3.ColorScheme

/**
 * Screen header content, chosen by [mode]: 0 is a back button and a title above a divider,
 * 1 and 2 are app bars in [backgroundColor] with content in [contentColor].
 */
class ContentSection(
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val onBack: () -> Unit,
    private val payload: Any?,
    private val mode: Int,
) : (d0.s_2, Int) -> Unit {

    /**
     * Always selects mode 0 and stores title as the payload; the argument order differs from the
     * primary constructor, with onBack second and contentColor last.
     */
    constructor(backgroundColor: Long, onBack: () -> Unit, title: String, contentColor: Long) :
        this(backgroundColor, contentColor, onBack, title, 0)

    /**
     * Each branch first masks the two low bits of changed: changed 2 or 6 gives 2, and only then
     * is composer.E() consulted, with composer.V() called in place of the content when it returns
     * true; changed 3 gives 3 and always builds.
     */
    override fun invoke(composer: d0.s_2, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = p0.m_2.a

                    // Outer layout node
                    val outerPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
                    // The hash of composer.T is taken before the node is opened and compared below
                    // with composer.P(); O_2.v runs when composer.S is true or the two differ, and
                    // otherwise that setter is not called.
                    val outerKeyHash = composer.T.hashCode()
                    val outerLocals = composer.l()
                    val outerModifier = p0.a_2.d(composer, modifier)
                    val nodeFactory = O0.j_2.b
                    composer.f0()
                    // composer.S decides between creating a node from nodeFactory through k and
                    // calling p0; the inner node repeats the same choice, reusing the same factory
                    // and setters.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = O0.j_2.e
                    d0.b_2.z(setLocals, composer, outerLocals)
                    val setKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != outerKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, outerModifier)

                    // Inner layout node holding the back button and the title
                    val innerAlignment = p0.c_2.w
                    val innerPaddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 15f)
                    val innerPolicy = A.k0_2.a(A.o_2.a, innerAlignment, composer, 48)
                    val innerKeyHash = composer.T.hashCode()
                    val innerLocals = composer.l()
                    val innerModifier = p0.a_2.d(composer, innerPaddedModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, innerPolicy)
                    d0.b_2.z(setLocals, composer, innerLocals)
                    if (composer.S || composer.P() != innerKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, innerModifier)

                    val buttonModifier = androidx.compose.foundation.layout.c_2.j(modifier, 32f)
                    val buttonContent = l0.e_2.d(396585778, ScreenContentLambda(contentColor, 8), composer)
                    K1_2.g(onBack, buttonModifier, false, null, null, null, buttonContent, composer, 1572912, 60)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12f))
                    val titleStyle = Z0.M_2.a(
                        (composer.j(g3_2.a) as Typography).h, 0L, 0L, d1.z_2.u, null, 0L, 0, 0, 0L, null, null,
                        16777211
                    )
                    val titleAlign = k1.k_2(5)
                    // payload must be a String in this mode; any other type throws
                    // ClassCastException here.
                    J2_2.b(
                        payload as String, null, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 130046
                    )
                    // This p(true) pairs with the inner node's f0, so K1_2.f below falls outside
                    // the inner node; the second p(true) pairs with the outer f0.
                    composer.p(true)
                    K1_2.f(null, 0f, backgroundColor, composer, 0, 3)
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // The title is ScreenContentLambda variant 13, and the navigation icon is an
                    // a0.r_2 holding onBack, the payload cast to d0.a0_2 and contentColor, so
                    // payload must be a d0.a0_2 in mode 1.
                    val title = l0.e_2.d(-2060334486, ScreenContentLambda(contentColor, 13), composer)
                    val navigationIcon = l0.e_2.d(
                        1437207276,
                        a0.r_2(onBack, payload as d0.a0_2<*>, contentColor),
                        composer
                    )
                    val presetColor = w0.r_2.g
                    // The defaults come from the ColorScheme read through composer.j. Below,
                    // defaultColors.a is given backgroundColor, then w0.r_2.g four times, then the
                    // defaults' own f value.
                    val defaultColors: TopAppBarColors = c3_2.a(composer.j(app.ui4.U_2.a) as ColorScheme)
                    val scrolledColor = defaultColors.f
                    a0.e_2.a(
                        title, null, navigationIcon, null, 0f, null,
                        defaultColors.a(backgroundColor, presetColor, presetColor, presetColor, presetColor, scrolledColor),
                        composer, 390
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val title = l0.e_2.d(1663562102, TitleContent(contentColor, 1), composer)
                    val navigationIcon = l0.e_2.d(-1855157640, BackButtonContent(onBack, contentColor, 0), composer)
                    val actions = l0.e_2.d(
                        1523762849,
                        ButtonOrAppBarContent(1, contentColor, payload as AppBarActions),
                        composer
                    )
                    // payload must be an AppBarActions here, shown as ButtonOrAppBarContent
                    // variant 1; c3_2.c gets backgroundColor once and contentColor for the other
                    // three colour arguments.
                    a0.e_2.c(
                        title, null, navigationIcon, actions, 0f, null,
                        c3_2.c(backgroundColor, contentColor, contentColor, contentColor, composer, 34),
                        composer, 3462, 178
                    )
                }
            }
        }
    }
}
