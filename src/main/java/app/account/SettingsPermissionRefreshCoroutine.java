package app.account;

import com.bt.barex.feature.list.account.SettingsViewModel;


import kotlin.Unit;

import k7.p0_2;

/**
 * Checks the notification permission again and publishes a new SettingsUiState. Only the
 * permission flag is replaced.
 */
public final class SettingsPermissionRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
  public final SettingsViewModel viewModel;

  public SettingsPermissionRefreshCoroutine(SettingsViewModel viewModel, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return new SettingsPermissionRefreshCoroutine(viewModel, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SettingsPermissionRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    var suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(value);
    var settingsViewModel = viewModel;
    // The permission is checked before the current state is read.
    var hasPermission = settingsViewModel.checkNotificationPermission();
    k7.V uiState = settingsViewModel._uiState;
    var current = (SettingsUiState) ((p0_2) settingsViewModel._uiState).getValue();
    var notificationsEnabled = current.notificationsEnabled;
    // notificationsEnabled is carried over from the value just read, and only
    // hasNotificationPermission takes the new result.
    var update = new SettingsUiState(notificationsEnabled, hasPermission);
    // Store the state with the refreshed permission flag
    ((p0_2) uiState).l(null, update);
    return kotlin.Unit.INSTANCE;
  }
}
