/*
 * Renders one of several Compose UI fragments each time the instance is invoked, chosen by which
 * and shaped by color and flag. Each branch casts its three arguments to a scope, a Composer and
 * an Int change mask, then either skips to the group end or emits content. Branches 0, 1, 2, 4 and
 * the last branch each open a layout node with startReusableNode, create or reuse it, and hand it
 * a measure policy, the composition local map, the key hash and a materialized modifier before
 * emitting children and calling endNode. Branches 3 and 5 open no node and emit straight into the
 * caller's row. In branches 0, 3, 4 and 5, flag picks between two replace groups with distinct
 * keys, and all three fields are immutable vals fixed at construction.
 */
package app.pelsanex.ui

import app.ui4.I1_2
import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import androidx.compose.ui.Modifier
import theme.AppColors

/**
 * Bodies of several composable lambdas in one class; [which] selects the body that [invoke] runs.
 */
class RegisterContent(
    @JvmField val color: Long,
    @JvmField val flag: Boolean,
    @JvmField val which: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the same three values with flag and color in swapped order, so call sites that pass
     * flag first still reach the primary constructor.
     */
    constructor(flag: Boolean, color: Long, which: Int) : this(color, flag, which)

    /**
     * Any which outside 0..5, including a negative one, runs the last branch. Every branch returns
     * the same kotlin.Unit. flag has a different role per branch: it swaps text for I1_2 in 0, 3, 4
     * and 5, picks colours in 1 and 2, and picks an image id in the last branch.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each branch casts scope to its own type, so an argument of the wrong type throws
        // ClassCastException at the cast, as does a null or non-Number changedArg.
        when (which) {
            0 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                // Example of the skip test below: changed = 16 gives 16 and 0x11 = 16, so the body
                // is skipped if composer.skipping is true; changed = 17 gives 17 and recomposes.
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skipping emits nothing new and leaves the previously composed content of
                    // this group in place.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = A.k0_2.a(A.o_2.e, p0.c_2.w, composer, 54)
                    // Read before the node starts, so it is the compound key at the caller's
                    // position; calling hashCode on an Int returns the same value.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, fillWidth)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, rowPolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    // The key hash is passed on only on first insertion or when the remembered
                    // value differs from the current hash, so an unchanged hash costs no call on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // The two replace groups carry different keys, so flipping flag discards one
                    // child and composes the other instead of reusing the first child's slots.
                    if (flag) {
                        composer.startReplaceGroup(875350866)
                        // The constructor color is passed here, so in this branch color matters
                        // only when flag is true.
                        I1_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 20f), color, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(875658820)
                        // The style is titleSmall read through composer.consume(g3_2.a), so it
                        // follows whatever Typography value the composition currently provides for
                        // that key.
                        J2_2.b("\u0628\u0644\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            Z0.M_2Kt.a((composer.consume(g3_2.a) as Typography).titleSmall, 0L,
                                com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null,
                                null, 16777213), composer, 6, 0, 131070)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return kotlin.Unit
            }
            1 -> {
                // The cast still runs and throws if the scope is not a LazyItemScope, even though
                // the value is not read afterwards.
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val shape = w0.H_2.a
                    // The constructor color becomes the background of this box together with the
                    // shape from w0.H_2.a, and the fixed values 1.0f and 500f are applied to the
                    // result.
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.b(modifier, color, shape), 1.0f
                        ), 500f
                    )
                    val boxPolicy = A.u_2.d(p0.c_2.m, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, boxModifier)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, boxPolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // A fixed resource id is held in a nullable Int and passed as the first
                    // argument below.
                    val iconRes: Int? = 2131165400
                    val dark = flag
                    // Both colour arguments are picked from the same pair by the same flag, so
                    // they are always equal, and the two strings are fixed literals.
                    androidx.fragment.app.F_2.d(
                        iconRes,
                        "\u0647\u0646\u0648\u0632 \u062a\u0645\u0627\u0633\u06cc \u0646\u062f\u0627\u0634\u062a\u0647\u200c\u0627\u06cc\u062f",
                        "\u062a\u0645\u0627\u0633\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u0627\u06cc\u0646\u062c\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f",
                        if (dark) AppColors.darkText else AppColors.lightText,
                        if (dark) AppColors.darkText else AppColors.lightText,
                        androidx.compose.foundation.layout.c_2.c, 0.0f, null, null, composer, 197040, 448
                    )
                    composer.endNode()
                }
                return kotlin.Unit
            }
            2 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val shape = w0.H_2.a
                    // Here the constructor color sets only the background; the title and divider
                    // take their colours from flag instead.
                    val background = androidx.compose.foundation.a_2.b(fillWidth, color, shape)
                    val columnPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, background)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, columnPolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // Derived from bodySmall with a size argument of 12, read through
                    // composer.consume, so a different provided Typography changes this title.
                    val titleStyle = Z0.M_2Kt.a(
                        (composer.consume(g3_2.a) as Typography).bodySmall, 0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null,
                        16777213
                    )
                    val dark = flag
                    val textColor = if (dark) AppColors.darkText else AppColors.lightText
                    val titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val spacing = 16f
                    // Both padding calls take the same spacing of 16f, so changing spacing moves
                    // this title on every side those calls touch.
                    J2_2.b(
                        "\u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u0627\u062e\u06cc\u0631",
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.n(titleModifier, spacing, 0.0f, 2),
                            0.0f, spacing, 0.0f, spacing, 5
                        ), textColor, 0L, null, null, null, 0L, null, k1.k_2(5),
                        0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 130040
                    )
                    // Emitted after the title in the same node, with its colour picked by flag
                    // from the divider pair rather than from the text pair.
                    K1_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1f), 0.0f,
                        if (dark) AppColors.darkDivider else AppColors.lightDivider, composer, 6, 2
                    )
                    composer.endNode()
                }
                return kotlin.Unit
            }
            3 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (flag) {
                    // No node is opened in this branch, so the chosen child goes straight into the
                    // caller's RowScope; the two keys differ from those in branches 0, 4 and 5.
                    composer.startReplaceGroup(-1958011560)
                    I1_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier, 20f), color, 2f, 0L, 0, 0.0f, composer, 390,
                        56)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1957727972)
                    val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
                    // The size and the W500 weight are passed as separate arguments, and no style
                    // argument is given.
                    J2_2.b("\u062a\u0623\u06cc\u06cc\u062f", null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597446, 0, 262062)
                    composer.endReplaceGroup()
                }
                return kotlin.Unit
            }
            4 -> {
                // Apart from its replace-group keys, this branch repeats branch 0 step for step,
                // so a change meant for both must be made in both places.
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = A.k0_2.a(A.o_2.e, p0.c_2.w, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, fillWidth)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, composer, rowPolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    if (flag) {
                        // These keys differ from branch 0's, so the two branches keep separate
                        // group identities even though their content matches.
                        composer.startReplaceGroup(-422937286)
                        I1_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 20f), color, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-422629332)
                        J2_2.b("\u0628\u0644\u0647", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null,
                            Z0.M_2Kt.a((composer.consume(g3_2.a) as Typography).titleSmall, 0L,
                                com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null,
                                null, 16777213), composer, 6, 0, 131070)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                }
                return kotlin.Unit
            }
            5 -> {
                val rowScope = scope as androidx.compose.foundation.layout.RowScope
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (flag) {
                    // Matches branch 3 when flag is true, with its own group key; only the false
                    // path differs.
                    composer.startReplaceGroup(-89679737)
                    I1_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.ui.Modifier, 20f), color, 2f, 0L, 0, 0.0f, composer, 390,
                        56)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-89445067)
                    // Unlike branch 3, the style comes from the composer's Typography value rather than
                    // an explicit weight.
                    val textStyle = (composer.consume(g3_2.a) as Typography).titleSmall
                    J2_2.b("\u062a\u0623\u06cc\u06cc\u062f", null, 0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, composer, 24582, 0, 131054)
                    composer.endReplaceGroup()
                }
                return kotlin.Unit
            }
            else -> {
                // A scope that is not PaddingValues throws here, so every which outside 0..5 needs
                // a PaddingValues argument.
                val paddingValues = scope as androidx.compose.foundation.layout.PaddingValues
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // Example: changed = 16 has bits 6 clear, so the composer is asked about
                // paddingValues; if it is unchanged, dirty = 16 or 2 = 18, and if it changed,
                // dirty = 16 or 4 = 20. When either bit 6 was already set, changed is used as
                // given.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                // With dirty = 18, 18 and 0x13 = 18 and the body is skipped if composer.skipping
                // is true; with dirty = 20, the test gives 16 and the content recomposes with the
                // new padding.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    // The padding values come from the scope argument, which is why their change
                    // is folded into dirty above.
                    val padded = androidx.compose.foundation.layout.a_2.k(fillMaxSize, paddingValues)
                    val spacing = 16f
                    val contentModifier = androidx.compose.foundation.layout.a_2.n(padded, spacing, 0.0f, 2)
                    val centerHorizontally = p0.c_2.z
                    // The outer and inner nodes share centerHorizontally but take different first
                    // arguments from A.o_2, so they are built with different policies.
                    val outerPolicy = A.D_2.a(A.o_2.c, centerHorizontally, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = p0.a_2.d(composer, contentModifier)
                    val constructor = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, outerPolicy)
                    val setLocalMap = O0.j_2.e
                    d0.b_2.z(setLocalMap, composer, localMap)
                    val setKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, materialized)
                    // Comes before the first image inside the outer node and takes a modifier
                    // built with 56f.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 56f))
                    // flag only chooses which of two fixed resource ids is loaded, and the size
                    // modifier is built from 140f and 34f.
                    c6.a_2.e(
                        i3.b_2.P(if (flag) 2131165365 else 2131165366, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.m(modifier, 140f), 34f
                        ), null, null, 0.0f, null, composer, 432, 120
                    )
                    // Built while the outer node is still open, so the inner node becomes a child
                    // of the outer one, placed after the first image.
                    val innerPolicy = A.D_2.a(A.o_2.e, centerHorizontally, composer, 54)
                    // Read after the outer node opened, so this hash reflects the nested position
                    // and can differ from keyHash.
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerMaterialized = p0.a_2.d(composer, fillMaxSize)
                    // Opens a second node nested inside the first; the two endNode calls at the
                    // end close the inner one first and then the outer one, and dropping either
                    // leaves the node stack unbalanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, innerPolicy)
                    d0.b_2.z(setLocalMap, composer, innerLocalMap)
                    // Same insertion-or-change test as the outer node, but checked against the
                    // inner hash while reusing the outer setter.
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    d0.b_2.z(setModifier, composer, innerMaterialized)
                    // A fixed image resource with a single 90f size value, placed first in the
                    // inner node.
                    c6.a_2.e(
                        i3.b_2.P(2131165388, composer, 0), null, androidx.compose.foundation.layout.c_2.j(modifier, 90f),
                        null, null, 0.0f, null, composer, 432, 120
                    )
                    // The top padding equals spacing; the third text builds the same padding
                    // expression again instead of reusing this value.
                    val greetingModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    val greetingSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(16)
                    val boldWeight = androidx.compose.ui.text.font.FontWeight.W500
                    val centerAlign = k1.k_2(3)
                    // All three texts in this branch take the constructor color; in branches 0, 3,
                    // 4 and 5 that color reaches only I1_2.
                    val textColor = color
                    J2_2.b(
                        "\u062f\u0648\u0633\u062a \u0639\u0632\u06cc\u0632", greetingModifier, textColor, greetingSize, null, boldWeight, null, 0L, null,
                        centerAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
                    )
                    // This text has no modifier and uses size 18 with weight W800, so it stands
                    // out from the two texts around it, which use 16 and 12.
                    J2_2.b(
                        "\u062b\u0628\u062a \u0646\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f",
                        null, textColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(18), null, androidx.compose.ui.text.font.FontWeight.W800, null, 0L,
                        null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034
                    )
                    // Uses size 12 with no explicit weight, and like the first text takes the
                    // center alignment from k1.k_2(3).
                    J2_2.b(
                        "\u0628\u0647 \u0646\u0648\u0622\u0648\u0627 \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f",
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), textColor,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, null, 0L, null,
                        k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 261096
                    )
                    composer.endNode()
                    composer.endNode()
                }
                return kotlin.Unit
            }
        }
    }
}
