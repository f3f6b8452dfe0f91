package app.pelsanex.ui

import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM

/** Collects the view model's events for as long as the calling coroutine is active. */
class DeliveryOutcomeCollector(
    val viewModel: DeliveryOutcomeVM,
    val onComplete: () -> Unit,
) {
    /**
     * Declared Nothing: it never returns normally and ends only by cancellation or an exception
     * from collection.
     */
    suspend operator fun invoke(): Nothing {
        viewModel.events.collect { onComplete() }
    }
}
