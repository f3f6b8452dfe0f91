/*
 * Consumes the target a notification left in PendingNavigation's static fields, at most once.
 * invokeSuspend reads both fields and sets them to null before deciding, so a later run finds
 * nothing and does nothing. A non-blank cargo ID wins and opens the details route; otherwise a
 * pending suggestion opens the suggested-cargos route, and with neither nothing happens.
 */
package app.fleet;

import android.net.Uri;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.bt.barex.app.navigation.PendingNavigation;

import cargo.CargoSuggestionData;

/**
 * Coroutine : Navigate to the cargo details or the Suggested Cargos screen left pending by a notification
 * */
public final class NotificationNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.navigation.NavController navController;

    public NotificationNavigationCoroutine(androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body directly; the body
        // never suspends, so Unit is returned.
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
        kotlin.ResultKt.throwOnFailure(obj);
        String pendingCargoId = PendingNavigation.pendingCargoId;
        // Clearing happens even when no navigation follows, so a blank ID is discarded rather than
        // kept for a later run.
        PendingNavigation.pendingCargoId = null;
        CargoSuggestionData pendingCargoData = PendingNavigation.pendingCargoSuggestion;
        // If both fields were set, the suggestion is cleared here yet never used, since the ID
        // branch takes priority.
        PendingNavigation.pendingCargoSuggestion = null;

        if (pendingCargoId != null && !StringsKt.isBlank(pendingCargoId)) {
            Log.d("ListFeatureEntry", "Navigating to cargo details from notification: ".concat(pendingCargoId));
            // Uri.encode escapes reserved characters, so an ID like a&b becomes a%26b and cannot
            // break the query string.
            androidx.navigation.F_2.p(this.navController, "home/cargo_details?cargoId=" + Uri.encode(pendingCargoId), null, 6);
        } else if (pendingCargoData != null) {
            // Cargo suggestion data but no cargo ID: open the suggested cargos
            Log.d("ListFeatureEntry", "Navigating to suggested cargos from notification: cargoId=" + pendingCargoData.getCargoId());
            this.navController.navigate("home/suggested_cargos", new UiResult(6));
        }
        return Unit.INSTANCE;
    }
}
