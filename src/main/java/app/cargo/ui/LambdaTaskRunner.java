/*
 * Turns a stored target and argument into a no-argument action chosen by kind. Kinds 0 to 2 come
 * from the first constructor and pass the argument, or values read from it, to a Kotlin function.
 * Kind 3 comes from the second constructor: it runs a loop of reader.b calls and then calls
 * connection.b with a result depending on how the loop ended. LazyItemContent remembers kind 0 and
 * kind 2 instances as per-item click callbacks.
 */
package app.cargo.ui;

import app.fleet.VehicleFilterItem;
import app.model.CargoDriverProposal;
import java.io.IOException;

public final class LambdaTaskRunner implements kotlin.jvm.functions.Function0 {
    // Selects which action invoke() runs.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target must be the Function1 or Function3 that the chosen kind casts it to. argument must
     * match that kind: a SelectionItem for 0, a CargoDriverProposal for 1, or a VehicleFilterItem
     * for 2.
     */
    public LambdaTaskRunner(kotlin.Function target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public LambdaTaskRunner(y7.n_2 argument, y7.r_2 target) {
        this.kind = 3;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((kotlin.jvm.functions.Function1)target).invoke((SelectionItem)argument);
                return I6.G_2.a;
            }
            case 1: {
                CargoDriverProposal proposal = ((CargoDriverProposal)argument);
                // When the driver is null, the name and image arguments are both null, but the
                // proposal id is still passed.
                boolean isNull = proposal.getDriver() == null;
                ((kotlin.jvm.functions.Function3)target).invoke(proposal.getId(), isNull ? null : proposal.getDriver().getFullName(), isNull ? null : proposal.getDriver().getProfileImageUrl());
                return I6.G_2.a;
            }
            case 2: {
                ((kotlin.jvm.functions.Function1)target).invoke((VehicleFilterItem)argument);
                return I6.G_2.a;
            }
            default: {
                // Reads frames until the stream ends, then closes the connection.
                y7.n_2 connection = (y7.n_2)argument;
                y7.r_2 reader = (y7.r_2)target;
                try {
                    // The first call, with true, must return true or an IOException is thrown and
                    // caught below. The loop then repeats b(false, this) until it returns false.
                    boolean flag = reader.b(true, this);
                    if (!flag)
                        throw new IOException("Required SETTINGS preface not received");
                    while (reader.b(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException, including the one thrown above, goes to connection.b as the
                    // cause, and the action then returns normally without propagating it.
                    connection.b(2, 2, e);
                    s7.b_2.d(reader);
                    return I6.G_2.a;
                } catch (Throwable th) {
                    // Any other throwable is passed on with a null cause and rethrown. All three
                    // exits call s7.b_2.d(reader) before leaving.
                    connection.b(3, 3, null);
                    s7.b_2.d(reader);
                    throw th;
                }
                // Reached only when the first call returned true and the loop later got false.
                connection.b(1, 9, null);
                s7.b_2.d(reader);
                return I6.G_2.a;
            }
        }
    }
}
