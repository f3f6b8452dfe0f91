/*
 * Implements one suspend function whose behaviour is chosen by an integer case id fixed at
 * construction, with the receiver cast to whatever that case needs. Two cases build a paging
 * holder and collect its flow into the caller's collector. Three others transform their input and
 * emit it once. The refresh case returns a new PagingResultHolder instead of emitting; that holder
 * is the kind of value the init-emit case reads to build and emit a PagingStateFlow.
 */
package app.pelsanex.ui

import android.os.Build
import android.util.Log
import app.cargo.ui.CallFlow
import app.cargo.ui.CallsViewModelAction
import app.cargo.ui.FilteredCallsFlow
import app.cargo.ui2.ProposalLoader
import app.compose.cache.PagingStateUpdater
import app.concurrent.CoroutineBuilders
import app.dispatch.CargoFetchFunction
import app.flow.EventFlow
import app.model.FailedCollector
import app.model.ItemStateSource
import app.model.TransformedFlow
import app.paging.CachedPagingFlow
import app.paging.PageEventTransform
import app.paging.PageState
import app.paging.PagingBuffer
import app.paging.PagingFlowHolder
import app.paging.PagingNone
import app.paging.PagingResult
import app.paging.PagingResultHolder
import app.paging.PagingSourceLoader
import app.paging.PagingStateFlow
import app.scope.PagingSourceFactory
import app.ui3.AutofillHolder
import cargo2.CallFilter
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel

/**
 * Two-argument suspend function shared by several list and paging flows.
 * [caseId] selects the flow step that runs and [receiver] is the value it works on.
 */
class PagingCoroutineFunction : suspend (Any?, Any?) -> Any? {
    /**
     * Any id other than 0 to 5 falls through to the init-emit branch.
     */
    private val caseId: Int
    /**
     * Each case casts this to its own type, so a receiver that does not match the case id fails
     * with ClassCastException.
     */
    private val receiver: Any

    constructor(caseId: Int, receiver: Any) {
        this.caseId = caseId
        this.receiver = receiver
    }

    // For CASE_REFRESH the first argument is the previous generation instead of a collector.
    override suspend fun invoke(
        collector: Any?,
        value: Any?,
    ): Any? = when (caseId) {
        // A new buffer and holder are built on every call, so no paging state carries over between
        // invocations.
        CASE_LOAD_CALLS -> {
            val flowCollector = collector as ItemStateSource<Any?>
            val holder = receiver as PelsaNexViewModel
            val repository = holder.repository as DriverCallsRepositoryImpl
            val buffer = PagingBuffer()
            val flowHolder = PagingFlowHolder(
                PagingSourceLoader(
                    FilteredCallsFlow(repository, CallFilter.MY_CALLS, CallsViewModelAction(1, holder), 11),
                    null,
                ),
                null,
                buffer,
            )
            // A failed collector rethrows its stored error before anything is collected.
            if (flowCollector is FailedCollector) {
                throw flowCollector.error
            }
            // Collection suspends until the holder's flow completes; the collector is wrapped
            // rather than passed directly.
            flowHolder.flow.collect(CallFlow(flowCollector, 1))
            Unit
        }
        // Follows the same steps as the calls case but fetches from the cargo repository and
        // collects straight into the collector.
        CASE_LOAD_LOADS -> {
            val flowCollector = collector as ItemStateSource<Any?>
            val holder = receiver as MyLoadsViewModel
            val repository = holder.repository as CargosRepositoryImpl
            val buffer = PagingBuffer()
            val flowHolder = PagingFlowHolder(
                PagingSourceLoader(CargoFetchFunction(1, repository), null),
                null,
                buffer,
            )
            if (flowCollector is FailedCollector) {
                throw flowCollector.error
            }
            flowHolder.flow.collect(flowCollector)
            Unit
        }
        CASE_MAP_RESULT -> {
            val flowCollector = collector as ItemStateSource<Any?>
            // The receiver must be a one-argument suspend function, and its result is emitted
            // unchanged.
            val mapped = (receiver as suspend (Any?) -> Any?).invoke(value)
            flowCollector.emit(mapped)
            Unit
        }
        CASE_MAP_PAIR_RESULT -> {
            val flowCollector = collector as ItemStateSource<Any?>
            // The value must be an array of at least two elements; a shorter one throws
            // ArrayIndexOutOfBoundsException.
            val args = value as Array<*>
            val asNewsEntry = args[0]
            val mapToMapItem = args[1]
            val mapped = (receiver as ProposalLoader).invoke(asNewsEntry, mapToMapItem)
            flowCollector.emit(mapped)
            Unit
        }
        CASE_PAGING_SOURCE -> {
            val flowCollector = collector as ItemStateSource<Any?>
            val settings = value as PagingStateFlow
            val factory = receiver as PagingSourceFactory
            // A new CachedPagingFlow is emitted on every call.
            flowCollector.emit(CachedPagingFlow(factory, settings))
            Unit
        }
        CASE_REFRESH -> {
            val previous = collector as PagingResultHolder?
            val flowHolder = receiver as PagingFlowHolder
            // The first generation has no previous holder, so the source is created from null.
            val source = PagingFlowHolder.createPagingSource(
                flowHolder,
                if (previous != null) previous.result.source else null,
            )
            // Starts from the previous result's live state. If that has no pages while the
            // previous holder's stored state has some, the stored state is used instead.
            var state: PageState? = if (previous == null) null else previous.result.currentState()
            // Fall back to the previous generation's state when the current one has no pages or anchor.
            val pages = state?.pages as Collection<*>?
            if ((pages == null || pages.isEmpty()) && previous != null) {
                val previousState = previous.state
                if (previousState != null && !(previousState.pages as Collection<*>).isEmpty()) {
                    state = previousState
                }
            }
            // A missing anchor also switches to the stored state. For example, live state with 3
            // pages but no anchor, and stored state with an anchor, ends up as the stored state.
            if (state?.anchor == null && previous != null && previous.state?.anchor != null) {
                state = previous.state
            }
            val targetKey: Any?
            if (state == null) {
                // With no usable state, as on the first refresh, the holder's default key is the
                // starting key.
                targetKey = flowHolder.defaultKey
            } else {
                targetKey = source.getRefreshKey(state)
                // Logs only when the Paging tag is loggable at debug level.
                if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                    Log.d("Paging", "Refresh key $targetKey returned from PagingSource $source", null)
                }
            }
            // Both jobs of the old generation are cancelled before the new holder is returned, so
            // two generations never keep loading at once.
            if (previous != null) {
                previous.result.loadJob.cancel(null)
            }
            if (previous != null) {
                previous.job.cancel(null)
            }
            // The chosen state is stored both inside the result and on the holder, so the next
            // refresh can fall back to it; each generation gets a fresh job.
            PagingResultHolder(
                PagingResult(
                    targetKey,
                    source,
                    flowHolder.buffer,
                    flowHolder.stateUpdaterTarget.n as EventFlow,
                    state,
                    flowHolder::refresh,
                ),
                state,
                CoroutineBuilders.newJob(),
            )
        }
        else /* CASE_INIT_EMIT */ -> {
            // The holder produced by the refresh case supplies the result read here.
            val flowCollector = collector as ItemStateSource<Any?>
            val resultHolder = value as PagingResultHolder
            val result = resultHolder.result
            val flowHolder = receiver as PagingFlowHolder
            // The result's page events are transformed before the state flow is built from them.
            val pageFlow = TransformedFlow(result.pageFlow, PageEventTransform(2, null), 1)
            val updaterTarget = flowHolder.stateUpdaterTarget
            val stateFlow = PagingStateFlow(
                pageFlow,
                PagingStateUpdater(flowHolder, updaterTarget),
                AutofillHolder(11, result),
                PagingNone.INSTANCE,
            )
            // Exactly one state flow is emitted per invocation.
            flowCollector.emit(stateFlow)
            Unit
        }
    }

    /**
     * Case ids run from 0 to 6. CASE_INIT_EMIT is never matched explicitly and is reached only
     * through the else branch.
     */
    companion object {
        const val CASE_LOAD_CALLS = 0
        const val CASE_LOAD_LOADS = 1
        const val CASE_MAP_RESULT = 2
        const val CASE_MAP_PAIR_RESULT = 3
        const val CASE_PAGING_SOURCE = 4
        const val CASE_REFRESH = 5
        const val CASE_INIT_EMIT = 6
    }
}
