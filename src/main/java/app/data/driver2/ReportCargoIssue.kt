package app.data.driver2

import app.model.CargoReport
import com.bt.barex.data.remote.driver.model.CargoReportRequestDto
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl

suspend fun ReportCargoIssue(
        cargoId: String,
        report: CargoReport,
        comment: String?,
        repository: DriverCargoRepositoryImpl
): RepositoryResult {
    return try {
        // Blank comments are sent as null
        val trimmedComment = comment?.takeIf { it.isNotBlank() }
        // The report is sent as its code. A non-blank comment is sent unchanged, including
        // surrounding whitespace.
        val request = CargoReportRequestDto(
            cargoId = cargoId,
            report = report.code,
            comment = trimmedComment
        )
        repository.api.reportCargo(request)
        // Success carries no data. It only means reportCargo returned without throwing.
        RepositoryResult.Success(Unit)
    } catch (throwable: Throwable) {
        RepositoryResult.Failure(repository.toErrorResult(throwable))
    }
}
