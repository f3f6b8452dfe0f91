package privavan.types

import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Success
import result.UnknownError
import com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto
import com.bt.barex.data.repository.privavan.PrivavanTypesRepositoryImpl
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import retrofit2.HttpException

/**
 * Coroutine for fetching privavan types located under [typeId].
 *
 * @property repository [PrivavanTypesRepositoryImpl] providing the data source that
 * executes the fetch request.
 */
class FetchPrivavanTypesCoroutine(
    private val repository: PrivavanTypesRepositoryImpl,
    private val typeId: String,
) {

    /**
     * Fetches privavan types for the stored [typeId].
     */
    suspend operator fun invoke() = try {
        // The call runs on the repository's api directly, using the typeId fixed at construction.
        val response: PrivavanTypeResponseDto = repository.api.fetchPrivavanTypes(typeId)
        // A null privavanTypes list becomes an empty list, so a missing field still yields Success
        // with zero items.
        Success(response.privavanTypes?.map { it.toDomain() } ?: emptyList())
    } catch (e: Throwable) {
        // HTTP status codes get a user-facing message, other failures are mapped separately.
        val error: ApiError = if (e is HttpException) {
            // Only 400, 401, 403 and 404 get fixed messages; 401 and 403 both become AuthError.
            // Any other status keeps its code in HttpError.
            when (val code = e.code()) {
                400 -> BadRequestError("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0631\u0633\u0627\u0644\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a")
                401 -> AuthError("\u0646\u0634\u0633\u062a \u0634\u0645\u0627 \u0645\u0646\u0642\u0636\u06cc \u0634\u062f\u0647 \u0627\u0633\u062a")
                403 -> AuthError("\u062f\u0633\u062a\u0631\u0633\u06cc \u063a\u06cc\u0631\u0645\u062c\u0627\u0632")
                404 -> BadRequestError("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06cc\u0627\u0641\u062a \u0646\u0634\u062f")
                else -> HttpError(code, O_2.i(code, "\u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631: "))
            }
        } else if (r0_2.I(e)) {
            r0_2.M(e)
        } else {
            UnknownError(e)
        }
        // Every exception thrown by the fetch is returned as Failure rather than rethrown.
        Failure(error)
    }
}
