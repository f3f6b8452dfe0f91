/*
 * Uploads a file picked by the user. The whole file is read into memory through the content
 * resolver and sent as one multipart part to UploadApi. Any failure along the way comes back as a
 * Failure result instead of a thrown exception.
 */
package com.bt.barex.feature.upload.data

import android.content.Context
import android.net.Uri
import dispatch.AppDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.ApiError
import result.ApiResult

/** Reads the picked file through the content resolver and sends its bytes to UploadApi. */
class UploadRepository(
    val api: UploadApi,
    val context: Context,
    val dispatcher: AppDispatcher,
) {
    /**
     * Runs on the injected dispatcher. The result is Success only after api.uploadFile returns
     * without throwing.
     */
    suspend fun uploadFile(uri: Uri): ApiResult<Unit> =
        withContext(dispatcher) {
            try {
                val resolver = context.contentResolver
                // If the resolver gives no stream, the "!!" throws and the catch below turns that
                // into a Failure.
                val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
                // When the resolver reports no type, or one that cannot be parsed, the body is
                // sent with no media type.
                val body = bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
                api.uploadFile(MultipartBody.Part.createFormData("file", uri.lastPathSegment, body))
                ApiResult.Success(Unit)
            } catch (e: Throwable) {
                // Every Throwable, including I/O and HTTP errors, is wrapped as
                // ApiError.UnknownError, so callers cannot tell these errors apart by type.
                ApiResult.Failure(ApiError.UnknownError(e))
            }
        }
}
