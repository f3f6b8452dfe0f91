/*
 * Handles the boolean result of a notification-permission request. On a grant it submits the
 * pending AgreementStatus held in result together with reportText, sometimes starting a fresh
 * AutoHideEffect job first, and then clears result. On a denial it raises rationaleFlag when the
 * permission is required and the Activity says a rationale should be shown; otherwise it clears
 * result and writes an error message. All state is shared with the caller through the MutableState
 * fields, which this class reads and writes but never replaces.
 */
package app.pelsanex.ui;

import android.app.Activity;
import android.content.Context;

import app.model.AgreementStatus;

import com.bt.barex.feature.list.pelsanex.ContactReportVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionHandler implements Function1 {
    public final Context context;
    public final boolean isRequired;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState result;
    public final boolean isSubmitting;
    public final boolean isSent;
    public final CoroutineScope scope;
    public final ContactReportVM viewModel;
    public final String reportText;
    public final androidx.compose.runtime.MutableState jobState;
    public final androidx.compose.runtime.MutableState sentFlag;
    public final androidx.compose.runtime.MutableState rationaleFlag;
    public final androidx.compose.runtime.MutableState errorMessage;

    public NotificationPermissionHandler(
            Context context,
            boolean isRequired,
            androidx.compose.runtime.MutableState loading,
            androidx.compose.runtime.MutableState result,
            boolean isSubmitting,
            boolean isSent,
            CoroutineScope scope,
            ContactReportVM viewModel,
            String reportText,
            androidx.compose.runtime.MutableState jobState,
            androidx.compose.runtime.MutableState sentFlag,
            androidx.compose.runtime.MutableState rationaleFlag,
            androidx.compose.runtime.MutableState errorMessage
    ) {
        this.context = context;
        this.isRequired = isRequired;
        this.loading = loading;
        this.result = result;
        this.isSubmitting = isSubmitting;
        this.isSent = isSent;
        this.scope = scope;
        this.viewModel = viewModel;
        this.reportText = reportText;
        this.jobState = jobState;
        this.sentFlag = sentFlag;
        this.rationaleFlag = rationaleFlag;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object granted) {
        boolean allowed = ((Boolean) granted).booleanValue();
        // Written before branching, so the granted value is stored whether or not a submission
        // follows.
        loading.setValue(Boolean.valueOf(allowed));

        if (allowed) {
            AgreementStatus selected = (AgreementStatus) result.getValue();
            if (selected != null) {
                // The auto-hide job starts only when neither isSubmitting nor isSent is set, but
                // the submit below runs in both cases as long as a status is pending.
                if (!isSubmitting && !isSent) {
                    // An earlier job is cancelled before jobState is overwritten, so it is not
                    // left running alongside the new one.
                    kotlinx.coroutines.Job existing = (kotlinx.coroutines.Job) jobState.getValue();
                    if (existing != null) {
                        existing.cancel((java.util.concurrent.CancellationException) null);
                    }
                    sentFlag.setValue(Boolean.TRUE);
                    AutoHideEffect task = new AutoHideEffect(sentFlag);
                    jobState.setValue(
                            h7.x_2.x(scope, null, null, task, 3)
                    );
                }
                viewModel.submit(reportText, selected);
            }
            // Cleared even when nothing was pending, so a later grant finds no status to submit
            // again.
            result.setValue(null);
        } else {
            Context ctx = context;
            // A Context that is not an Activity cannot be asked about a rationale, so it goes
            // straight to the error path.
            Activity activity = (ctx instanceof Activity) ? (Activity) ctx : null;
            if (isRequired && activity != null &&
                    activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                rationaleFlag.setValue(Boolean.TRUE);
            } else {
                result.setValue(null);
                errorMessage.setValue(
                        "برای ادامه، لطفاً دسترسی اعلان را از تنظیمات برنامه فعال کنید"
                );
            }
        }
        return Unit.INSTANCE;
    }
}
