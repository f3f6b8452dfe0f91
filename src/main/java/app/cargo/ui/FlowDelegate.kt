/*
 * Adapts several sources to one Flow chosen by kind: kinds 0 to 2 wrap the collector in a
 * DelegatingCollector with mode 0, 2 or 5, kind 3 emits an array, and other kinds run a suspend
 * block.
 */
package app.cargo.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowDelegate(
    val kind: Int,
    val source: Any,
) : Flow<Any?> {

    /**
     * The block constructor always sets kind 4, which reaches the else branch.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(4, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as k7.X).collect(DelegatingCollector(collector, 0))
            1 -> (source as k7.p0_2).collect(DelegatingCollector(collector, 2))
            2 -> (source as Flow<Any?>).collect(DelegatingCollector(collector, 5))
            3 -> {
                // Emits each array element in order
                for (value in (source as Array<*>)) {
                    collector.emit(value)
                }
            }
            else -> {
                // Runs the block against a collector bound to the current context
                val safeCollector = l7.y_2(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // The finally block calls releaseIntercepted even when the block throws or is
                    // cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
