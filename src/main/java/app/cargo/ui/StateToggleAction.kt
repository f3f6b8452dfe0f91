/*
 * Builds small click handlers that close over MutableState holders and read them only when
 * invoked. Each check therefore sees the current value, not the one present at creation. Most
 * handlers skip their change while a blocking flag is set or the vehicle info state is loading.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import app.fleet.VehicleFilterItem
import vehicleinfo.submit.VehicleInfoUiState

internal fun runUnlessBlocked(
    blocked: MutableState<Boolean>,
    action: MutableState<() -> Unit>,
): () -> Unit = {
    if (!blocked.value) {
        // action.value is read at call time, so replacing the stored lambda later changes what
        // this handler runs.
        action.value()
    }
}

internal fun dismissUnlessBlocked(
    blocked: MutableState<Boolean>,
    visible: MutableState<Boolean>,
): () -> Unit = {
    if (!blocked.value) {
        visible.value = false
    }
}

/**
 * Only a null text clears the target; any non-null text leaves it as it is.
 */
internal fun <T> clearWhenTextMissing(
    text: MutableState<String?>,
    target: MutableState<T?>,
): () -> Unit = {
    if (text.value == null) {
        target.value = null
    }
}

internal fun closeUnlessBlocked(
    blocked: MutableState<Boolean>,
    visible: MutableState<Boolean>,
): () -> Unit = {
    if (!blocked.value) {
        visible.value = false
    }
}

/**
 * Drops every vehicle whose compositeKey equals removedId; with no match, the list keeps all its
 * items.
 */
internal fun removeVehicle(
    vehicles: MutableState<List<VehicleFilterItem>>,
    removedId: MutableState<String>,
): () -> Unit = {
    vehicles.value = vehicles.value.filter { it.compositeKey() != removedId.value }
}

internal fun hideUnlessLoading(
    state: MutableState<VehicleInfoUiState>,
    visible: MutableState<Boolean>,
): () -> Unit = {
    if (!state.value.loading) {
        visible.value = false
    }
}

internal fun dismissUnlessLoading(
    state: MutableState<VehicleInfoUiState>,
    visible: MutableState<Boolean>,
): () -> Unit = {
    if (!state.value.loading) {
        visible.value = false
    }
}

// Hides the first flag and shows the second one
internal fun switchVisibility(
    hidden: MutableState<Boolean>,
    shown: MutableState<Boolean>,
): () -> Unit = {
    hidden.value = false
    shown.value = true
}

internal fun <T> clearUnlessBlocked(
    blocked: MutableState<Boolean>,
    target: MutableState<T?>,
): () -> Unit = {
    if (!blocked.value) {
        target.value = null
    }
}
