package app.midarex

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import result.Failure
import result.Success
import app.ui.components.UiHelpers
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl

/**
 * Evaluates to Success with the mapped status, or Failure(mapError(e)). Any Throwable from the
 * request, the logging or the mapping, except cancellation, is caught and turned into a Failure rather than rethrown.
 */
suspend fun MidaRexRepositoryImpl.getMidaRexStatus(requestId: String) = try {
        val endpoint = "/api/v1/price-inquiries/$requestId/status"
        Log.d("MidaRex", "📤 GET $endpoint")

        // ✅ Get DTO from API
        val response = api.getMidaRexStatus(requestId)

        // ✅ Log full response
        Log.d("MidaRex", """
            |📥 Status Response:
            |{
            |  "request-id": "${response.requestId}",
            |  "status": ${response.status},
            |  "status-name": "${response.statusName}",
            |  "is-finished": ${response.isFinished},
            |  "is-success": ${response.isSuccess},
            |  "distance": ${response.distance},
            |  "price": ${response.price},
            |  "price-formatted": "${response.priceFormatted}",
            |  "message": "${response.message}",
            |  "error-code": "${response.errorCode}",
            |  "retry-count": ${response.retryCount}
            |}
        """.trimMargin())

        // ✅ Convert DTO → Model
        val status = UiHelpers.toMidaRexStatus(response)
        // The conversion runs inside the try, so a mapping error also ends as a Failure.
        Success(status)

    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.e("MidaRex", "❌ Error in getMidaRexStatus: ${e.message}", e)
        Failure(e.toMidaRexError())
    }
