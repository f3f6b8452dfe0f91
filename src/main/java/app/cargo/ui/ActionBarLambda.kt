/*
 * Draws one button into a row in one of two modes, with the click handler kept by the composer
 * between calls. invoke first checks the changed bits. When no shortcut applies, it builds the
 * button arguments from contentColor, stores or reuses a StateLambda over selectedState, and
 * passes everything to app.ui4.K1_2.m. Mode 0 uses StateLambda code 15 and
 * StateButtonContent.content, and every other mode uses code 23 and LoadsLambdas.emptyLambda.
 */
package app.cargo.ui

import app.fleet.LoadsLambdas
import androidx.compose.foundation.layout.RowScope
import d0.E
import d0.V
import d0.P
import d0.b0
import d0.m0
import d0.p
import a0.h
import w0.f
import app.ui4.m

class ActionBarLambda(
    val contentColor: Long,
    val enabled: Boolean,
    val selectedState: d0.a0_2<Any?>,
    val mode: Int
) : (RowScope, d0.s_2, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: d0.s_2, changed: Int): Unit {
        val unitValue = Unit
        val emptyValue = d0.n_2.a
        val modifierFactory = p0.m_2.a
        when (this.mode) {
            0 -> {
                // Only composer.V() runs when bit 0x10 of changed is set, bit 0x01 is clear and
                // composer.E() returns true. For example, changed = 16 gives 16 and qualifies,
                // while changed = 17 gives 17 and builds the button.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierFactory, 32f)
                    val shape = I.e_2.a(1000)
                    val colors = a0.l_2.h(
                        w0.r_2.f,
                        this.contentColor,
                        w0.r_2.b(0.3f, this.contentColor),
                        composer,
                        4
                    )
                    composer.b0(1157495012)
                    // The value from composer.P() becomes the click handler. Only when it equals
                    // d0.n_2.a is a StateLambda made and handed to composer.m0, and the cast below
                    // requires whatever comes back to be a function of no arguments.
                    var onClick = composer.P()
                    if (onClick == emptyValue) {
                        onClick = StateLambda(selectedState, 15)
                        composer.m0(onClick)
                    }
                    composer.p(false)
                    app.ui4.K1_2.m(
                        onClick as () -> Unit,
                        buttonModifier,
                        enabled,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        StateButtonContent.content,
                        composer,
                        805306422,
                        480
                    )
                }
                return unitValue
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifierFactory, 32f)
                    val shape = I.e_2.a(1000)
                    val colors = a0.l_2.h(
                        w0.r_2.f,
                        this.contentColor,
                        w0.r_2.b(0.3f, this.contentColor),
                        composer,
                        4
                    )
                    composer.b0(-163655644)
                    var onClick = composer.P()
                    if (onClick == emptyValue) {
                        onClick = StateLambda(selectedState, 23)
                        composer.m0(onClick)
                    }
                    composer.p(false)
                    app.ui4.K1_2.m(
                        onClick as () -> Unit,
                        buttonModifier,
                        enabled,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        LoadsLambdas.emptyLambda,
                        composer,
                        805306422,
                        480
                    )
                }
                return unitValue
            }
        }
    }
}
