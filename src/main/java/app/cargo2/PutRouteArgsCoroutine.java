package app.cargo2;

import androidx.navigation.k_2;

/**
 * Seeds the saved state of navEntry with the route's origin and destination.
 */
public final class PutRouteArgsCoroutine extends O6.i implements V6.e_2 {
    public final String origin;
    public final k_2 navEntry;
    public final String destination;

    public PutRouteArgsCoroutine(String origin, k_2 navEntry, String destination, M6.d_2 continuation) {
        this.origin = origin;
        this.navEntry = navEntry;
        this.destination = destination;
        super(2, continuation);
    }

    @Override
    public final M6.d_2 create(Object value, M6.d_2 continuation) {
        return new PutRouteArgsCoroutine(this.origin, this.navEntry, this.destination, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PutRouteArgsCoroutine) create((h7.v_2) scope, (M6.d_2) continuation)).invokeSuspend(I6.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N6.a_2 suspended = N6.a_2.COROUTINE_SUSPENDED;
        w5.d_2.R(result);
        String originValue = this.origin;
        k_2 entry = this.navEntry;
        // Writes only when a value was given and the key is still empty. This way a value already
        // stored on the entry, such as one written by LocationFilterAction, is never replaced by
        // the initial argument.
        if (originValue != null && entry.g().a("origin") == null) {
            // The value comes first and the key second, the reverse of the read call.
            entry.g().c(originValue, "origin");
        }
        String destinationValue = this.destination;
        if (destinationValue != null && entry.g().a("destination") == null) {
            entry.g().c(destinationValue, "destination");
        }
        return I6.G_2.a;
    }
}
