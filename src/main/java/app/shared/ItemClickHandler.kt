package app.shared

import androidx.compose.foundation.lazy.LazyListState

/**
 * R8's merged lambda class the decompiler named ItemClickHandler; no file holds its body. Kind 11 is
 * CargoLoadCollector's snapshotFlow block: whether the list shows its last cargo (what
 * LoadsEmissionHandler waits for before asking for more). Kind 9 is the home banner's click
 * (app.cargo2.CargoItemContent): it hands the banner to the list's item click.
 */
class ItemClickHandler(
    private val state: Any?,
    private val kind: Int,
    private val target: Any?,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (kind == 9) {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?, Any?) -> Unit)(state, null)
            return true
        }
        val listState = state as LazyListState
        val cargos = target as List<*>
        val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
        return last >= cargos.size - 1
    }
}
