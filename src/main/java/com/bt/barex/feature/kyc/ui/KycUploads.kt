package com.bt.barex.feature.kyc.ui

import android.net.Uri
import com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel

/**
 * The KYC review's done action: each picked image goes to the upload view model in turn (setCropped,
 * then startUpload); when the last upload has ended, [onEnd] runs.
 */
internal fun uploadPicked(upload: UploadViewModel, images: List<Uri>, onEnd: () -> Unit) {
    val next = images.firstOrNull() ?: return onEnd()
    upload.setCropped(next)
    upload.startUpload { uploadPicked(upload, images.drop(1), onEnd) }
}
