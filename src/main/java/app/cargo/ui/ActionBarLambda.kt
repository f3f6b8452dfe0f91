package app.cargo.ui

import app.fleet.LoadsLambdas

class ActionBarLambda(
    val contentColor: Long,
    val enabled: Boolean,
    val selectedState: androidx.compose.runtime.MutableState<Any?>,
    val mode: Int
) : (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val unitValue = Unit
        val emptyValue = androidx.compose.runtime.Composer.Empty
        val modifierFactory = androidx.compose.ui.Modifier
        // Both branches are identical except for the group key, the StateLambda code (15 or 23)
        // and the button content.
        when (this.mode) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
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
                    // This group must be closed by composer.endReplaceGroup() before the button call.
                    composer.startReplaceGroup(1157495012)
                    var onClick = composer.rememberedValue()
                    // The action is built only while the slot holds androidx.compose.runtime.Composer.Empty. It keeps the
                    // selectedState captured on first composition, because later compositions
                    // reuse the stored lambda.
                    if (onClick == emptyValue) {
                        onClick = StateLambda(selectedState, 15)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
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
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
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
                    // A different group key from mode 0, so each branch keeps its own remembered
                    // slot.
                    composer.startReplaceGroup(-163655644)
                    var onClick = composer.rememberedValue()
                    if (onClick == emptyValue) {
                        onClick = StateLambda(selectedState, 23)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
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
                        LoadsLambdas.content,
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
