package com.bt.barex.domain.usecase.calls

import app.data.driver2.SubmitDriverCallReportJob
import app.model.AgreementStatus
import cargo2.CallRepository
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Reports how a driver's call went (app.data.driver2.SubmitDriverCallReportJob) on
 * DriverCallsRepositoryImpl's dispatcher; any other CallRepository throws ClassCastException.
 */
class ReportDriverCallUseCase(
    val repository: CallRepository
) {
    suspend operator fun invoke(callId: String, status: AgreementStatus) =
        with(repository as DriverCallsRepositoryImpl) { withContext(dispatcher) { SubmitDriverCallReportJob(this@with, callId, status).run() } }
}
