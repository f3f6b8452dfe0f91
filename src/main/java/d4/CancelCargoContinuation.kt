/*
 * Cancels a cargo through the API with no reason attached. It logs the call and its outcome, then
 * copies the response fields into a Success. Any thrown error is logged and turned into a Failure
 * by mapError.
 */
package d4

import android.util.Log
import com.bt.barex.data.remote.cargo.model.CancelCargoRequestDto
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import cargo2.CancelCargoResult
import result.CargoResult
import result.Failure
import result.Success

suspend fun CargosRepositoryImpl.cancelCargo(cargoId: String): CargoResult<CancelCargoResult> {
    return try {
        Log.d("CargosRepositoryImpl", "cancelCargo: id=$cargoId, reason=null")
        // The reason is sent as null, and callers have no parameter to supply one.
        val request = CancelCargoRequestDto(reason = null)
        val dto = api.cancelCargo(cargoId, request)
        Log.d("CargosRepositoryImpl", "cancelCargo success: cargoId=${dto.cargoId}, isCancelled=${dto.isCancelled}")
        Success(
            CancelCargoResult(
                cargoId = dto.cargoId,
                isCancelled = dto.isCancelled,
                message = dto.message
            )
        )
    } catch (t: Throwable) {
        Log.e("CargosRepositoryImpl", "cancelCargo error", t)
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
