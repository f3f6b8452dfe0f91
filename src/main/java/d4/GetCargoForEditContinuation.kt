package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import domain.CargoEditModel
import mapping.toCargoEditModel
import result.CargoResult

/**
 * Uses its own endpoint. Errors from the fetch or the mapping become a Failure.
 */
suspend fun CargosRepositoryImpl.getCargoForEdit(cargoId: String): CargoResult<CargoEditModel> {
    return try {
        val dto = api.getCargoForEdit(cargoId)
        CargoResult.Success(dto.toCargoEditModel())
    } catch (t: Throwable) {
        CargoResult.Failure(t.mapError())
    }
}
