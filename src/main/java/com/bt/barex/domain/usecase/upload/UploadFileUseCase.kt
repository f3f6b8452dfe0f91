package com.bt.barex.domain.usecase.upload

import android.net.Uri
import com.bt.barex.feature.upload.data.UploadRepository

/**
 * Wraps an UploadRepository supplied by the caller through the constructor; invoking it uploads
 * the file behind the uri (UploadViewModel.startUpload).
 */
class UploadFileUseCase(val repository: UploadRepository) {
    suspend operator fun invoke(uri: Uri) = repository.uploadFile(uri)
}
