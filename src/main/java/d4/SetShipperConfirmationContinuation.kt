/*
 * Sends a driver's answer for a shipper contact. The domain status is translated to a wire code,
 * posted, and the raw Retrofit response is checked. A non-success response and a thrown error both
 * end as a Failure from mapError, with the error body or exception logged.
 */
package d4

import android.util.Log
import com.bt.barex.data.remote.cargo.model.SetShipperConfirmationRequestDto
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import model.ConfirmationStatus
import result.CargoResult
import result.Failure
import result.Success
import retrofit2.HttpException
import shipper.ShipperConfirmationCode

suspend fun CargosRepositoryImpl.setShipperConfirmation(contactId: String, status: ConfirmationStatus): CargoResult<Unit> {
    return try {
        Log.d("CargosRepositoryImpl", "setShipperConfirmation: contactId=$contactId, status=$status")
        // This when has no else branch, so a new ConfirmationStatus value will not compile until
        // it gets a branch here.
        val code = when (status) {
            ConfirmationStatus.UNSPECIFIED -> ShipperConfirmationCode.UNSPECIFIED
            ConfirmationStatus.AGREED -> ShipperConfirmationCode.AGREED
            ConfirmationStatus.DECLINED -> ShipperConfirmationCode.DECLINED
        }
        val request = SetShipperConfirmationRequestDto(status = code.value)
        Log.d("CargosRepositoryImpl", "Calling API with request: $request")
        val response = api.setDriverShipperConfirmation(contactId, request)
        Log.d("CargosRepositoryImpl", "API response: code=${response.code()}, isSuccessful=${response.isSuccessful}")
        if (response.isSuccessful) {
            Log.d("CargosRepositoryImpl", "API success")
            Success(Unit)
        } else {
            Log.e("CargosRepositoryImpl", "API failed: ${response.errorBody()?.string()}")
            // Wrapping the response in HttpException lets mapError handle HTTP error codes the
            // same way as thrown exceptions.
            Failure(CargosRepositoryImpl.mapError(this, HttpException(response)))
        }
    } catch (t: Throwable) {
        Log.e("CargosRepositoryImpl", "setShipperConfirmation error", t)
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
