/*
 * Fetches one cargo's detail by id and maps it with toCargoDetail. Anything thrown by the call or
 * the mapping becomes a Failure via mapError.
 */
package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import app.model.MyCargoDetail as CargoDetail
import mapping.toCargoDetail
import result.CargoResult
import result.Failure
import result.Success

suspend fun CargosRepositoryImpl.getCargoDetail(cargoId: String): CargoResult<CargoDetail> {
    return try {
        val dto = api.getCargoDetail(cargoId)
        Success(dto.toCargoDetail())
    } catch (t: Throwable) {
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
