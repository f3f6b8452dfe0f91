/*
 * Holds navigation requests raised outside the Compose tree in two StateFlows: command carries the
 * latest request object, and pendingCargoId carries the id from openCargoDetails. Each value stays
 * until its consume method clears it, so a collector must consume after acting or later collectors
 * see the value again.
 */
package com.bt.barex.app.navigation

import androidx.lifecycle.ViewModel
import command.OpenCargoAroundMe
import app.cargo.OpenCargoDetails
import command.OpenCargoSearch
import app.cargo.OpenCargoSuggestion
import command.OpenHomeFromAgreed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel holding navigation commands triggered from outside the Compose tree
 * (e.g. from MainActivity when it handles an intent).
 */
@HiltViewModel
class MainNavigationViewModel @Inject constructor() : ViewModel() {

    /**
     * Holds one command at a time; a new command replaces one that has not been consumed yet.
     */
    private val _command = MutableStateFlow<Any?>(null)
    val command: StateFlow<Any?> = _command

    private val _pendingCargoId = MutableStateFlow<String?>(null)
    val pendingCargoId: StateFlow<String?> = _pendingCargoId

    fun openCargoSearch(expandSheet: Boolean) {
        _command.value = OpenCargoSearch(expandSheet = expandSheet)
    }

    fun openCargoAroundMe(expandSheet: Boolean) {
        _command.value = OpenCargoAroundMe(expandSheet = expandSheet)
    }

    fun openHomeFromAgreed() {
        _command.value = OpenHomeFromAgreed()
    }

    fun openCargoDetails(cargoId: String) {
        // Set before the command, so the id can already be read when a collector reacts to
        // OpenCargoDetails. Only consumePendingCargoId clears it; consumeCommand does not.
        _pendingCargoId.value = cargoId
        _command.value = OpenCargoDetails(cargoId)
    }

    fun openCargoSuggestion(cargoId: String, suggestionId: String) {
        _command.value = OpenCargoSuggestion(cargoId, suggestionId)
    }

    fun consumeCommand() {
        _command.value = null
    }

    fun consumePendingCargoId() {
        _pendingCargoId.value = null
    }
}
