/*
 * Persists the new notifications flag through BundleFactory.edit, then republishes the UI state
 * with that flag. The edit is applied before the state is published.
 */
package app.account

import com.bt.barex.core.datastore.DataStoreManager
import com.bt.barex.feature.list.account.SettingsViewModel
import flow.MutableStateFlowImpl
import preferences.NotificationsEdit
import app.net.tls.BundleFactory

suspend fun setNotificationsEnabled(model: SettingsViewModel, enabled: Boolean) {
    val manager: DataStoreManager = model.dataStoreManager
    BundleFactory.edit(manager.dataStore, NotificationsEdit(enabled, null))

    // The permission value is copied from the current state, so only the flag changes.
    val value = (model._uiState as MutableStateFlowImpl).getValue() as SettingsUiState
    (model._uiState as MutableStateFlowImpl).updateState(null, SettingsUiState(enabled, value.hasNotificationPermission))
}
