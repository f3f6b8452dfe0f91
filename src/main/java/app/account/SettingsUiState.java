/*
 * Immutable settings screen state with two flags, whether notifications are on and whether the
 * permission is granted, compared and hashed by value.
 */
package app.account;

public final class SettingsUiState {
  public final boolean notificationsEnabled;
  public final boolean hasNotificationPermission;

  public SettingsUiState(boolean notificationsEnabled, boolean hasNotificationPermission) {
    this.notificationsEnabled = notificationsEnabled;
    this.hasNotificationPermission = hasNotificationPermission;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SettingsUiState)) {
      return false;
    }
    var that = (SettingsUiState) other;
    if (this.notificationsEnabled != that.notificationsEnabled) {
      return false;
    }
    if (this.hasNotificationPermission != that.hasNotificationPermission) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    var result = Boolean.hashCode(notificationsEnabled) * 31;
    return result + Boolean.hashCode(hasNotificationPermission);
  }

  @Override
  public final String toString() {
    return "SettingsUiState(notificationsEnabled=" + this.notificationsEnabled + ", hasNotificationPermission=" + this.hasNotificationPermission + ')';
  }
}
