/*
 * Coroutine body that asks the update view model to load using the given Context. create builds a
 * fresh copy bound to a new continuation, invoke runs that copy from the start, and invokeSuspend
 * does the work.
 */
package app.account;

import android.content.Context;

import com.bt.barex.feature.list.account.AppUpdateViewModel;


import kotlin.Unit;

public final class AppUpdateLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final AppUpdateViewModel viewModel;
  public final Context context;

  public AppUpdateLoadCoroutine(AppUpdateViewModel viewModel, Context context, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.context = context;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return new AppUpdateLoadCoroutine(viewModel, context, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((AppUpdateLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    var suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown here before any work is done. The body has no
    // suspension point, so it calls load once and completes in one step.
    kotlin.ResultKt.throwOnFailure(value);

    viewModel.load(context);
    return kotlin.Unit.INSTANCE;
  }
}
