package app.account;

import l0.d_2;

/**
 * Holds one d_2 built from CONTINUE_BUTTON, created once when the class loads.
 */
public abstract class ComposableLambdaSingle {
  public static final d_2 lambda;

  static {
    var content = ButtonLabelLambda.CONTINUE_BUTTON;
    lambda = new d_2(-843111226, content, false);
  }
}
