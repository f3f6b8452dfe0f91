/*
 * Renders row content in one of three forms chosen by mode, and what the viewModel field holds
 * depends on mode. Mode 0 draws a text label picked from a CreateCargoMode. Mode 1 draws a button
 * whose click handler is a ViewModelAction over a CreateCargoViewModel kept by the composer. Any
 * other mode draws a button that uses viewModel itself as the click handler. Both button forms
 * share the 32f modifier, shape and color arguments also used by ActionBarLambda.
 */
package app.cargo.ui

import d0.E
import d0.V
import d0.T
import d0.l
import d0.f0
import d0.S
import d0.k
import d0.p0
import d0.P
import d0.p
import d0.b0
import d0.m0
import d0.h
import d0.f
import d0.g
import d0.e
import d0.j
import app.ui4.m
import a0.h
import w0.f

import app.fleet.ProvinceLambdas
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

class TopBarLambda(
    val contentColor: Long,
    val viewModel: Any?,
    val enabled: Boolean,
    val mode: Int
) : (androidx.compose.foundation.layout.RowScope, d0.s_2, Int) -> Unit {
    /**
     * This constructor always builds mode 0 and stores the CreateCargoMode in viewModel. The casts
     * in invoke throw ClassCastException when the stored value does not fit the mode.
     */
    constructor(mode: CreateCargoMode, enabled: Boolean, contentColor: Long) : this(
        contentColor = contentColor,
        viewModel = mode,
        enabled = enabled,
        mode = 0
    )

    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: d0.s_2, changed: Int): Unit {
        val modifierFactory = p0.m_2.a
        val unitValue = Unit
        when (this.mode) {
            0 -> {
                // Only composer.V() runs when changed has bit 0x10 set and bit 0x01 clear and
                // composer.E() is true. For example, 48 and 0x11 gives 16, while 49 gives 17.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // EDIT selects the first label and every other mode the second. When enabled
                    // is false, the color is contentColor passed through w0.r_2.b with 0.5f.
                    app.ui4.J2_2.b(
                        if ((viewModel as CreateCargoMode) == CreateCargoMode.EDIT) "انصراف" else "منصرف شدم",
                        null,
                        if (enabled) this.contentColor else w0.r_2.b(0.5f, this.contentColor),
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                        null,
                        d1.z_2.r,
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
                        null,
                        composer,
                        1597440,
                        0,
                        262058
                    )
                }
                return unitValue
            }

            // Mode 1 differs from the last branch only in how the click handler is obtained and in
            // using ViewModelButtonContent.content.
            1 -> {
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
                    composer.b0(1290066754)
                    val model = viewModel as CreateCargoViewModel
                    val modelChanged = composer.h(model)
                    // Reuse the remembered click action unless the view model changed
                    var onClick = composer.P()
                    if (modelChanged || onClick == d0.n_2.a) {
                        onClick = ViewModelAction(3, model)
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
                        ViewModelButtonContent.content,
                        composer,
                        805306416,
                        480
                    )
                }
                return unitValue
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    // Here viewModel must already be a () -> Unit. It is passed to K1_2.m directly
                    // instead of being stored through composer.m0, with
                    // ProvinceLambdas.headerLambda as content.
                    app.ui4.K1_2.m(
                        viewModel as () -> Unit,
                        androidx.compose.foundation.layout.c_2.d(modifierFactory, 32f),
                        this.enabled,
                        I.e_2.a(1000),
                        a0.l_2.h(
                            w0.r_2.f,
                            this.contentColor,
                            w0.r_2.b(0.3f, this.contentColor),
                            composer,
                            4
                        ),
                        null,
                        null,
                        null,
                        null,
                        ProvinceLambdas.headerLambda,
                        composer,
                        805306416,
                        480
                    )
                }
                return unitValue
            }
        }
    }
}
