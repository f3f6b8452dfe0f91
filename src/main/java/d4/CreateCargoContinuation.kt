package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import app.model.CreateCargoDraft
import result.CargoResult

/**
 * Only the new cargo id is returned. Errors from draft conversion or the call become a Failure.
 */
suspend fun CargosRepositoryImpl.createCargo(draft: CreateCargoDraft): CargoResult<String> {
    return try {
        val dto = draft.toCreateRequest()
        val response = api.createCargo(dto)
        CargoResult.Success(response.cargoId)
    } catch (t: Throwable) {
        CargoResult.Failure(t.mapError())
    }
}
