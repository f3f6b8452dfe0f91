/*
 * Restart lambda that re-invokes one of two composables with the captured four colors, click
 * action and flags. Mode 0 calls ComposeUiUtils.InfoRowWithTitle, and any other mode calls
 * CargoScreenComposables.CardContainer.
 */
package app.splash;

import app.compose.util.ComposeUiUtils;

import app.cargo2.CargoScreenComposables;

import app.dispatch.ComposeSetter;

import app.dispatch.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ParamForwardingLambda implements Function2 {
   public final int mode;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final long colorD;
   public final Function0 onClick;
   /**
    * Holds the change flags forwarded to the composable, not a dimension.
    */
   public final int size;

   public ParamForwardingLambda(long colorA, long colorB, long colorC, long colorD, Function0 clickAction, int i, int mode) {
      this.mode = mode;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.colorD = colorD;
      this.onClick = clickAction;
      this.size = i;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.mode) {
      case 0:{
          Composer composer = (Composer)first;
          ((Integer)second).intValue();
          // Sets the lowest bit of the stored flags and lets ComposeSetter adjust them before the
          // call; the two branches differ only in the target composable.
          int changedFlags = ComposeSetter.updateChangedFlags(this.size | 1);
          ComposeUiUtils.InfoRowWithTitle(this.colorA, this.colorB, this.colorC, this.colorD, this.onClick, composer, changedFlags);
          return Unit.INSTANCE;
       }
      default: {
         Composer composer = (Composer)first;
         ((Integer)second).intValue();
         int changedFlags = ComposeSetter.updateChangedFlags(this.size | 1);
         CargoScreenComposables.CardContainer(this.colorA, this.colorB, this.colorC, this.colorD, this.onClick, composer, changedFlags);
         return Unit.INSTANCE;
       }
      }
   }
}
