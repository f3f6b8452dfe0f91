/*
 * Keeps the stored notifications switch and the system notification permission together in one
 * StateFlow. On creation it reads the first stored value from settingsFlow and pairs it with
 * NotificationManagerCompat's areNotificationsEnabled. refreshPermissionState re-reads only the
 * system flag. toggleNotifications saves the switch to DataStore and then updates the state.
 */
package com.bt.barex.feature.list.account

import app.account.SettingsUiState
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.datastore.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {
    
    /**
     * The first argument is notificationsEnabled and the second is hasNotificationPermission.
     * Until loadSettings finishes, the state reports enabled with no permission.
     */
    private val _uiState = MutableStateFlow(SettingsUiState(true, false))
    val uiState: StateFlow<SettingsUiState> = _uiState
    
    init {
        loadSettings()
    }
    
    private fun loadSettings() {
        viewModelScope.launch {
            // Waits for the stored flag's first value, then checks the permission.
            val enabled = dataStoreManager.settingsFlow.first()
            _uiState.value = SettingsUiState(enabled, checkNotificationPermission())
        }
    }
    /**
     * This is the app-level setting reported by the system. It is read directly on each call and
     * never cached.
     */
    fun checkNotificationPermission(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsEnabled()
    }
    /**
     * The current switch value is read when the coroutine runs, so a toggle applied earlier is
     * kept.
     */
    fun refreshPermissionState() {
        viewModelScope.launch {
            // Only the permission flag takes the new value.
            _uiState.value = SettingsUiState(_uiState.value.notificationsEnabled, checkNotificationPermission())
        }
    }
    
    /**
     * The state changes only after the DataStore edit returns. If the edit throws, the coroutine
     * ends and the state keeps its old switch value.
     */
    fun toggleNotifications(enabled: Boolean) {
        viewModelScope.launch {
            dataStoreManager.dataStore.edit { it[DataStoreManager.notificationsEnabledKey] = enabled }
            _uiState.value = SettingsUiState(enabled, _uiState.value.hasNotificationPermission)
        }
    }
}
