/*
 * Performs one navigation step on a captured NavController, selected by the index fixed at
 * construction, for list, home and account screens. Most indices pass a route to F_2.p with null
 * and 6; the rest pop the back stack, open an external page with a VIEW intent, call navigate with
 * a UiResult options object, or hand the home route to F_2.r. Several indices share a destination:
 * 11 and 26 reach the vehicle info route, 12 and 25 the profile route, 13 and 27 the KYC intro and
 * 14 and 28 settings.
 */
package app.fleet;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;
import app.functions.ClickAction;
import app.navhelpers.NavHelpers;

public final class ListNavigationAction implements ClickAction {

    /**
     * Values without a case, including negatives and 29 upward, open account/update.
     */
    public final int index;
    public final androidx.navigation.NavController navController;

    public ListNavigationAction(androidx.navigation.NavController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                androidx.navigation.F_2.p(this.navController, "home/cargo_around_me", null, 6);
                return Unit.INSTANCE;
            case 1: {
                // Launches an activity from the controller's context; the back stack is not
                // touched.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/terms"));
                this.navController.getContext().startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                UiResult uiResult = new UiResult(3);
                // Same route as index 11, but through navigate with UiResult(3) rather than F_2.p,
                // so the two indices do not make the same call.
                this.navController.navigate("auth/vehicle_info?fromAccount=true", uiResult);
                return Unit.INSTANCE;
            }
            case 3:
                androidx.navigation.F_2.p(this.navController, "home/price_inquiry", null, 6);
                return Unit.INSTANCE;
            case 4:
                androidx.navigation.F_2.p(this.navController, "home/suggested_cargos", null, 6);
                return Unit.INSTANCE;
            case 5:
                // Differs from index 0 only by the hideSearchBox=true query in the route string.
                androidx.navigation.F_2.p(this.navController, "home/cargo_around_me?hideSearchBox=true", null, 6);
                return Unit.INSTANCE;
            case 6: {
                Log.d("ListFeatureEntry", "onOpenSearch clicked - navigating to: home/cargo_search");
                androidx.navigation.F_2.p(this.navController, "home/cargo_search", null, 6);
                return Unit.INSTANCE;
            }
            case 7:
                androidx.navigation.F_2.p(this.navController, "my_calls/list", null, 6);
                return Unit.INSTANCE;
            case 8:
                androidx.navigation.F_2.p(this.navController, "account", null, 6);
                return Unit.INSTANCE;
            case 9:
                androidx.navigation.F_2.p(this.navController, "home/waybills", null, 6);
                return Unit.INSTANCE;
            case 10: {
                Log.w("DeviceFlow",
                        "[ListFeatureEntry] onRequireLogin triggered. Navigating to Splash and clearing Home back stack.");
                // Navigates to splash with UiResult(2); unlike the splash case in
                // DeviceFlowNavigationAction it sets no static flag first.
                UiResult uiResult = new UiResult(2);
                this.navController.navigate("splash", uiResult);
                return Unit.INSTANCE;
            }
            case 11:
                androidx.navigation.F_2.p(this.navController, "auth/vehicle_info?fromAccount=true", null, 6);
                return Unit.INSTANCE;
            case 12:
                androidx.navigation.F_2.p(this.navController, "account/profile_data", null, 6);
                return Unit.INSTANCE;
            case 13:
                androidx.navigation.F_2.p(this.navController, "account/kyc_intro", null, 6);
                return Unit.INSTANCE;
            case 14:
                androidx.navigation.F_2.p(this.navController, "account/settings", null, 6);
                return Unit.INSTANCE;
            case 15:
                // Indices 15 to 22 and 24 all pop the back stack; 19 also logs that it leaves
                // without submitting.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 19: {
                Log.d("ListFeatureEntry", "onBack called - popping back without submit");
                this.navController.popBackStack();
                return Unit.INSTANCE;
            }
            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 23: {
                androidx.navigation.NavController navController = this.navController;
                // Looks up the home entry on the back stack; when it is absent no token is
                // written, but F_2.r is still called with home.
                androidx.navigation.NavBackStackEntry homeEntry = NavHelpers.findBackStackEntry(navController, "home");
                if (homeEntry != null) {
                    // Stores the current time in milliseconds, so two requests a millisecond or
                    // more apart write different values; SetSavedStateAction index 1 sets the same
                    // key back to 0L.
                    homeEntry.getSavedStateHandle().set("navigateToMyLoadsToken", System.currentTimeMillis());
                }
                // The token is written before F_2.r runs, so it is already on the home entry when
                // that call is made.
                androidx.navigation.F_2.r(navController, "home");
                return Unit.INSTANCE;
            }
            case 24:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                androidx.navigation.F_2.p(this.navController, "account/profile_data", null, 6);
                return Unit.INSTANCE;
            case 26:
                androidx.navigation.F_2.p(this.navController, "auth/vehicle_info?fromAccount=true", null, 6);
                return Unit.INSTANCE;
            case 27:
                androidx.navigation.F_2.p(this.navController, "account/kyc_intro", null, 6);
                return Unit.INSTANCE;
            case 28:
                androidx.navigation.F_2.p(this.navController, "account/settings", null, 6);
                return Unit.INSTANCE;
            default:
                androidx.navigation.F_2.p(this.navController, "account/update", null, 6);
                return Unit.INSTANCE;
        }
    }
}
