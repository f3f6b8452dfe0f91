// The click actions app.cargo.ui.LazyListItemContent (the picker lists' and the FAQ list's rows) builds and no file
// declares, written from that caller: StateUpdateAction (13) opens a FAQ question: [selected] holds it and [shown]
// turns true. SelectItemAction, which picks the tapped row, is the first commit's AssignStateAction.
package app.cargo.ui

import androidx.compose.runtime.MutableState
import app.cities.MidaRexCommoditySelection
import app.model.GarroDor
import app.model.GarroDorSelection
import app.ui4.unchecked

/** The row's click is the first commit's AssignStateAction (same fields and kinds). */
typealias SelectItemAction = AssignStateAction

class StateUpdateAction(private val question: Any, private val selected: MutableState<*>, private val shown: MutableState<*>, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        unchecked<MutableState<Any?>>(selected).value = question
        unchecked<MutableState<Any?>>(shown).value = true
    }
}

/** material3's Card(onClick, modifier, enabled, shape, colors, elevation, border, content) under R8's shrunk name K1.d, as the FAQ row calls it. */
fun app.ui4.K1_2.d(
    onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
    colors: androidx.compose.material3.CardColors?, elevation: Any?, border: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    val block: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Card(
            onClick = unchecked(onClick),
            modifier = modifier ?: androidx.compose.ui.Modifier,
            shape = shape ?: androidx.compose.material3.CardDefaults.shape,
            colors = colors ?: androidx.compose.material3.CardDefaults.cardColors(),
            content = unchecked(content),
        )
    }
    unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/** CardDefaults.cardColors(containerColor) under R8's shrunk name K1.q. */
fun app.ui4.K1_2.q(containerColor: Long, composer: androidx.compose.runtime.Composer): androidx.compose.material3.CardColors {
    val block: @androidx.compose.runtime.Composable () -> androidx.compose.material3.CardColors = {
        androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))
    }
    return unchecked<(androidx.compose.runtime.Composer, Int) -> androidx.compose.material3.CardColors>(block).invoke(composer, 0)
}
