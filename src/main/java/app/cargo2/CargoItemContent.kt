/*
 * Lazy-list item that places a child sized by itemPadding, then the Dashboard card, then a child
 * sized 16f, in that order. The card's click action is kept in a composer slot and is rebuilt only
 * when state or onItemClick changes. With equal inputs, the same handler object is reused across
 * recompositions.
 */
package app.cargo2

import app.shared.ItemClickHandler
import app.cargo2.compiled.DashboardScreenKt
import d0.E
import d0.V
import d0.b0
import d0.f
import d0.P
import d0.m0
import d0.p
import androidx.compose.foundation.lazy.LazyItemScope

class CargoItemContent(
    val itemPadding: Float,
    val state: CardActionArgs,
    val primaryColor: Long,
    val secondaryColor: Long,
    val isSelected: Boolean,
    val onItemClick: (Any?, Any?) -> Unit,
) : (LazyItemScope, d0.s_2, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: d0.s_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifier = p0.m_2.a
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemPadding))
            // Remembered click handler, recreated when state or callback change
            composer.b0(-1882554402)
            val stateChanged = composer.f(state)
            // Uses or rather than ||, so composer.f(onItemClick) is called even when state has
            // already changed.
            val inputsChanged = stateChanged or composer.f(onItemClick)
            var onClick = composer.P()
            // A new ItemClickHandler(state, 9, onItemClick) is stored when either input changed or
            // when the slot still holds d0.n_2.a, as on the first pass. Otherwise the stored
            // handler is reused.
            if (inputsChanged || onClick == d0.n_2.a) {
                onClick = ItemClickHandler(state, 9, onItemClick)
                composer.m0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composer.p(false)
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
