/*
 * Keeps the national-ID screen state in a Compose-observable uiState. Input edits are filtered
 * into that state, and submit checks the length before calling SubmitNationalIdUseCase in
 * viewModelScope. The result is written back as loading, info or error fields.
 */
package com.bt.barex.feature.auth.presentation.ui.identityverification

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.auth.SubmitNationalIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.verification.ui.ViewStateHolder

@HiltViewModel
class IdentityVerificationViewModel @Inject constructor(
    private val submitNationalIdUseCase: SubmitNationalIdUseCase,
) : ViewModel() {

    var uiState by mutableStateOf(ViewStateHolder())
        private set

    fun clearError() {
        uiState = uiState.copy(errorMessage = null)
    }

    fun onNationalIdChanged(value: String) {
        // Keep only digits (Latin or Persian) and at most 10 of them
        val normalized = buildString {
            // Char.isDigit accepts any Unicode decimal digit, so both Latin and Persian digits
            // pass and everything else is dropped; for example "12-34 ab567890123" becomes
            // "1234567890123".
            value.forEach { ch ->
                if (ch.isDigit() || ch in '۰'..'۹') append(ch)
            }
        }
        // take(10) then keeps "1234567890", and every edit also clears a shown error.
        val filtered = normalized.take(10)
        uiState = uiState.copy(nationalId = filtered, errorMessage = null)
    }

    fun submit() {
        // The length counts characters, so ten digits in either script pass. A shorter ID sets a
        // fixed error, and nothing is launched.
        if (uiState.nationalId.length != 10) {
            uiState = uiState.copy(errorMessage = "کد ملی باید 10 رقم باشد")
            return
        }
        viewModelScope.launch {
            // The ID passed below is read from uiState after this write, not captured earlier.
            uiState = uiState.copy(isLoading = true, errorMessage = null)
            submitNationalIdUseCase(uiState.nationalId)
                .onSuccess { result ->
                    uiState = uiState.copy(
                        isLoading = false,
                        infoMessage = result
                    )
                }
                .onFailure { throwable ->
                    uiState = uiState.copy(
                        isLoading = false,
                        errorMessage = throwable.message,
                        infoMessage = null
                    )
                }
        }
    }
}
