/*
 * Creates one shared ComposableLambda around ButtonLambda.removeTextButton when the class loads,
 * with its own fixed key and tracking off.
 */
package app.cargo.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsB {

    public static final ComposableLambda removeTextButtonLambda;

    static {
        final ButtonLambda removeTextButton = ButtonLambda.removeTextButton;
        removeTextButtonLambda = ComposableLambdaKt.composableLambdaInstance(979281496, false, removeTextButton);
    }

}
