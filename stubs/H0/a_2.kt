// Compose's NestedScrollConnection under R8's shrunk name H0.a_2, for the first commit's Java connection
// app.cargo2.ScrollVisibilityTracker: its onPreScroll takes value classes (a mangled JVM name Java cannot override),
// so this base hands it on to q0(source, available) in the compiled shape (source 2 is a side effect, available the
// offset's packed x and y bits) and takes its result back as an offset.
package H0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

abstract class a_2 : NestedScrollConnection {
    abstract fun q0(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xffffffffL)
        val consumed = q0(if (source == NestedScrollSource.SideEffect) 2 else 1, packed)
        return Offset(Float.fromBits((consumed ushr 32).toInt()), Float.fromBits(consumed.toInt()))
    }
}
