/*
 * Submit handler for a contact report: reads the chosen AgreementStatus from compose state and
 * does nothing when none is chosen. If notification permission must be asked and is not yet
 * granted, it stores the status in a pending state and launches the POST_NOTIFICATIONS request
 * instead of submitting. Otherwise, when neither loading nor success is set, it cancels the
 * previous job, sets a flag and stores a new job built through the captured scope, and then calls
 * ContactReportVM.submit.
 */
package app.pelsanex.ui;

import app.model.AgreementStatus;
import com.bt.barex.feature.list.pelsanex.ContactReportVM;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ContactReportSubmitAction implements Function0 {
    public final androidx.compose.runtime.MutableState f$0;
    /**
     * askNotificationPermission; when false the permission branch is never taken.
     */
    public final boolean f$1;
    public final androidx.activity.result.ActivityResultLauncher f$10;
    public final androidx.compose.runtime.MutableState f$11;
    /**
     * isLoading and isSuccess are fixed at construction, unlike the MutableState fields, which are
     * read at each invoke.
     */
    public final boolean f$2;
    public final boolean f$3;
    public final CoroutineScope f$4;
    public final ContactReportVM f$5;
    public final String f$6;
    public final androidx.compose.runtime.MutableState f$7;
    public final androidx.compose.runtime.MutableState f$8;
    public final androidx.compose.runtime.MutableState f$9;

    /**
     * Parameters do not map to fields in f$ order: permissionLauncher goes to f$10 and flagState
     * to f$11.
     */
    public ContactReportSubmitAction(androidx.compose.runtime.MutableState statusState, boolean askNotificationPermission, androidx.activity.result.ActivityResultLauncher permissionLauncher, boolean isLoading, boolean isSuccess, CoroutineScope coroutineScope, ContactReportVM contactReportVM, String str, androidx.compose.runtime.MutableState permissionGrantedState, androidx.compose.runtime.MutableState pendingStatusState, androidx.compose.runtime.MutableState jobState, androidx.compose.runtime.MutableState flagState) {
        this.f$0 = statusState;
        this.f$1 = askNotificationPermission;
        this.f$10 = permissionLauncher;
        this.f$2 = isLoading;
        this.f$3 = isSuccess;
        this.f$4 = coroutineScope;
        this.f$5 = contactReportVM;
        this.f$6 = str;
        this.f$7 = permissionGrantedState;
        this.f$8 = pendingStatusState;
        this.f$9 = jobState;
        this.f$11 = flagState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.f$0;
        AgreementStatus agreementStatus = (AgreementStatus) mutableState.getValue();
        if (agreementStatus != null) {
            // Proceeds when no permission is required or f$7 already holds true; f$7 must hold a
            // non-null Boolean, or the cast or unboxing fails.
            if (!this.f$1 || ((Boolean) this.f$7.getValue()).booleanValue()) {
                // With either isLoading or isSuccess set, the flag and job are left alone, but
                // submit below still runs.
                if (!this.f$2 && !this.f$3) {
                    androidx.compose.runtime.MutableState jobState = this.f$9;
                    kotlinx.coroutines.Job previousJob = (kotlinx.coroutines.Job) jobState.getValue();
                    if (previousJob != null) {
                        // The job held in jobState is cancelled before a new one replaces it; an
                        // empty jobState skips the cancel.
                        previousJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    androidx.compose.runtime.MutableState flagState = this.f$11;
                    // The flag is set true before AutoHideEffect is built over the same state and
                    // handed to h7.x_2.x, whose result is kept in jobState and read back as a Job
                    // on the next call.
                    flagState.setValue(Boolean.TRUE);
                    AutoHideEffect flagTask = new AutoHideEffect(flagState);
                    jobState.setValue(h7.x_2.x(this.f$4, null, null, flagTask, 3));
                }
                this.f$5.submit(this.f$6, agreementStatus);
            } else {
                // The status is kept in the pending state, and submit is not called on this path.
                this.f$8.setValue(agreementStatus);
                this.f$10.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        return Unit.INSTANCE;
    }
}
