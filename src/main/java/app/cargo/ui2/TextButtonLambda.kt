/*
 * Provides three row-scoped composable bodies, chosen by kind and shaped by two flags captured at
 * construction. Kind 0 passes J2_2.b a string that depends on expanded and a color that depends on
 * emphasized. The other kinds, when expanded, pass I1_2.a a modifier and a color; otherwise they
 * pass J2_2.b a fixed string with titleSmall. Each of these choices sits in its own replaceable
 * group. Every branch shares the same skip test and returns Unit.
 */
package app.cargo.ui2

import app.ui4.I1_2
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.ColorPalette

/**
 * expanded and emphasized are fixed per instance, so a change in either takes effect only through
 * a new instance.
 */
class TextButtonLambda(
    private val kind: Int,
    private val expanded: Boolean,
    private val emphasized: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as RowScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                // Recomposes unless the bits masked by 17 equal 16 while the composer is skipping;
                // bits 16 with skipping true skip, while bits 1 always run.
                if ((bits and 17) != 16 || !composer.skipping) {
                    // Both the string and the color are picked inside the call, so one instance
                    // always shows the same pair; the style is bodyMedium, and the first trailing
                    // int is 0 instead of the 6 used elsewhere.
                    J2_2.b(
                        if (this.expanded) "\u06a9\u0645\u062a\u0631" else "\u062c\u0632\u06cc\u06cc\u0627\u062a",
                        null,
                        if (this.emphasized) ColorPalette.detailsHighlighted else ColorPalette.detailsDefault,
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
                        (composer.consume(g3_2.a) as Typography).bodyMedium,
                        composer,
                        0,
                        0,
                        131066,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val context = p1 as RowScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                if ((bits and 17) != 16 || !composer.skipping) {
                    // Each side of expanded opens a group with its own key, so flipping expanded
                    // replaces the group's contents instead of matching slots from the other side.
                    if (this.expanded) {
                        composer.startReplaceableGroup(1945707817)
                        // When expanded, I1_2.a gets Modifier passed through c_2.j with 16, the
                        // agree color picked by emphasized, 2, and this composer with the ints 390
                        // and 56.
                        I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(Modifier, 16),
                            if (this.emphasized) ColorPalette.agreeEnabled else ColorPalette.agreeDisabled,
                            2,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            56,
                        )
                        // Every startReplaceableGroup is matched by an endReplaceableGroup on the
                        // same branch; a missing end would unbalance the composer's group stack.
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1946003092)
                        val style = (composer.consume(g3_2.a) as Typography).titleSmall
                        // When collapsed, the fixed string goes to J2_2.b with the same emphasized
                        // color choice and titleSmall.
                        J2_2.b(
                            "\u0628\u0644\u0647 \u062a\u0648\u0627\u0641\u0642 \u06a9\u0631\u062f\u0645",
                            null,
                            if (this.emphasized) ColorPalette.agreeEnabled else ColorPalette.agreeDisabled,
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
                            style,
                            composer,
                            6,
                            0,
                            131066,
                        )
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 and 1 mirrors kind 1 with different group keys and a
                // different string, using cancelEnabled when emphasized and buttonLabel otherwise.
                val context = p1 as RowScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                if ((bits and 17) != 16 || !composer.skipping) {
                    if (this.expanded) {
                        composer.startReplaceableGroup(1947543885)
                        I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(Modifier, 16),
                            if (this.emphasized) ColorPalette.cancelEnabled else ColorPalette.buttonLabel,
                            2,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            56,
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1947835037)
                        val style = (composer.consume(g3_2.a) as Typography).titleSmall
                        J2_2.b(
                            "\u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u0645",
                            null,
                            if (this.emphasized) ColorPalette.cancelEnabled else ColorPalette.buttonLabel,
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
                            style,
                            composer,
                            6,
                            0,
                            131066,
                        )
                        composer.endReplaceableGroup()
                    }
                } else {
                    // Skipping leaves both groups as last composed.
                    composer.skipToGroupEnd()
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit
            }
        }
    }
}
