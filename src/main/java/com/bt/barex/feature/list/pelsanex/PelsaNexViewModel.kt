/*
 * Holds the list screen's shared UI state: a paged list of calls from CallRepository, the selected
 * tab, a pending cargo id to scroll to, the latest agreed call and a one-shot refresh-on-back
 * flag. invalidateAndRefresh is how the paging stream described on pagedCalls gets restarted.
 */
package com.bt.barex.feature.list.pelsanex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import androidx.paging.cachedIn

import app.model.DriverCall

import cargo2.CallRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class PelsaNexViewModel @Inject constructor(
    private val repository: CallRepository
) : ViewModel() {

    private val _latestAgreed = MutableStateFlow<DriverCall?>(null)
    val latestAgreed = _latestAgreed.asStateFlow()

    fun setLatestAgreed(latest: DriverCall?) {
        _latestAgreed.value = latest
    }

    /**
     * The tab index starts at 1, not 0.
     */
    private val _selectedTab = MutableStateFlow(1)
    val selectedTab = _selectedTab.asStateFlow()

    private val _scrollToCargoId = MutableStateFlow<String?>(null)
    val scrollToCargoId = _scrollToCargoId.asStateFlow()

    fun selectTab(index: Int) {
        _selectedTab.value = index
    }

    fun saveCargoIdToScrollTo(cargoId: String?) {
        _scrollToCargoId.value = cargoId
    }

    fun clearCargoIdToScrollTo() {
        _scrollToCargoId.value = null
    }

    private val _shouldInvalidate = MutableStateFlow(false)
    private val _shouldRefreshOnBack = MutableStateFlow(false)

    fun markRefreshOnBack() {
        _shouldRefreshOnBack.value = true
    }

    /**
     * Read-and-clear: returns true once after markRefreshOnBack, then false until it is marked
     * again.
     */
    fun consumeRefreshOnBack(): Boolean {
        val value = _shouldRefreshOnBack.value
        if (value) {
            _shouldRefreshOnBack.value = false
        }
        return value
    }

    /**
     * Each new _shouldInvalidate value cancels the previous paging flow and starts a fresh
     * getPelsaNex. cachedIn shares the loaded pages across collectors for the life of
     * viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedCalls = _shouldInvalidate.flatMapLatest {
        // setLatestAgreed is passed as a function reference, giving the repository a way to update
        // latestAgreed.
        repository.getPelsaNex(::setLatestAgreed)
    }.cachedIn(viewModelScope)

    fun invalidateAndRefresh() {
        // StateFlow drops equal values, so toggling guarantees a new value, and with it a new
        // flatMapLatest run, on every call.
        _shouldInvalidate.value = !_shouldInvalidate.value
    }
}
