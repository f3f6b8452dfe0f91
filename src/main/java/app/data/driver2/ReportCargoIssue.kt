/*
 * Sends a cargo issue report made of the cargo id, the report's code as the reason and an optional
 * description, returning Success(Unit) when the API call does not throw.
 */
package app.data.driver2

import app.model.CargoReport
import com.bt.barex.data.remote.driver.model.CargoReportRequestDto
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import result.Failure
import result.Result
import result.Success

suspend fun ReportCargoIssue(
        cargoId: String,
        report: CargoReport,
        comment: String?,
        repository: DriverCargoRepositoryImpl
): Result<Any> {
    return try {
        // Blank comments are sent as null
        val trimmedComment = comment?.takeIf { it.isNotBlank() }
        val request = CargoReportRequestDto(
            cargoId = cargoId,
            reason = report.code,
            description = trimmedComment
        )
        // The call's return value is ignored; only an exception makes this a Failure.
        repository.api.reportCargo(request)
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(with(repository) { throwable.toErrorResult() })
    }
}
