/*
 * Shared composable body that draws nothing. It returns Unit, and first calls skipToGroupEnd when
 * the low two bits of the changed argument equal 2 and the composer reports skipping.
 */
package app.cargo.ui2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableNoOp implements Function2 {

    public final static ComposableNoOp INSTANCE = new ComposableNoOp();

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer) object;
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
