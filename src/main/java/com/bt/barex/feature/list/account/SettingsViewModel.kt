package com.bt.barex.feature.list.account

import app.account.LoadSettingsState
import app.account.SetNotificationsEnabled
import app.account.SettingsPermissionRefreshCoroutine
import app.account.SettingsUiState
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.datastore.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {
    
    private val _uiState = MutableStateFlow(SettingsUiState(true, false))
    val uiState: StateFlow<SettingsUiState> = _uiState
    
    init {
        loadSettings()
    }
    
    private fun loadSettings() {
        viewModelScope.launch {
            LoadSettingsState(this@SettingsViewModel)
        }
    }
    fun checkNotificationPermission(): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        return notificationManager.areNotificationsEnabled()
    }
    fun refreshPermissionState() {
        viewModelScope.launch {
            SettingsPermissionRefreshCoroutine(this@SettingsViewModel)
        }
    }
    
    fun toggleNotifications(enabled: Boolean) {
        viewModelScope.launch {
            SetNotificationsEnabled(this@SettingsViewModel, enabled)
        }
    }
}
