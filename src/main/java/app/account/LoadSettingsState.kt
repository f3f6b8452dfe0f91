/*
 * Builds a SettingsUiState from the first stored notifications flag and a fresh permission check,
 * then publishes it.
 */
package app.account

import com.bt.barex.feature.list.account.SettingsViewModel
import flow.FlowOps
import flow.MutableStateFlowImpl

suspend fun loadSettingsState(model: SettingsViewModel) {
    val settingsEnabled = FlowOps.first(model.dataStoreManager.notificationsEnabled) as Boolean
    val hasPermission = model.checkNotificationPermission()

    (model._uiState as MutableStateFlowImpl).updateState(null, SettingsUiState(settingsEnabled, hasPermission))
}
