/*
 * Provides small pieces of Compose UI as one Function3, and caseIndex picks which piece is
 * emitted: Persian labels, empty-list messages, a loading spinner, icon-plus-text rows and two
 * draw calls placed by width. Each call receives a scope object, the Composer and an integer flag
 * word. The flag word decides whether content is emitted or composer.V() is called instead. The
 * branches that emit build a layout node through ComposeNode setters and then place their content
 * in it. textColor is the only color input, and every branch that emits passes it to its text,
 * icon, spinner, button or draw action. Cases 24 to 26 hand off to three private helpers that take
 * the same arguments.
 */
package app.cargo.ui

import Z0.M_2
import app.ui4.J2_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.fragment.app.F_2
import app.click.ClickHandler
import app.font.Color2
import app.functions.ClickAction2
import app.layout.LayoutHelpers
import app.modifier.Alignment2
import app.modifier.Modifier2
import app.modifier.ModifierFactory
import app.node.ComposeNode
import app.compose.util.ComposeUiUtils
import app.dispatch.ComposeSetter
import app.runtime.ComposerDefaults
import app.style.TextPaddingValues
import app.ui.ArrangementDefaults
import app.ui.BoxConstraintsScopeImpl
import app.ui.BoxDefaults
import app.ui.BoxLayout
import app.ui.BoxLayout2
import app.ui.SpacerLayout
import app.ui.WeightModifier
import app.ui4.ActionButton
import app.ui4.AppIcon
import app.ui4.LoadingIndicator
import app.ui4.LocalTypography
import app.ui4.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.i
import app.compose.util.callIcon
import app.compose.util.rememberResourcePainter
import app.modifier.empty
import app.ui.maxWidth
import app.ui.spacer
import app.ui4.draw
import com.google.crypto.tink.shaded.protobuf.e
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e
import d0.f
import d0.f0
import d0.j
import d0.k
import d0.l
import d0.m0
import d0.p
import d0.p0

// Composable content blocks, chosen by caseIndex.
class EmptyStateContent(val textColor : Long,val caseIndex : Int) : Function3<Any, Any, Any, Any> {
    /**
     * p1 must be the scope type each case casts to (WeightModifier, LazyItemScope or
     * BoxConstraintsScopeImpl), p2 must be a Composer, and p3 must be a Number. Any other type throws
     * ClassCastException at the cast. p3 is truncated by toInt(). Every branch returns Unit. Any
     * caseIndex outside 0 to 26, negative ones included, runs the else branch.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Each branch re-casts p1 on its own, so the scope type depends on the case. Cases 0, 2,
        // 3, 5, 6, 12 to 15 and 24 to 26 need a WeightModifier. Cases 1, 4, 7 to 11 and 16 to 23
        // need a LazyItemScope. The else branch needs a BoxConstraintsScopeImpl. The caller must
        // pair each caseIndex with the matching scope, or the first cast throws.
        when (caseIndex) {
            // Case 0 builds a node sized through SizeKt.c with 1.0f, measured as a row, and puts
            // the Persian "No" label inside it. Cases 14 and 15 repeat this step for step.
            0 -> {
                val boxScope=p1 as WeightModifier
                val composer=p2 as Composer
                // Only the low bits of p3 matter for the mask below. For a Long, toInt() keeps the
                // low 32 bits, and a Double is cut toward zero before masking.
                val int=(p3 as Number).toInt()
                // Only bits 1 and 16 count here. For p3 = 16 the mask gives 16, so composer.E() is
                // consulted, and if it returns true composer.V() runs and nothing is emitted. For
                // p3 = 0, 1 or 17 the mask gives 0, 1 or 17, so content is always emitted. Every
                // branch uses this test except case 16 and the else branch.
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = SizeKt.c(Modifier2.empty, 1.0f)
                    val alignment = Alignment2.rowAlignment
                    // The row policy is built from ArrangementDefaults.standard and
                    // Alignment2.rowAlignment, with 54 passed as the trailing flag argument.
                    val rowMeasurePolicy = BoxLayout.measurePolicy(ArrangementDefaults.standard, alignment, composer, 54)
                    // The hash of composer.T is taken before the node is set up, so the later
                    // comparison against composer.P() uses the value from before these steps.
                    val currentCompositeKeyHash1 = composer.T.hashCode()
                    // This value from composer.l() is what ComposeNode.setLocalMap writes into the
                    // node a few steps below.
                    val v =composer.l()
                    val combinedModifier = ModifierFactory.materialize(composer, modifier)
                    // composer.f0() is matched by composer.p(true) at the end of this branch. The
                    // label call sits between them, after the policy, local map and modifier have
                    // been written.
                    composer.f0()
                    // When composer.S is true, a node is created from ComposeNode.factory.
                    // Otherwise composer.p0() is called instead, and no factory call is made.
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    // The three ComposeSetter.set calls write the measure policy, the local map
                    // and the materialized modifier into the node, in that order. The hash check
                    // sits between the second and the third.
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, rowMeasurePolicy)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    // O_2.v runs only when composer.S is true or composer.P() differs from the
                    // hash captured earlier. It receives that hash twice, together with
                    // ComposeNode.setKeyHash.
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    // The style starts from the theme's labelLarge, read from LocalTypography and
                    // cast to ThemeColors. It is passed to M_2.a with s0_2.u(14) and 16777213 as
                    // the last argument. A value that is not a ThemeColors throws
                    // ClassCastException.
                    val yekanFont =
                        M_2.a((composer.j(LocalTypography.local) as ThemeColors).labelLarge, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    // This local shadows the textColor property, with the same value, for the rest
                    // of the block.
                    val textColor = textColor
                    J2_2.b(
                        "خیر", null, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        yekanFont, composer, 6, 0, 131066
                    )
                    // Closes the bracket that composer.f0() opened for this branch, after the
                    // label has been emitted.
                    composer.p(true)
                }
                // Unit is returned whether content was emitted or composer.V() ran.
                return Unit
            }
            1 -> {
                val columnScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val textUnit2 = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                    val textAlign2 = Color2.label
                    // Cargo freight price label. It uses no theme style. Instead it passes
                    // s0_2.u(12), Color2.label, and a PaddingKt.p modifier whose fourth float is
                    // 12f, with 7 after it.
                    J2_2.b(
                        "قیمت کرایه بار",
                        PaddingKt.p(Modifier2.empty, 0.0f, 0.0f, 0.0f, 12f, 7),
                        textColor, textUnit2, null, textAlign2, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597494, 0, 262056
                    )
                }
                return Unit
            }
            2 -> {
                val rowScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val nameColor= textColor
                    val alignment = Color2.button
                    // The "confirm and continue" label. Here the third argument is 0L and
                    // textColor goes in the fourth, with Color2.button in the sixth, which is a
                    // different layout from cases 0 and 1.
                    J2_2.b(
                        "تأیید و ادامه",
                        null,
                        0L, nameColor, null, alignment,
                        null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 1572870, 0, 262062
                    )
                }
                return Unit
            }
            3 -> {
                val rowScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    J2_2.b(
                        "منصرف شدم",
                        null, 0L, this.textColor,
                        null, Color2.button, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 1572870, 0, 262062
                    )
                }
                return Unit
            }
            4 -> {
                val columnScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The node modifier applies SizeKt.c with 1.0f, then SizeKt.d with 400f to
                    // that result.
                    val modifier2 = SizeKt.d(
                        SizeKt.c(Modifier2.empty, 1.0f),
                        400f
                    )
                    // This branch uses BoxLayout2.measurePolicy with
                    // Alignment2.emptyStateAlignment and false, with no arrangement, unlike the
                    // row policy of case 0.
                    val contentAlignment = BoxLayout2.measurePolicy(Alignment2.emptyStateAlignment, false)
                    val currentCompositeKeyHash1 = composer.T.hashCode()
                    val v =composer.l()
                    val combinedModifier = ModifierFactory.materialize(composer, modifier2)
                    composer.f0()
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, contentAlignment)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    // F_2.d receives a fixed integer, a "no city found" title, a "please search
                    // for another text" line, textColor twice, SizeKt.c and 0.0f. Both colors are
                    // the same value.
                    F_2.d(
                        2131165418, "شهری یافت نشد", "لطفاً متن دیگری را جستجو کنید", textColor, textColor, SizeKt.c, 0.0f, null,
                        null, composer, 197040, 448
                    )

                    composer.p(true)
                }
                return Unit
            }
            5 -> {
                val rowScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Emits exactly what case 2 emits, argument for argument.
                    J2_2.b(
                        "تأیید و ادامه",
                        null, 0L, this.textColor,
                        null, Color2.button, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 1572870, 0, 262062
                    )
                }
                return Unit
            }
            6 -> {
                val rowScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Emits exactly what case 3 emits, argument for argument.
                    J2_2.b(
                        "منصرف شدم",
                        null, 0L, this.textColor,
                        null, Color2.button, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null, null,
                        composer, 1572870, 0, 262062
                    )
                }
                return Unit
            }
            7 -> {
                // Same node, policy and F_2.d content as case 4, step for step.
                val columnScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier2 = SizeKt.d(
                        SizeKt.c(Modifier2.empty, 1.0f),
                        400f
                    )
                    val contentAlignment = BoxLayout2.measurePolicy(Alignment2.emptyStateAlignment, false)
                    val currentCompositeKeyHash1 = composer.T.hashCode()
                    val v =composer.l()
                    val combinedModifier = ModifierFactory.materialize(composer, modifier2)
                    composer.f0()
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, contentAlignment)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    F_2.d(
                        2131165418, "شهری یافت نشد", "لطفاً متن دیگری را جستجو کنید", textColor, textColor, SizeKt.c, 0.0f, null,
                        null, composer, 197040, 448
                    )

                    composer.p(true)
                }
                return Unit
            }
            8 -> {
                val columnScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val textUnit2 = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    // The "nothing found" label at s0_2.u(14). Its modifier is PaddingKt.l applied
                    // with 32f over SizeKt.c with 1.0f. Cases 20 to 23 reuse this modifier and
                    // size and add TextPaddingValues(3).
                    J2_2.b(
                        "موردی یافت نشد", PaddingKt.l(
                            SizeKt.c(Modifier2.empty, 1.0f),
                            32f
                        ),
                        textColor, textUnit2, null, null,
                        null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        composer, 24630, 0, 262120
                    )
                }
                return Unit
            }
            9 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // ActionButton.draw receives SizeKt.c with 1.0f, 1f and textColor, with 54 and
                    // 0 at the end. Cases 18 and 19 make the identical call.
                    ActionButton.draw(
                        SizeKt.c(
                            Modifier2.empty,
                            1.0f
                        ), 1f, textColor, composer, 54, 0
                    )
                }
                return Unit
            }
            10 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // A null modifier and 0.0f are passed here, with 0 and 3 as the last two
                    // arguments, where case 9 passes 54 and 0.
                    ActionButton.draw(
                        null, 0.0f, textColor, composer, 0, 3
                    )
                }
                return Unit
            }
            11 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The button's modifier comes from LayoutHelpers.spacedFullWidth with 8f and
                    // 1.0f. A SpacerLayout.spacer with SizeKt.d and 16f is emitted after the
                    // button, not before it.
                    ActionButton.draw(
                        LayoutHelpers.spacedFullWidth(
                            Modifier2.empty,
                            8f,
                            composer,
                            Modifier2.empty,
                            1.0f
                        ), 1f, textColor, composer, 54, 0
                    )
                    SpacerLayout.spacer(
                        composer,
                        SizeKt.d(Modifier2.empty, 16f)
                    )
                }
                return Unit
            }
            12 -> {
                val boxScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Emission order is the icon from ComposeUiUtils.callIcon() sized by SizeKt.j
                    // with 24f, then a spacer from SizeKt.m with 8f, then the "call" label.
                    AppIcon.vectorIcon(
                        ComposeUiUtils.callIcon(), null, SizeKt.j(
                            Modifier2.empty, 24f
                        ), textColor, composer, 432, 0
                    )
                    SpacerLayout.spacer(
                        composer,
                        SizeKt.m(Modifier2.empty, 8f)
                    )
                    // The style is the theme's bodySmall passed through M_2.a with s0_2.u(12), the
                    // same recipe used by both helpers for cases 25 and 26.
                    val yekanFont = M_2.a((composer.j(LocalTypography.local) as ThemeColors).bodySmall, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    val nameColor = textColor
                    J2_2.b(
                        "تماس", null, nameColor, 0L,
                        null, null, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null, yekanFont,
                        composer, 6, 0, 131066
                    )
                }
                return Unit
            }
            13 -> {
                // Same content as case 12. Only the local name given to the cast WeightModifier
                // differs.
                val columnScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    AppIcon.vectorIcon(
                        ComposeUiUtils.callIcon(), null, SizeKt.j(
                            Modifier2.empty, 24f
                        ), textColor, composer, 432, 0
                    )
                    SpacerLayout.spacer(
                        composer,
                        SizeKt.m(Modifier2.empty, 8f)
                    )
                    val yekanFont = M_2.a((composer.j(LocalTypography.local) as ThemeColors).bodySmall, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    val nameColor = textColor
                    J2_2.b(
                        "تماس", null, nameColor, 0L,
                        null, null, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null, yekanFont,
                        composer, 6, 0, 131066
                    )
                }
                return Unit
            }
            14 -> {
                // Repeats case 0 exactly: a row node holding the "No" label with the labelLarge
                // style at s0_2.u(14).
                val rowScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = SizeKt.c(Modifier2.empty, 1.0f)
                    val alignment = Alignment2.rowAlignment
                    val rowMeasurePolicy = BoxLayout.measurePolicy(ArrangementDefaults.standard, alignment, composer, 54)
                    val currentCompositeKeyHash1 = composer.T.hashCode()
                    val v =  composer.l()
                    val combinedModifier = ModifierFactory.materialize(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, rowMeasurePolicy)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    val yekanFont =
                        M_2.a((composer.j(LocalTypography.local) as ThemeColors).labelLarge, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    val textColor = textColor
                    J2_2.b(
                        ("خیر"), null, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        yekanFont, composer, 6, 0, 131066
                    )
                    composer.p(true)
                }
                return Unit
            }
            15 -> {
                // Also repeats case 0 exactly, so cases 0, 14 and 15 render the same.
                val rowScope=p1 as WeightModifier
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = SizeKt.c(Modifier2.empty, 1.0f)
                    val alignment = Alignment2.rowAlignment
                    val rowMeasurePolicy = BoxLayout.measurePolicy(ArrangementDefaults.standard, alignment, composer, 54)
                    val currentCompositeKeyHash1 = composer.T.hashCode()
                    val v =  composer.l()
                    val combinedModifier = ModifierFactory.materialize(composer, modifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, rowMeasurePolicy)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    val yekanFont =
                        M_2.a((composer.j(LocalTypography.local) as ThemeColors).labelLarge, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    val textColor = textColor
                    J2_2.b(
                        ("خیر"), null, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        yekanFont, composer, 6, 0, 131066
                    )
                    composer.p(true)
                }
                return Unit
            }

            16 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                // This flag test differs from the simple one. When bits 2 and 4 of int are both
                // clear, composer.f(lazyItemScope) picks 4 or 2 to OR in, and the result is masked
                // with 19 and compared to 18. For int = 16, f returning true gives 20, and 20 and
                // 19 is 16, so content is emitted. f returning false gives 18, which matches and
                // leaves the choice to composer.E(). For int = 18, bit 2 is already set, so 18 is
                // kept and composer.E() is reached.
                if ((((if ((int and 6) == 0) int or (if (composer.f(lazyItemScope)) 4 else 2) else int) and 19) == 18) && composer.E()) {
                    composer.V()
                } else {
                    // The plain Modifier2.empty is reused only for the icon and spacer sizes
                    // below. The node itself uses parentSize.
                    val modifier = Modifier2.empty
                    // fillParentMaxSize is the LazyItemScope extension, so this node sizes to the
                    // lazy list's parent. That is why this case needs a real LazyItemScope
                    // receiver.
                    val parentSize = with(lazyItemScope) { Modifier2.empty.fillParentMaxSize() }
                    val horizontalAlignment = Alignment2.columnAlignment
                    // This branch uses BoxDefaults.measurePolicy with
                    // ArrangementDefaults.standard, Alignment2.columnAlignment and 54, rather than
                    // the row or box policies of the other node-building cases.
                    val contentAlignment = BoxDefaults.measurePolicy(ArrangementDefaults.standard, horizontalAlignment, composer, 54)
                    val currentCompositeKeyHash1 =  composer.T.hashCode()
                    val v = composer.l()
                    val combinedModifier = ModifierFactory.materialize(composer, parentSize)
                    composer.f0()
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, contentAlignment)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    // Emission order is the painter from a fixed resource integer sized by
                    // SizeKt.j with 64f, then a spacer from SizeKt.d with 16f, then the message.
                    // All three are placed inside the node opened by composer.f0().
                    AppIcon.painterIcon(
                        ComposeUiUtils.rememberResourcePainter(2131165436, composer, 0),
                        null, SizeKt.j(
                            modifier,
                            64f
                        ), textColor, composer, 432, 0
                    )
                    SpacerLayout.spacer(
                        composer, SizeKt.d(
                            modifier,
                            16f
                        )
                    )
                    // The theme's bodyMedium is used as it is, without passing through M_2.a as
                    // cases 0, 12 and 14 do.
                    val yekanFont = (composer.j(
                        LocalTypography.local
                    ) as ThemeColors).bodyMedium
                    val textColor = textColor
                    // The "no calls have been made to you" message, with TextPaddingValues(3) in
                    // the tenth argument and 130042 as the last.
                    J2_2.b(
                        "با شما هیچ تماسی گرفته نشده است .",
                        null, textColor, 0L, null, null, null, 0L,
                        null, TextPaddingValues(3), 0L, 0, false, 0, 0, null, yekanFont,
                        composer, 6, 0, 130042
                    )
                    composer.p(true)
                }
                return Unit
            }
            17 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // The node modifier is PaddingKt.l with 16f over SizeKt.c with 1.0f, measured
                    // with BoxLayout2.measurePolicy on Alignment2.loadingAlignment and false.
                    val modifier = PaddingKt.l(
                        SizeKt.c(
                            Modifier2.empty,
                            1.0f
                        ), 16f
                    )
                    val centerSelf = Alignment2.loadingAlignment
                    val boxMeasurePolicy = BoxLayout2.measurePolicy(
                        centerSelf, false
                    )
                    val currentCompositeKeyHash1 =
                        composer.T.hashCode()
                    val v = composer.l()
                    val combinedModifier = ModifierFactory.materialize(
                        composer, modifier
                    )
                    composer.f0()
                    if (composer.S) {
                        composer.k(ComposeNode.factory)
                    } else {
                        composer.p0()
                    }
                    ComposeSetter.set(ComposeNode.setMeasurePolicy, composer, boxMeasurePolicy)
                    ComposeSetter.set(ComposeNode.setLocalMap, composer, v)
                    val currentCompositeKeyHash2 = ComposeNode.setKeyHash
                    if (composer.S || composer.P() != currentCompositeKeyHash1) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash1,
                            composer,
                            currentCompositeKeyHash1,
                            currentCompositeKeyHash2
                        )
                    }
                    ComposeSetter.set(ComposeNode.setModifier, composer, combinedModifier)
                    // The spinner receives a SizeKt.j 24f modifier and textColor. The 6 and 60 at
                    // the end are passed through as given.
                    LoadingIndicator.spinner(
                        SizeKt.j(
                            Modifier2.empty, 24f
                        ), textColor, 0.0f,
                        0L, 0, 0.0f, composer, 6, 60
                    )
                    composer.p(true)
                }
                return Unit
            }
            18 -> {
                // Same ActionButton.draw call as cases 9 and 19.
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    ActionButton.draw(SizeKt.c(
                        Modifier2.empty,
                        1.0f
                    ), 1f, textColor, composer, 54, 0
                    )
                }
                return Unit
            }
            19 -> {
                // Same ActionButton.draw call as cases 9 and 18.
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    ActionButton.draw(SizeKt.c(
                        Modifier2.empty,
                        1.0f
                    ), 1f, textColor, composer, 54, 0
                    )
                }
                return Unit
            }

            20 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Cases 20 to 23 share one layout and differ only in the message. Case 20
                    // shows "nothing found", case 21 "no goods found", and cases 22 and 23 both
                    // show "no city found".
                    val s = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val a = PaddingKt.l(
                        SizeKt.c(
                            Modifier2.empty,
                            1.0f
                        ), 32f
                    )
                    // TextPaddingValues(3) in the tenth argument and 261096 as the last are the
                    // only differences from case 8's call.
                    val l5 = TextPaddingValues(3)
                    J2_2.b(
                        "موردی یافت نشد", a, textColor,
                        s, null, null, null, 0L,
                        null,  l5, 0L, 0, false, 0, 0, null,
                        null, composer, 24630, 0, 261096
                    )
                }
                return Unit
            }

            21 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val s = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val a = PaddingKt.l(
                        SizeKt.c(
                            Modifier2.empty,
                            1.0f
                        ), 32f
                    )
                    val l5 = TextPaddingValues(3)
                    J2_2.b(
                        "کالایی یافت نشد", a, textColor,
                        s, null, null, null, 0L,
                        null,  l5, 0L, 0, false, 0, 0, null,
                        null, composer, 24630, 0, 261096
                    )
                }
                return Unit
            }

            22 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val s = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val a = PaddingKt.l(
                        SizeKt.c(
                            Modifier2.empty,
                            1.0f
                        ), 32f
                    )
                    val l5 = TextPaddingValues(3)
                    J2_2.b(
                        "شهری یافت نشد", a, textColor,
                        s, null, null, null, 0L,
                        null,  l5, 0L, 0, false, 0, 0, null,
                        null, composer, 24630, 0, 261096
                    )
                }
                return Unit
            }

            23 -> {
                val lazyItemScope=p1 as LazyItemScope
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                if ((int and 17) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val s = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val a = PaddingKt.l(
                        SizeKt.c(
                            Modifier2.empty,
                            1.0f
                        ), 32f
                    )
                    val l5 = TextPaddingValues(3)
                    J2_2.b(
                        "شهری یافت نشد", a, textColor,
                        s, null, null, null, 0L,
                        null,  l5, 0L, 0, false, 0, 0, null,
                        null, composer, 24630, 0, 261096
                    )
                }
                return Unit
            }

            // Cases 24 to 26 delegate to helpers that keep the same cast order and the simple flag
            // test. Each helper returns Unit.
            24 -> {
                return textButtonContent(p1, p2, p3)
            }

            25 -> {
                return textButtonWithIconAndText(p1, p2, p3)
            }

            26 -> {
                return textButtonWithIconAfterText(p1, p2, p3)
            }

            else -> {
                // Any caseIndex without its own branch ends here, so the caller must pass a
                // BoxConstraintsScopeImpl for it.
                val boxWithConstraintsScope=p1 as BoxConstraintsScopeImpl
                val composer=p2 as Composer
                val int=(p3 as Number).toInt()
                // Same widened flag test as case 16, with composer.f consulted on
                // boxWithConstraintsScope. For int = 0, f returning false gives 2, and 2 and 19 is
                // 2, so both draws run.
                if ((((if ((int and 6) == 0) int or (if (composer.f(boxWithConstraintsScope)) 4 else 2) else int) and 19) == 18) && composer.E()) {
                    composer.V()
                } else {
                    val modifier = Modifier2.empty
                    // lineWidth 1f goes to SizeKt.m and lineHeight 64f to SizeKt.d for both
                    // targets. verticalPadding 32f is the third argument of PaddingKt.i in both.
                    val lineWidth = 1f
                    val lineHeight = 64f
                    val verticalPadding = 32f
                    val firstLine = SizeKt.d(SizeKt.m(modifier, lineWidth), lineHeight)
                    // The offsets scale with the scope's maxWidth. At maxWidth 300 the first
                    // target gets 30 and the second gets 270, each 120 from the middle value 150.
                    val firstOffset =boxWithConstraintsScope.maxWidth()* 0.1f

                    val calculated = PaddingKt.i(firstLine, firstOffset, verticalPadding)

                    // Each cached action is read, compared and stored between its own composer.b0
                    // call and a composer.p(false). The two calls use different constants,
                    // 627984973 and 628013773.
                    composer.b0(627984973)
                    val color = textColor
                    val colorChanged = composer.e(color)
                    // The value from composer.P() is kept only when it is not
                    // ComposerDefaults.empty and composer.e(color) returned false. Otherwise a new
                    // ClickHandler(color, 2) replaces it through composer.m0.
                    var firstCached = composer.P()
                    // Reuse the remembered draw action unless the color changed.
                    if (colorChanged || firstCached == ComposerDefaults.empty) {
                        firstCached = ClickHandler(color, 2)
                        composer.m0(firstCached)
                    }
                    // The kept value is cast to ClickAction2, so any other type held there throws
                    // ClassCastException.
                    val firstDraw =firstCached as ClickAction2
                    composer.p(false)
                    // f_2.e receives the padded first-target modifier and the cached action, with
                    // 0 as the flags.
                    com.google.crypto.tink.shaded.protobuf.f_2.e(calculated, firstDraw, composer, 0)
                    val secondLine = SizeKt.d(SizeKt.m(modifier, lineWidth), lineHeight)
                    val maxWidth = boxWithConstraintsScope.maxWidth()
                    // The second target mirrors the first, except for the 0.9f factor and tag 3 in
                    // its ClickHandler instead of 2.
                    val secondPadded = PaddingKt.i(secondLine, maxWidth * 0.9f, verticalPadding)
                    composer.b0(628013773)
                    val colorChangedAgain = composer.e(color)
                    var secondCached = composer.P()
                    if (colorChangedAgain || secondCached == ComposerDefaults.empty) {
                        secondCached = ClickHandler(color, 3)
                        composer.m0(secondCached)
                    }
                    val secondDraw =secondCached as ClickAction2
                    composer.p(false)
                    com.google.crypto.tink.shaded.protobuf.f_2.e(secondPadded, secondDraw, composer, 0)
                }
                return Unit
            }
        }
    }

    /**
     * Case 24 emits the "view bill of lading" label at s0_2.u(13) in textColor, with no theme
     * style, after the simple bit 1 and 16 flag test.
     */
    private fun textButtonContent(
        p1: Any,
        p2: Any,
        p3: Any
    ): Any {
        val rowScope=p1 as WeightModifier
        val composer=p2 as Composer
        val int=(p3 as Number).toInt()
        if ((int and 17) == 16 && composer.E()) {
            composer.V()
        } else {
            val nameColor =textColor

            val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(13)
            J2_2.b(
                "مشاهده بارنامه",
                null,
                nameColor, fontSize,
                null, null, null, 0L,
                null, null, 0L, 0,
                false, 0, 0, null, null,
                composer, 24582, 0, 262122
            )
        }
        return Unit
    }

    private fun textButtonWithIconAndText(
        p1: Any,
        p2: Any,
        p3: Any
    ): Any {
        val rowScope=p1 as WeightModifier
        val composer=p2 as Composer
        val int=(p3 as Number).toInt()
        if ((int and 17) == 16 && composer.E()) {
            composer.V()
        } else {
            // The style is the theme's bodySmall through M_2.a with s0_2.u(12), as in cases 12 and
            // 13.
            val yekanFont =
                M_2.a((composer.j(LocalTypography.local) as ThemeColors).bodySmall, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null, 16777213)
            val nameColor = textColor
            J2_2.b(
                "ارسال مجدد کد", null, nameColor, 0L,
                null, null, null, 0L,
                null, null, 0L, 0,
                false, 0, 0, null, yekanFont,
                composer, 6, 0, 131066
            )
            // The icon from a fixed resource integer, sized by SizeKt.j with 24f, is emitted after
            // the "resend code" label.
            AppIcon.painterIcon(
                ComposeUiUtils.rememberResourcePainter(2131165439, composer, 0), null, SizeKt.j(
                    Modifier2.empty, 24f
                ), textColor, composer, 432, 0
            )
            // The 6f spacer is emitted last, after the icon, so it does not separate the text from
            // the icon.
            SpacerLayout.spacer(
                composer,
                SizeKt.m(Modifier2.empty, 6f)
            )
        }
        return Unit
    }

    private fun textButtonWithIconAfterText(
        p1: Any,
        p2: Any,
        p3: Any
    ): Any {
        // Case 26 emits the "change mobile number" label, then the 6f spacer, then the icon. The
        // spacer therefore sits between text and icon, the reverse of case 25's ending.
        val rowScope=p1 as WeightModifier
        val composer=p2 as Composer
        val int=(p3 as Number).toInt()
        if ((int and 17) == 16 && composer.E()) {
            composer.V()
        } else {
            val yekanFont =
                M_2.a((composer.j(LocalTypography.local) as ThemeColors).bodySmall,
                    0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(12),
                    null, null, 0L,
                    0,0, 0L,
                    null, null, 16777213
                )
            val nameColor = textColor
            J2_2.b(
                "تغییر شماره موبایل", null,
                nameColor, 0L,
                null, null, null, 0L,
                null, null, 0L, 0,
                false, 0, 0, null, yekanFont,
                composer, 6, 0, 131066
            )
            SpacerLayout.spacer(
                composer,
                SizeKt.m(Modifier2.empty, 6f)
            )
            // The icon from a fixed resource integer, sized by SizeKt.j with 24f and given
            // textColor, is the last item emitted.
            AppIcon.painterIcon(
                ComposeUiUtils.rememberResourcePainter(2131165456, composer, 0), null, SizeKt.j(
                    Modifier2.empty, 24f
                ), textColor, composer, 432, 0
            )
        }
        return Unit
    }
}
