package app.account;

import l0.d_2;

/**
 * Holds one d_2 built from NO_BUTTON, created once when the class loads.
 */
public abstract class ComposableLambdaCache {
  public static final d_2 lambda;

  static {
    var content = ButtonLabelLambda.NO_BUTTON;
    lambda = new d_2(652608069, content, false);
  }
}
