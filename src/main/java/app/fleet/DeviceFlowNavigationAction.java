/*
 * Runs one navigation step on a captured NavController, chosen by the index given at construction,
 * and returns Unit. Most indices pop the back stack; others pass a route to F_2.p with null and 6,
 * pass the account route to F_2.r, call navigate with a route and an options object, or open an
 * external web page through an Android VIEW intent. Index 0 is the only case that starts an
 * activity instead of working on the controller's back stack.
 */
package app.fleet;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.cargo.NavGraphLambda;
import kotlin.Unit;
import app.functions.ClickAction;
import app.state.AccountRequest;

public final class DeviceFlowNavigationAction implements ClickAction {

    /**
     * Fixed at construction, so each instance always performs the same action; unmatched values,
     * including negatives and 29 upward, pop the back stack.
     */
    public final int index;
    public final androidx.navigation.NavController navController;

    public DeviceFlowNavigationAction(androidx.navigation.NavController navController, int i) {
        this.index = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                // Starts an activity from the NavController's context; the navigation graph and
                // back stack are left unchanged.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/terms"));
                this.navController.getContext().startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.navigation.NavController navController = this.navController;
                Log.w("DeviceFlow",
                        "[ListFeatureEntry] onLoggedOut triggered. Marking force device reset for next Splash.");
                // The static flag is set before navigate runs, so it is already true by the time
                // the splash route is requested.
                androidx.fragment.app.F_2.e = true;
                // Uses the navigate overload that takes a route and a second object, here
                // UiResult(11), instead of going through F_2.p.
                navController.navigate("splash", new UiResult(11));
                return Unit.INSTANCE;
            }
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                // Indices 8, 11 and 13 reach account/kyc, its selfie route and its review route
                // respectively, all through F_2.p.
                androidx.navigation.F_2.p(this.navController, "account/kyc", null, 6);
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                androidx.navigation.F_2.p(this.navController, "account/kyc/selfie", null, 6);
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                androidx.navigation.F_2.p(this.navController, "account/kyc/review", null, 6);
                return Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                // Unlike the other routes this one goes through F_2.r, not F_2.p.
                androidx.navigation.F_2.r(this.navController, "account");
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18: {
                // Cases 18 to 20 each pair their route with a NavGraphLambda built from a
                // different number; cases 22 to 24 do the same with AccountRequest.
                NavGraphLambda navGraphLambda = new NavGraphLambda(13);
                this.navController.navigate("auth", navGraphLambda);
                return Unit.INSTANCE;
            }
            case 19: {
                NavGraphLambda navGraphLambda = new NavGraphLambda(11);
                this.navController.navigate("home", navGraphLambda);
                return Unit.INSTANCE;
            }
            case 20: {
                NavGraphLambda navGraphLambda = new NavGraphLambda(12);
                this.navController.navigate("auth/identity_verification", navGraphLambda);
                return Unit.INSTANCE;
            }
            case 21:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 22: {
                AccountRequest accountRequest = new AccountRequest(13);
                this.navController.navigate("auth/identity_verification_success", accountRequest);
                return Unit.INSTANCE;
            }
            case 23: {
                AccountRequest accountRequest = new AccountRequest(12);
                this.navController.navigate("auth/login", accountRequest);
                return Unit.INSTANCE;
            }
            case 24: {
                AccountRequest accountRequest = new AccountRequest(16);
                // Indices 19 and 24 both target home but pass different option objects, so they
                // are not interchangeable.
                this.navController.navigate("home", accountRequest);
                return Unit.INSTANCE;
            }
            case 25:
                // Indices 25, 26 and 27 open the pick_origin, pick_dest and pick_vehicle cargo
                // routes in turn.
                androidx.navigation.F_2.p(this.navController, "cargo/pick_origin", null, 6);
                return Unit.INSTANCE;
            case 26:
                androidx.navigation.F_2.p(this.navController, "cargo/pick_dest", null, 6);
                return Unit.INSTANCE;
            case 27:
                androidx.navigation.F_2.p(this.navController, "cargo/pick_vehicle", null, 6);
                return Unit.INSTANCE;
            case 28:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
