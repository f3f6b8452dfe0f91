/*
 * Converts a draft into a create request, posts it and returns only the new cargo id, turning any
 * thrown error into a Failure via mapError.
 */
package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import app.model.CreateCargoDraft
import result.CargoResult
import result.Failure
import result.Success

suspend fun CargosRepositoryImpl.createCargo(draft: CreateCargoDraft): CargoResult<String> {
    return try {
        val dto = CargosRepositoryImpl.toCreateRequest(this, draft)
        val response = api.createCargo(dto)
        Success(response.cargoId)
    } catch (t: Throwable) {
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
