/*
 * Submits a cargo violation report and brackets it with report events on the view model. A started
 * event is always emitted first. The report then runs on the repository's ioDispatcher. A finished
 * event follows on success, or a message event carrying the error on failure.
 */
package app.pelsanex.ui

import app.data.driver2.ReportCargoIssue
import app.model.CargoReport
import app.result.Failure
import app.result.Success
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel
import kotlinx.coroutines.withContext

private class ReportCargoViolationJob(
  private val viewModel: CallDetailsViewModel,
  private val cargoNumber: String?,
  private val reportText: String,
  private val cargoItem: CargoReport,
) {
  private suspend fun run() {
    viewModel._reportEvents.emit(ReportStartedEvent)
    // A missing or blank cargo number, such as "" or "  ", is sent as null rather than as an empty
    // string.
    val number = cargoNumber?.takeIf { it.isNotBlank() }
    val repository = viewModel.reportCargoViolationUseCase.repository as DriverCargoRepositoryImpl
    when (val result = withContext(
      repository.ioDispatcher,
      ReportCargoIssue(reportText, cargoItem, number, repository)
    )) {
      is Success -> {
        viewModel._reportEvents.emit(ReportFinishedEvent)
      }

      is Failure -> {
        viewModel._reportEvents.emit(ShowMessageEvent(result.error))
      }
    }
  }
}
