package app.cargo2

import app.ui4.e2_2
import androidx.compose.runtime.MutableState

class ResetStateAction(
    private val repository: e2_2,
    private val isLoading: MutableState<Boolean>,
    private val showSettings: MutableState<Boolean>,
    private val permissionState: MutableState<Boolean>
) {
    /**
     * Same reset as OpenAppSettingsAction, plus hiding permissionState through setVisibleState. No
     * settings screen is opened here.
     */
    suspend operator fun invoke() {
        repository.c()
        isLoading.value = false
        showSettings.value = false
        setVisibleState(permissionState, false)
    }
}
