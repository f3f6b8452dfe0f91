package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one ComposableLambda built from CONTINUE_BUTTON, created once when the class loads.
 */
public abstract class ComposableLambdaSingle {
  public static final ComposableLambda lambda;

  static {
    var content = ButtonLabelLambda.CONTINUE_BUTTON;
    lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-843111226, false, content);
  }
}
