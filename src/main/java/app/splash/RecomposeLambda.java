/*
 * Restart lambda that calls ScreenComposables.WindowStatusBarEffect again with the captured flags;
 * in that call the flags come first and the composer second.
 */
package app.splash;

import app.dispatch.ComposeSetter;

import androidx.compose.runtime.Composer;

import app.ui3.ScreenComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
   public final int flags;

   public RecomposeLambda(int i) {
      super();
      this.flags = i;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).intValue();
      // Sets the lowest bit before ComposeSetter adjusts the flags.
      int changedFlags = ComposeSetter.updateChangedFlags(this.flags | 1);
      ScreenComposables.WindowStatusBarEffect(changedFlags, composer);
      return Unit.INSTANCE;
   }
}
