package com.bt.barex.feature.upload.data

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The upload service UploadRepository calls: one file a request, as a multipart "file" part. */
interface UploadApi {

    @Multipart
    @POST("v1/files")
    suspend fun uploadFile(@Part file: MultipartBody.Part)
}
