/*
 * Builds the API DTO field by field from the domain SubmitMidaRexRequest, posts it, and repackages
 * the reply as a SubmitMidaRexResponse wrapped in Success. Both the outgoing payload and the reply
 * are written to the debug log, which makes the exchange traceable from logcat alone.
 */
package app.midarex

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.model.SubmitMidaRexRequest
import app.model.SubmitMidaRexResponse
import result.Failure
import result.Success
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl

/**
 * Any Throwable from mapping, logging or the request, except cancellation, is caught
 * and returned as Failure(mapError(e)) instead of being thrown.
 */
suspend fun MidaRexRepositoryImpl.submitMidaRex(request: SubmitMidaRexRequest) = try {
        // Manual mapping to API DTO
        val apiDto = com.bt.barex.data.remote.midarex.model.SubmitMidaRexRequestDto(
            provinceId = request.provinceId,
            originCityId = request.originCityId,
            destCityId = request.destCityId,
            privavanTypeId = request.privavanTypeId,
            garroDorId = request.garroDorId,
            weightInKg = request.weightInKg,
            isTrafficLoad = request.isTrafficLoad
        )

        // This log runs before the request, so the payload is recorded even when the call fails.
        // It prints garroDorId under the key road-commodity-id.
        Log.d("MidaRex", """
            |📤 POST /api/v1/price-inquiries
            |Request JSON:
            |{
            |  "province-id": "${apiDto.provinceId}",
            |  "origin-city-id": "${apiDto.originCityId}",
            |  "dest-city-id": "${apiDto.destCityId}",
            |  "privavan-type-id": "${apiDto.privavanTypeId}",
            |  "road-commodity-id": "${apiDto.garroDorId}",
            |  "weight-in-kg": ${apiDto.weightInKg},
            |  "is-traffic-load": ${apiDto.isTrafficLoad}
            |}
        """.trimMargin())

        val response = api.submitMidaRex(apiDto)

        Log.d("MidaRex", """
            |📥 Response:
            |{
            |  "request-id": "${response.requestId}",
            |  "message": "${response.message}",
            |  "status-url": "${response.statusUrl}"
            |}
        """.trimMargin())

        // A null requestId from the server becomes an empty string, so here an empty requestId
        // means the server returned none.
        val result = SubmitMidaRexResponse(
            requestId = response.requestId ?: "",
            message = response.message,
            statusUrl = response.statusUrl
        )

        Success(result)
    } catch (e: Throwable) {
        // Rethrowing cancellation lets the coroutine stop as cancelled; catching it like other
        // errors would turn a cancel into an ordinary Failure.
        if (e is CancellationException) throw e
        // The stack trace is logged here because it is not rethrown; the caller only receives what
        // toMidaRexError builds from it.
        Log.e("MidaRex", "❌ Error in submitMidaRex: ${e.message}", e)
        Failure(e.toMidaRexError())
    }
