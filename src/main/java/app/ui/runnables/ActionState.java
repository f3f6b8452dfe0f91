/*
 * Mutable record tying an owner cache to a count and two values. pending holds a ComposableLambda,
 * which TaskRunnable kind 0 clears on dispose.
 */
package app.ui.runnables;

import app.compose.ComposableLambda;

public final class ActionState {
    public ComposableLambda pending;

    public final ComposableLambdaCache owner;

    public final Object first;

    public final Object second;

    /**
     * Not final, unlike first and second, so holders can change it after construction.
     */
    public int count;

    public ActionState(final ComposableLambdaCache owner, final int count, final Object first, final Object second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.count = count;
    }

}
