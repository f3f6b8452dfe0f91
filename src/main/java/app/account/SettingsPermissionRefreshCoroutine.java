/*
 * Coroutine body that rechecks the notification permission and writes the result into the settings
 * UI state. create builds a copy bound to a new continuation, invoke runs that copy, and
 * invokeSuspend does the work without suspending.
 */
package app.account;

import com.bt.barex.feature.list.account.SettingsViewModel;

import app.ui.components.UiHelpers;

import I6.G_2;

import k7.p0_2;

public final class SettingsPermissionRefreshCoroutine extends O6.i implements V6.e_2 {
  public final SettingsViewModel viewModel;

  public SettingsPermissionRefreshCoroutine(SettingsViewModel viewModel, M6.d_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final M6.d_2 create(Object value, M6.d_2 completion) {
    return new SettingsPermissionRefreshCoroutine(viewModel, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SettingsPermissionRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (M6.d_2) p2)).invokeSuspend(G_2.a);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    var suspended = N6.a_2.COROUTINE_SUSPENDED;
    // A failed incoming result is rethrown before the state is read or written.
    UiHelpers.throwOnFailure(value);
    var settingsViewModel = viewModel;
    var hasPermission = settingsViewModel.checkNotificationPermission();
    k7.V uiState = settingsViewModel._uiState;
    var current = (SettingsUiState) ((p0_2) settingsViewModel._uiState).getValue();
    var notificationsEnabled = current.notificationsEnabled;
    // Only the permission flag is refreshed; notificationsEnabled is copied from the state as it
    // stood when it was read.
    var update = new SettingsUiState(notificationsEnabled, hasPermission);
    // Store the state with the refreshed permission flag
    ((p0_2) uiState).l(null, update);
    return G_2.a;
  }
}
