/*
 * Holds the user's chosen, cropped file as Compose state and uploads it on request. setCropped
 * stores the same Uri as both selection and preview, and startUpload sends the selection through
 * the upload use case.
 */
package com.bt.barex.feature.upload.presentation.viewmodel

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.upload.UploadFileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UploadViewModel @Inject constructor(
    uploadFileUseCase: UploadFileUseCase
) : ViewModel() {

    private var uploadFileUseCase: UploadFileUseCase? = uploadFileUseCase

    var preview: Uri? by mutableStateOf(null)
        private set

    // Chosen file
    var selected: Uri? by mutableStateOf(null)
        private set

    /** Sets both the chosen file and its preview. */
    fun setCropped(uri: Uri) {
        selected = uri
        preview = uri
    }

    /** Starts the upload and calls onDone() when it finishes. */
    fun startUpload(onDone: () -> Unit) {
        viewModelScope.launch {
            // With nothing selected no upload is made, but onDone still runs. The upload's result
            // is ignored.
            selected?.let { uploadFileUseCase?.invoke(it) }
            onDone()
        }
    }

}
