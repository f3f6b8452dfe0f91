/*
 * Compares two change-log entries through the view model, with kind choosing the comparison: 0
 * uses compareVersionsNewestFirst and any other value uses compareVersionsDescending.
 */
package app.account;

import com.bt.barex.feature.list.account.AppUpdateViewModel;

import app.model.AppReleaseChangeLogEntry;

public final class AppUpdateDispatchLambda implements V6.e_2 {
  public final int kind;
  public final AppUpdateViewModel viewModel;

  public AppUpdateDispatchLambda(AppUpdateViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    var kind = this.kind;
    // Both arguments are cast without a check, so any non-null value that is not an
    // AppReleaseChangeLogEntry throws ClassCastException.
    var first = (AppReleaseChangeLogEntry) p1;
    var second = (AppReleaseChangeLogEntry) p2;
    switch (kind) {
      case 0:
        return AppUpdateViewModel.compareVersionsNewestFirst(viewModel, first, second);
      default:
        return AppUpdateViewModel.compareVersionsDescending(viewModel, first, second);
    }
  }
}
