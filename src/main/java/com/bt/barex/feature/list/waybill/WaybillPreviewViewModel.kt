/*
 * Backs the waybill preview screen. It reads the waybill id and title parts from the saved route
 * arguments, loads the waybill image into a Loading, Success or Error state, and fetches a PDF
 * link that it opens in a browser. A blank id puts the screen straight into Error and blocks both
 * loading and downloading. The PDF download has its own progress flag and a one-shot error message
 * that the UI clears with consumePdfDownloadError.
 */
package com.bt.barex.feature.list.waybill

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.waybill.DownloadWaybillUseCase
import com.bt.barex.domain.usecase.waybill.WayBillImageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ApiError
import result.ApiResult
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.NetworkError
import result.UnknownDataError
import result.UnknownError
import ui.ErrorType
import ui.WaybillPreviewUiState
import util.joinWithParens

/**
 * ViewModel for WaybillPreview screen
 */
@HiltViewModel
class WaybillPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val waybillImage: WayBillImageUseCase,
    internal val downloadWaybill: DownloadWaybillUseCase,
) : ViewModel() {

    internal val waybillId: String = savedStateHandle["waybillId"] ?: ""

    // Derive top-bar title from route arguments.
    // Uses displayName/displayWaybillNumber unless both are blank; otherwise driverName and waybillNumber.
    private val driverNameArg: String = savedStateHandle["driverName"] ?: ""
    /**
     * A missing or non-numeric value becomes -1, and any negative value leaves the number out of
     * the title.
     */
    private val waybillNumberArg: Int = savedStateHandle.get<String>("waybillNumber")?.toIntOrNull() ?: -1
    private val displayNameArg: String = savedStateHandle["displayName"] ?: ""
    private val displayWaybillNumberArg: String = savedStateHandle["displayWaybillNumber"] ?: ""

    /** Public computed title for the preview top bar. */
    val previewToolbarTitle: String = if (displayNameArg.isBlank() && displayWaybillNumberArg.isBlank()) {
        // Shift ASCII digits to Persian digits
        val numberStr = if (waybillNumberArg >= 0) waybillNumberArg.toString().map { ch ->
            if (ch.isDigit()) (ch + 1728).toChar() else ch
        }.joinToString("") else ""
        // Each ASCII digit is shifted by 1728; for example '4' (code 52) becomes code 1780.
        // joinWithParens then combines the trimmed driver name with that string.
        joinWithParens(driverNameArg.trim(), numberStr)
    } else {
        // The display arguments are used as given, without trimming, even when only one of them is
        // non-blank.
        joinWithParens(displayNameArg, displayWaybillNumberArg)
    }

    private val _uiState = MutableStateFlow<WaybillPreviewUiState>(
        if (waybillId.isBlank()) {
            // If no id, immediately show error
            WaybillPreviewUiState.Error(ErrorType.SERVER)
        } else {
            WaybillPreviewUiState.Loading
        }
    )
    val uiState: StateFlow<WaybillPreviewUiState> = _uiState.asStateFlow()

    // PDF download state
    internal val _isDownloadingPdf = MutableStateFlow(false)
    val isDownloadingPdf: StateFlow<Boolean> = _isDownloadingPdf.asStateFlow()

    internal val _pdfDownloadError = MutableStateFlow<String?>(null)
    val pdfDownloadError: StateFlow<String?> = _pdfDownloadError.asStateFlow()

    init {
        if (!waybillId.isBlank()) {
            loadImage()
        }
    }

    fun loadImage() {
        if (waybillId.isBlank()) return
        viewModelScope.launch {
            // Set again so that a retry after an Error shows Loading while the request runs.
            _uiState.value = WaybillPreviewUiState.Loading
            when (val result = waybillImage(waybillId)) {
                is ApiResult.Success -> _uiState.value = WaybillPreviewUiState.Success(result.data)
                is ApiResult.Failure -> _uiState.value = WaybillPreviewUiState.Error(mapErrorType(result.error))
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded", "UseKtx")
    fun openUrlWithPreferredBrowser(context: Context, url: String) {
        val uri = url.toUri()
        // Pinning the package tries Chrome first. startActivity throws ActivityNotFoundException
        // when no such activity exists, and the catch then opens the link with whatever handler
        // the system picks.
        val chromeIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.android.chrome")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(chromeIntent)
        } catch (e: ActivityNotFoundException) {
            // Chrome not installed, fall back to default handler
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * HttpError, ForbiddenError and NotFoundError use the server message with a fixed fallback.
     * BadRequestError passes its own message, and the other errors get fixed text. With no else
     * branch, a new ApiError subtype must be handled here before the code compiles.
     */
    fun mapErrorMessage(error: ApiError): String = when (error) {
        is HttpError -> error.message ?: "خطا در اتصال به اینترنت"
        is AuthError -> "لطفاً مجدداً وارد شوید"
        is BadRequestError -> error.message
        is UnknownError -> "خطای نامشخص"
        is NetworkError -> "خطا در اتصال به اینترنت"
        is UnknownDataError -> "خطای نامشخص"
        is ApiError.ForbiddenError, is ApiError.NotFoundError -> error.message ?: "خطای نامشخص"
    }

    /**
     * Unlike WaybillListViewModel.mapErrorType, this maps UnknownError to NETWORK. HTTP codes of
     * 500 and above map to SERVER.
     */
    fun mapErrorType(error: ApiError): ErrorType = when (error) {
        is HttpError -> if (error.code >= 500) ErrorType.SERVER else ErrorType.NETWORK
        is UnknownError, is NetworkError -> ErrorType.NETWORK
        else -> ErrorType.SERVER
    }

    /**
     * Call after the error has been shown so the same message is not shown again.
     */
    fun consumePdfDownloadError() { _pdfDownloadError.value = null }

    fun downloadWaybillPdf(context: Context) {
        if (waybillId.isBlank()) return
        viewModelScope.launch {
            _isDownloadingPdf.value = true
            // On success result.data is the link to open. On failure only the message is stored,
            // and the image state is left unchanged.
            when (val result = downloadWaybill(waybillId)) {
                is ApiResult.Success -> openUrlWithPreferredBrowser(context, result.data)
                is ApiResult.Failure -> _pdfDownloadError.value = mapErrorMessage(result.error)
            }
            _isDownloadingPdf.value = false
        }
    }

}
