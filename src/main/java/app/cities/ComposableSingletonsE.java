/*
 * Holds three static composable lambdas, created once when the class loads, that wrap the modify,
 * outlined cancel and retry button label blocks.
 */
package app.cities;

import l0.ComposableLambda;

public abstract class ComposableSingletonsE {
    public static final ComposableLambda lambda5 = new ComposableLambda(10370909, ButtonLabelLambda.ModifyButtonLabel, false);
    public static final ComposableLambda lambda6 = new ComposableLambda(244814048, ButtonLabelLambda.OutlinedCancelButtonLabel, false);
    public static final ComposableLambda lambda7 = new ComposableLambda(1073755102, ButtonLabelLambda.RetryButtonLabel, false);
}
