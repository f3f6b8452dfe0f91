package cargo2

import com.bt.barex.data.remote.shipper.model.SubmitShipperCargoReportResponseDto
import result.Result

/** A shipper's violation reports (ShipperCargoReportsRepositoryImpl). */
interface ShipperCargoReportsRepository {
    /** Reports the driver of a contact on the shipper's cargo (ReportViolationViewModel.submitReport). */
    suspend fun reportViolation(driverContactId: String, description: String): Result<SubmitShipperCargoReportResponseDto>
}
