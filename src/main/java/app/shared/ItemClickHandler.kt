package app.shared

import androidx.compose.foundation.lazy.LazyListState

/**
 * R8's merged lambda class the decompiler named ItemClickHandler; no file holds its body. Kind 11 is
 * CargoLoadCollector's snapshotFlow block: whether the list shows its last cargo (what
 * LoadsEmissionHandler waits for before asking for more).
 */
class ItemClickHandler(
    private val listState: LazyListState,
    private val kind: Int,
    private val cargos: List<*>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
        return last >= cargos.size - 1
    }
}
