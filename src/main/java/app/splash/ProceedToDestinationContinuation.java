/*
 * Resumption object for SplashVM.proceedToDestination: resume records the input in result, sets
 * the sign bit of labelState to mark a resumed call, and re-enters proceedToDestination with
 * itself. savedViewModel and destination provide slots for a view model and a DestinationTarget.
 */
package app.splash;

import com.bt.barex.app.ui.screens.SplashVM;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of SplashVM.proceedToDestination(Continuation).
 */
public final class ProceedToDestinationContinuation extends ContinuationImpl {
   public SplashVM savedViewModel;
   public DestinationTarget destination;
   public Object result;
   public int labelState;
   public final SplashVM viewModel;

   public ProceedToDestinationContinuation(SplashVM splashVM, Continuation<? super ProceedToDestinationContinuation> cont) {
      super((Continuation)cont);
      this.viewModel = splashVM;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.result = input;
      this.labelState |= Integer.MIN_VALUE;
      return this.viewModel.proceedToDestination(this);
   }
}
