package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds two ComposableLambda instances, created once when the class loads: one from UPDATE_BUTTON and one from
 * RETRY_BUTTON.
 */
public abstract class ComposableLambdaPair {
  public static final ComposableLambda lambdaA;
  public static final ComposableLambda lambdaB;

  static {
    var updateContent = ButtonLabelLambda.UPDATE_BUTTON;
    lambdaA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1344732623, false, updateContent);
    var retryContent = ButtonLabelLambda.RETRY_BUTTON;
    lambdaB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-667702110, false, retryContent);
  }
}
