package app.account;

import l0.d_2;

/**
 * Holds two d_2 instances, created once when the class loads: one from UPDATE_BUTTON and one from
 * RETRY_BUTTON.
 */
public abstract class ComposableLambdaPair {
  public static final d_2 lambdaA;
  public static final d_2 lambdaB;

  static {
    var updateContent = ButtonLabelLambda.UPDATE_BUTTON;
    lambdaA = new d_2(-1344732623, updateContent, false);
    var retryContent = ButtonLabelLambda.RETRY_BUTTON;
    lambdaB = new d_2(-667702110, retryContent, false);
  }
}
