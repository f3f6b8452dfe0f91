/*
 * Click callback that sets the shared theme preference state to a fixed mode chosen by the mode
 * field: 0 selects SYSTEM, 1 selects LIGHT, and any other value selects DARK. Each call writes the
 * value, even when it is already the current one.
 */
package app.account;

import kotlin.Unit;

import theme.ThemeMode;

import theme.ThemePreference;

import kotlin.jvm.functions.Function0;

public final class ThemeModeAction implements Function0 {
  public final int mode;
  public final ThemePreference themeState;

  public ThemeModeAction(ThemePreference themeState, int mode) {
    this.mode = mode;
    this.themeState = themeState;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0: {
      var systemMode = ThemeMode.SYSTEM;
      themeState.state.setValue(systemMode);
      return kotlin.Unit.INSTANCE;
    }
      case 1: {
      var lightMode = ThemeMode.LIGHT;
      themeState.state.setValue(lightMode);
      return kotlin.Unit.INSTANCE;
    }
      default: {
      var darkMode = ThemeMode.DARK;
      themeState.state.setValue(darkMode);
      return kotlin.Unit.INSTANCE;
    }
    }
  }
}
