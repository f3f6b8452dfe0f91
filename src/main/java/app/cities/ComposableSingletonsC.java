/*
 * Holds one static composable lambda, created at class load, that wraps
 * ButtonLabelLambda.ConfirmButtonLabelThird.
 */
package app.cities;

import l0.ComposableLambda;

public abstract class ComposableSingletonsC {
    public static final ComposableLambda lambda3 = new ComposableLambda(1936851413, ButtonLabelLambda.ConfirmButtonLabelThird, false);
}
