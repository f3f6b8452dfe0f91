/*
 * Builds two shared ComposableLambda instances when the class loads: one around ComposableNoOp's
 * empty body and one around ButtonLambda.laterButton. Each has a distinct fixed key and tracking
 * turned off.
 */
package app.cargo.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsC {

    public static final ComposableLambda noOpLambda;

    public static final ComposableLambda laterButtonLambda;

    static {
        final ComposableNoOp noOp = ComposableNoOp.INSTANCE;
        noOpLambda = ComposableLambdaKt.composableLambdaInstance(348144982, false, noOp);
        final ButtonLambda laterButton = ButtonLambda.laterButton;
        laterButtonLambda = ComposableLambdaKt.composableLambdaInstance(915820004, false, laterButton);

    }

}
