/*
 * Loads a cargo by id and maps it into the draft type that createCargo and updateCargo take.
 * Errors from the call or the mapping become a Failure via mapError.
 */
package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import app.model.CreateCargoDraft as CargoEditModel
import mapping.toCargoEditModel
import result.CargoResult
import result.Failure
import result.Success

suspend fun CargosRepositoryImpl.getCargoForEdit(cargoId: String): CargoResult<CargoEditModel> {
    return try {
        val dto = api.getCargoForEdit(cargoId)
        Success(dto.toCargoEditModel())
    } catch (t: Throwable) {
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
