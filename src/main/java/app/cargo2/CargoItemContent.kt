package app.cargo2

import app.shared.ItemClickHandler

class CargoItemContent(
    val itemPadding: Float,
    val state: CardActionArgs,
    val primaryColor: Long,
    val secondaryColor: Long,
    val isSelected: Boolean,
    val onItemClick: (Any?, Any?) -> Unit,
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemPadding))
            // Remembered click handler, recreated when state or callback change
            composer.startReplaceGroup(-1882554402)
            val stateChanged = composer.changed(state)
            // Kotlin's or evaluates both sides, so composer.f also runs for onItemClick when state
            // has already changed. Using || would skip that call.
            val inputsChanged = stateChanged or composer.changed(onItemClick)
            var onClick = composer.rememberedValue()
            // A new ItemClickHandler is stored only when an input changed or the stored value
            // equals androidx.compose.runtime.Composer.Empty.
            if (inputsChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                onClick = ItemClickHandler(state, 9, onItemClick)
                composer.updateRememberedValue(onClick)
            }
            // The cast throws if the stored value is not a zero-argument function.
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            DashboardScreenKt.Dashboard(
                state,
                primaryColor,
                secondaryColor,
                isSelected,
                clickAction,
                null,
                composer,
                0,
            )
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16f))
        }
    }
}
