/*
 * Holds one static composable lambda, built once, that wraps
 * ButtonLabelLambda.ConfirmButtonLabelAlt.
 */
package app.cities;

import l0.ComposableLambda;

public abstract class ComposableSingletonsB {
    public static final ComposableLambda lambda2 = new ComposableLambda(-1354374621, ButtonLabelLambda.ConfirmButtonLabelAlt, false);
}
