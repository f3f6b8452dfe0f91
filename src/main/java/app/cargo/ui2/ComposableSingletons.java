/*
 * Wraps two ButtonLambda bodies in ComposableLambda instances once, when the class loads, so every
 * caller shares the same two objects. Each has its own fixed integer key and passes false as the
 * tracked argument.
 */
package app.cargo.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda cargoButtonLambda;

    public static final ComposableLambda removeButtonLambda;

    static {

        final ButtonLambda cargoButton = ButtonLambda.cargoButton;
        cargoButtonLambda = ComposableLambdaKt.composableLambdaInstance(219466934, false, cargoButton);
        final ButtonLambda removeButton = ButtonLambda.removeButton;
        removeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1886138337, false, removeButton);
    }

}
