/*
 * Resumption object for SplashVM.checkForUpdates: on resume it stores the input in result, sets
 * the sign bit of labelState and calls checkForUpdates again with itself. Under Kotlin's suspend
 * convention that bit marks a resumed call rather than a fresh one.
 */
package app.splash;

import com.bt.barex.app.ui.screens.SplashVM;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of SplashVM.checkForUpdates(Continuation).
 */
public final class CheckForUpdatesContinuation extends ContinuationImpl {
   public SplashVM savedViewModel;
   public Object result;
   public int labelState;
   public final SplashVM viewModel;

   public CheckForUpdatesContinuation(SplashVM splashVM, Continuation<? super CheckForUpdatesContinuation> cont) {
      super((Continuation)cont);
      this.viewModel = splashVM;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.result = input;
      this.labelState |= Integer.MIN_VALUE;
      return this.viewModel.checkForUpdates(this);
   }
}
