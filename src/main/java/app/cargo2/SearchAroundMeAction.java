/*
 * Click action that first reports a screen name to onOpen: "AroundMe" for kind 0 and "Search" for
 * any other kind. It then runs exactly one of two continuations based on the captured user.
 * onContinue runs when e7.s_2.P does not match the user type against "driver" or when the user has
 * a truck profile; otherwise onTruckRequired runs.
 */
package app.cargo2;

import app.model.UserContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchAroundMeAction implements Function0 {
    public final int kind;
    public final Function1 onOpen;
    public final UserContext user;
    public final Function0 onTruckRequired;
    public final Function0 onContinue;

    public SearchAroundMeAction(Function1 onOpen, UserContext user, Function0 onTruckRequired, Function0 onContinue, int kind) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.user = user;
        this.onTruckRequired = onTruckRequired;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onOpen.invoke("AroundMe");
                UserContext user = this.user;
                // drivers without a truck profile are sent to set one up first
                if (!e7.s_2.P(user.getUserType(), "driver", false) || user.getHasTruckProfile()) {
                    this.onContinue.invoke();
                } else {
                    this.onTruckRequired.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.onOpen.invoke("Search");
                UserContext user2 = this.user;
                // Same check as for kind 0. A user with a truck profile always reaches onContinue,
                // whatever the user type.
                if (!e7.s_2.P(user2.getUserType(), "driver", false) || user2.getHasTruckProfile()) {
                    this.onContinue.invoke();
                } else {
                    this.onTruckRequired.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
