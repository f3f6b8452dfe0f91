/*
 * Loads waybills page by page and publishes them through one StateFlow as Loading, Content or
 * Error. refresh fetches page 1 and replaces the accumulated list, while loadNextPage appends the
 * following page as long as currentPage is below totalPages. Both write the same currentItems and
 * paging fields, so refresh first cancels any running next-page job. The two mapping functions
 * turn an ApiError into the type and message that the Error state carries.
 */
package com.bt.barex.feature.list.waybill

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.waybill.WayBillUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.model.Waybill
import result.ApiError
import result.ApiResult
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.NetworkError
import result.UnknownDataError
import result.UnknownError
import ui.ErrorType
import ui.WaybillListUiState

/**
 * ViewModel for the waybill list.
 */
@HiltViewModel
class WaybillListViewModel @Inject constructor(
    private val waybill: WayBillUseCase
) : ViewModel() {

    private val _ui = MutableStateFlow<WaybillListUiState>(WaybillListUiState.Loading)
    val uiState: StateFlow<WaybillListUiState> = _ui.asStateFlow()

    // Keep current list and paging state
    internal var currentItems: MutableList<Waybill> = mutableListOf()
    /**
     * Pages are 1-based, and Content's second argument is currentPage < totalPages. After page 2
     * of 3 it is true; after page 3 it is false.
     */
    internal var currentPage: Int = 1
    internal var totalPages: Int = 1
    internal val pageSize: Int = 10

    internal var isLoadingMore = false
    internal var isLoading = false
    private var loadMoreJob: Job? = null

    init { refresh() }

    fun refresh() {
        if (isLoading) return
        // Cancelling alone can leave isLoadingMore stuck at true, because a cancelled job stops at
        // ensureActive before its own reset, so the flag is cleared here.
        loadMoreJob?.cancel()
        isLoadingMore = false
        viewModelScope.launch {
            isLoading = true
            _ui.value = WaybillListUiState.Loading
            when (val result = waybill(page = 1, pageSize = pageSize)) {
                is ApiResult.Success -> {
                    currentPage = 1
                    totalPages = result.data.totalPages
                    currentItems = result.data.items.toMutableList()
                    // toList emits a snapshot, so later addAll calls on currentItems do not change
                    // a list the UI already holds.
                    _ui.value = WaybillListUiState.Content(currentItems.toList(), currentPage < totalPages)
                }
                is ApiResult.Failure -> {
                    // On failure the previous items and paging stay as they were.
                    _ui.value = WaybillListUiState.Error(
                        mapErrorType(result.error),
                        mapErrorMessage(result.error)
                    )
                }
            }
            isLoading = false
        }
    }

    fun loadNextPage() {
        if (isLoadingMore || currentPage >= totalPages) return
        loadMoreJob = viewModelScope.launch {
            isLoadingMore = true
            // currentPage only advances on success, so after a failure the next call requests the
            // same page again.
            val nextPage = currentPage + 1
            when (val result = waybill(page = nextPage, pageSize = pageSize)) {
                is ApiResult.Success -> {
                    // Throws if refresh cancelled this job while the request was running, so an
                    // old page is not appended to the new list.
                    ensureActive()
                    currentPage = nextPage
                    totalPages = result.data.totalPages
                    currentItems.addAll(result.data.items)
                    _ui.value = WaybillListUiState.Content(currentItems.toList(), currentPage < totalPages)
                }
                is ApiResult.Failure -> Unit
            }
            isLoadingMore = false
        }
    }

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
     * HTTP 500 and above map to SERVER. Other HTTP codes, and a missing code (read as 0), map to
     * NETWORK. A lost connection (NetworkError) maps to NETWORK; auth, bad-request and unknown errors
     * map to SERVER.
     */
    fun mapErrorType(error: ApiError): ErrorType = when (error) {
        is HttpError -> if (error.code >= 500) ErrorType.SERVER else ErrorType.NETWORK
        is NetworkError -> ErrorType.NETWORK
        else -> ErrorType.SERVER
    }
}
