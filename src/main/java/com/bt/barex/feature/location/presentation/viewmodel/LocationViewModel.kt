/*
 * Fetches the current location on demand and keeps its toString() form in text, a Compose state
 * the screen reads. text stays empty until fetch completes.
 */
package com.bt.barex.feature.location.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.location.GetCurrentLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LocationViewModel @Inject constructor(
    internal val getCurrentLocationUseCase: GetCurrentLocationUseCase
) : ViewModel() {

    var text: String by mutableStateOf("")

    fun fetch() {
        viewModelScope.launch {
            // Each call starts a new coroutine, and the last one to finish sets text.
            text = getCurrentLocationUseCase().toString()
        }
    }

}
