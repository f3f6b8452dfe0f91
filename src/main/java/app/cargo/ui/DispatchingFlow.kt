package app.cargo.ui

import collectors.RefTrackingCollector
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen
import screens.ScreenViewModel

/**
 * Flow whose collection behaviour is selected by [kind]; [payload] holds what that behaviour needs.
 */
class DispatchingFlow(
    private val upstream: Flow<Any?>,
    private val payload: Any?,
    private val kind: Int,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    constructor(upstream: k7.Y, action: suspend (Any?) -> Boolean) : this(upstream as Flow<Any?>, action, 4)

        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Each branch casts the payload to the type its kind expects. A mismatch fails only
            // when the flow is collected. Any kind other than 0 to 4 falls through to the last
            // branch, which expects a ScreenViewModel.
            when (kind) {
                0 -> {
                    // Passes code 0 with a CreateCargoViewModel here. The last branch passes 12
                    // with a ScreenViewModel.
                    upstream.collect(CollectorAdapter(collector, 0, payload as CreateCargoViewModel))
                }
                1 -> {
                    // Runs the action with the upstream failure, if there was one.
                    upstream.catch(payload as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
                }
                2 -> {
                    // Re-collects the upstream for as long as the predicate accepts the failure and attempt number.
                    upstream.retryWhen(payload as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).collect(collector)
                }
                3 -> {
                    upstream.collect(RefTrackingCollector(kotlin.jvm.internal.C_2(), collector, payload as k7.l0_2))
                }
                4 -> {
                    val whileCollector = k7.C_2(payload as suspend (Any?) -> Boolean, collector)
                    try {
                        upstream.collect(whileCollector)
                    } catch (e: l7.a_2) {
                        // Only the abort raised by this collector ends collection quietly.
                        if (e.m !== whileCollector) throw e
                    }
                }
                else -> {
                    upstream.collect(CollectorAdapter(collector, 12, payload as ScreenViewModel))
                }
            }
        }
    }
