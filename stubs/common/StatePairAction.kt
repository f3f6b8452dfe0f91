// Stand-in under the decompiler's name `common.StatePairAction` for the case of R8's merged two-state action that ModalSheetContent's guide sheet builds: kind 7, the FAQ row: the sheet closes (first = false) and the FAQ dialog opens (second = true).
package common

import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST")
class StatePairAction(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 7) {
            (first as MutableState<Boolean>).value = false
            (second as MutableState<Boolean>).value = true
        }
    }
}
