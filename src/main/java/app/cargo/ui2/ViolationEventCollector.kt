/*
 * Collects the view model's violation events into stateHolder, then suspends until the surrounding
 * scope is cancelled. The block therefore never returns normally, which its Nothing return type
 * expresses.
 */
package app.cargo.ui2

import androidx.compose.runtime.MutableState
import app.pelsanex.ui.collectViolationReport
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import kotlinx.coroutines.CoroutineScope

class ViolationEventCollector(
    private val viewModel: ReportViolationViewModel,
    private val stateHolder: MutableState<String?>
) : suspend (CoroutineScope) -> Nothing {

    override suspend operator fun invoke(scope: CoroutineScope): Nothing {
        viewModel.events.collectViolationReport(stateHolder)
        kotlinx.coroutines.awaitCancellation()
    }
}
