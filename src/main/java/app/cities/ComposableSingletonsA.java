/*
 * Holds one static composable lambda, built once, that wraps ButtonLabelLambda.ConfirmButtonLabel.
 */
package app.cities;

import l0.ComposableLambda;

public abstract class ComposableSingletonsA {
    public static final ComposableLambda lambda1 = new ComposableLambda(1831980197, ButtonLabelLambda.ConfirmButtonLabel, false);
}
