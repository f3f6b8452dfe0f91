package com.bt.barex.domain.usecase.cargo

import app.data.driver2.ReportCargoIssue
import app.model.CargoReport
import cargo2.DriverCargoRepository
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Reports a cargo for a violation (app.data.driver2.ReportCargoIssue) on DriverCargoRepositoryImpl's
 * dispatcher; any other DriverCargoRepository throws ClassCastException.
 */
class ReportCargoViolationUseCase(
    val repository: DriverCargoRepository
) {
    suspend operator fun invoke(cargoId: String, report: CargoReport, comment: String?) =
        with(repository as DriverCargoRepositoryImpl) { withContext(dispatcher) { ReportCargoIssue(cargoId, report, comment, this@with) } }
}
