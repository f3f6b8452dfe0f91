/*
 * Updates an existing cargo. toUpdateRequest turns the draft into a request, which is sent under
 * the separately passed cargoId. The response's id, update flag and message are copied into an
 * UpdateCargoResult, and any thrown error becomes a Failure via mapError.
 */
package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import app.model.CreateCargoDraft
import cargo2.UpdateCargoResult
import result.CargoResult
import result.Failure
import result.Success

suspend fun CargosRepositoryImpl.updateCargo(draft: CreateCargoDraft, cargoId: String): CargoResult<UpdateCargoResult> {
    return try {
        val dto = CargosRepositoryImpl.toUpdateRequest(this, draft)
        val response = api.updateCargo(cargoId, dto)
        Success(
            UpdateCargoResult(
                cargoId = response.cargoId,
                isUpdated = response.isUpdated,
                message = response.message
            )
        )
    } catch (t: Throwable) {
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
