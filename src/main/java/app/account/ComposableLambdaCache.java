package app.account;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one ComposableLambda built from NO_BUTTON, created once when the class loads.
 */
public abstract class ComposableLambdaCache {
  public static final ComposableLambda lambda;

  static {
    var content = ButtonLabelLambda.NO_BUTTON;
    lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(652608069, false, content);
  }
}
