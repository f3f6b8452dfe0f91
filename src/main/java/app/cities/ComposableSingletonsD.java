/*
 * Holds one static composable lambda, created at class load, that wraps
 * ButtonLabelLambda.ConfirmButtonLabelFourth.
 */
package app.cities;

import l0.ComposableLambda;

public abstract class ComposableSingletonsD {
    public static final ComposableLambda lambda4 = new ComposableLambda(-702925281, ButtonLabelLambda.ConfirmButtonLabelFourth, false);
}
