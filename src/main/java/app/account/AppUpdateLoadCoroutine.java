package app.account;

import android.content.Context;

import com.bt.barex.feature.list.account.AppUpdateViewModel;

import app.ui.components.UiHelpers;

import I6.G_2;

/**
 * Coroutine body that calls viewModel.load(context) once and then completes. It never suspends.
 */
public final class AppUpdateLoadCoroutine extends O6.i implements V6.e_2 {
  public final AppUpdateViewModel viewModel;
  public final Context context;

  public AppUpdateLoadCoroutine(AppUpdateViewModel viewModel, Context context, M6.d_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.context = context;
  }

  @Override
  public final M6.d_2 create(Object value, M6.d_2 completion) {
    // The incoming value is ignored. Each call builds a new instance holding the same view model
    // and context.
    return new AppUpdateLoadCoroutine(viewModel, context, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AppUpdateLoadCoroutine) create((h7.v_2) p1, (M6.d_2) p2)).invokeSuspend(G_2.a);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    var suspended = N6.a_2.COROUTINE_SUSPENDED;
    // This check must come first. load is reached only if it returns normally.
    UiHelpers.throwOnFailure(value);

    viewModel.load(context);
    return G_2.a;
  }
}
