package com.bt.barex.feature.list.account.kyc

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared state for the KYC flow screens: the picked id card image and the selfie-with-id image.
 */
@HiltViewModel
class KycFlowViewModel @Inject constructor() : ViewModel() {
    /**
     * Both URIs stay null until an image is picked. The setters take only non-null values, so a
     * picked image can be replaced but never cleared.
     */
    var idCardUri by mutableStateOf<Uri?>(null)
        private set

    var selfieWithIdUri by mutableStateOf<Uri?>(null)
        private set

    fun setIdCard(uri: Uri) {
        idCardUri = uri
    }

    fun setSelfieWithId(uri: Uri) {
        selfieWithIdUri = uri
    }
}
