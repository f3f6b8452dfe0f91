/*
 * A single Disposer whose kind decides how target is torn down. Depending on kind it clears state
 * fields, closes a drawer, dialog or popup, or ends a selection action mode. Other kinds resume a
 * continuation, or unregister or release launcher-related holders. Kinds 0 to 13 each cast target
 * to one expected type, so a mismatched pair throws ClassCastException. Any other kind invokes
 * target as a Function0.
 */
package app.ui.runnables;

import app.platform.ActionHolder;

import app.ui4.SheetDialog;
import app.ui4.ContinuationHolder;

import android.view.ActionMode;

import app.textaction.ActionModeHolder;
import app.fleet.CallbackDispatcher;
import app.ui.profile.ProfileRepository;
import app.ui.profile.ProfileStateHolder;

import app.drawer.DrawerHost;

import app.activity.ContractHolder;
import app.activity.LauncherHolder;
import app.activity.LauncherRegistration;

import app.launcher.ActivityLauncher;

import app.coroutines.CancellableContinuation;

import kotlin.Unit;

import app.selection.SelectionSession;

import app.window.DialogHost;
import app.window.PopupWindowHost;

import androidx.lifecycle.c0_2;

import app.dispatch.Disposer;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Disposer {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ActionState)this.target).pending = null;
                return;
            case 1:
                PendingRequest pendingRequest = (PendingRequest)this.target;
                // The token is marked inactive before it is detached, so any holder of the same
                // token then sees active false.
                RequestToken requestToken = pendingRequest.token;
                if (requestToken != null) {
                    requestToken.active = false;
                }
                pendingRequest.token = null;
                return;
            case 2:
                ((ReadyState)this.target).ready = true;
                return;
            case 3:
                ((DrawerHost)this.target).close();
                return;
            case 4:
                ActionModeHolder actionModeHolder = (ActionModeHolder)this.target;
                SelectionSession selectionSession = actionModeHolder.session;
                // Order: detach the listener, clear the session, finish the action mode, then drop
                // the reference. The session must be non-null or this throws NullPointerException.
                CallbackDispatcher callbackDispatcher = selectionSession.dispatcher;
                if (callbackDispatcher != null) {
                    callbackDispatcher.removeListener();
                }
                selectionSession.clear();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 5:
                ((ActionHolder)this.target).action.invoke();
                return;
            case 6:
                // Reads the current repository from state and closes it only if one is set.
                ProfileRepository profileRepository = (ProfileRepository)((ProfileStateHolder)this.target).state.getValue();
                if (profileRepository != null) {
                    profileRepository.close();
                }
                return;
            case 7:
                SheetDialog sheetDialog = (SheetDialog)this.target;
                // Dismisses the dialog first, then disposes its composition through the tracker.
                sheetDialog.dismiss();
                sheetDialog.tracker.disposeComposition();
                return;
            case 8:
                CancellableContinuation cancellableContinuation = ((ContinuationHolder)this.target).continuation;
                if (cancellableContinuation != null) {
                    // Resumes the waiting coroutine with null. When no continuation is held,
                    // nothing happens.
                    cancellableContinuation.resume(null);
                    return;
                }
                return;
            case 9:
                ActivityLauncher activityLauncher = ((LauncherHolder)this.target).launcher;
                // unit stays null only when no launcher exists, and that case becomes an
                // IllegalStateException rather than a silent no-op.
                Unit unit = null;
                if (activityLauncher != null) {
                    activityLauncher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 10:
                ((ContractHolder)this.target).release();
                return;
            case 11:
                ((LauncherRegistration)this.target).release();
                return;
            case 12:
                DialogHost dialogHost = (DialogHost)this.target;
                dialogHost.dismiss();
                dialogHost.tracker.disposeComposition();
                return;
            case 13:
                PopupWindowHost popupWindowHost = (PopupWindowHost)this.target;
                // The composition is disposed first, c0_2.k is called on the popup with null, and
                // only then is the view removed from the window manager.
                popupWindowHost.disposeComposition();
                c0_2.k(popupWindowHost, null);
                popupWindowHost.windowManager.removeViewImmediate(popupWindowHost);
                return;
            // Any kind outside 0 to 13, negatives included, treats target as a Function0.
            default:
                ((Function0)this.target).invoke();
                return;
        }
    }
}
