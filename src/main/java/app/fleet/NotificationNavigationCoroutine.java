package app.fleet;

import android.net.Uri;
import android.util.Log;

import app.concurrent.CoroutineScope;
import app.core.Unit;
import app.coroutines.Continuation;
import kotlin.coroutines.support.CoroutineSingletons;
import app.coroutines.jvm.SuspendLambda;
import app.functions.Function2;
import app.text.TextChecks;
import app.ui.components.UiHelpers;

import cargo.CargoSuggestionData;

/**
 * Coroutine : Navigate to the cargo details or the Suggested Cargos screen left pending by a notification
 * */
public final class NotificationNavigationCoroutine extends SuspendLambda implements Function2 {
    public final androidx.navigation.F_2 navController;

    public NotificationNavigationCoroutine(androidx.navigation.F_2 navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    /**
     * Runs the body at once on a fresh instance and always returns Unit; the body has no
     * suspension point.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationNavigationCoroutine coroutine =
                (NotificationNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationNavigationCoroutine(this.navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.checkResult(obj);
        // Both pending fields are cleared right after being read, so each pending value causes
        // navigation at most once, even if only one is used.
        String pendingCargoId = androidx.fragment.app.F_2.c;
        androidx.fragment.app.F_2.c = null;
        CargoSuggestionData pendingCargoData = androidx.fragment.app.F_2.d_3;
        androidx.fragment.app.F_2.d_3 = null;

        // A cargo id takes priority over the suggestion data; a blank id counts as absent and
        // falls through to the data check.
        if (pendingCargoId != null && !TextChecks.isBlank(pendingCargoId)) {
            Log.d("ListFeatureEntry", "Navigating to cargo details from notification: ".concat(pendingCargoId));
            // The id is URI-encoded so characters such as & or ? cannot break the query string.
            androidx.navigation.F_2.p(this.navController, "home/cargo_details?cargoId=" + Uri.encode(pendingCargoId), null, 6);
        } else if (pendingCargoData != null) {
            // Cargo suggestion data but no cargo ID: open the suggested cargos
            Log.d("ListFeatureEntry", "Navigating to suggested cargos from notification: cargoId=" + pendingCargoData.cargoId);
            this.navController.o("home/suggested_cargos", new UiResult(6));
        }
        return Unit.INSTANCE;
    }
}
