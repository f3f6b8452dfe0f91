/*
 * Turns a feedback request into at most one haptic effect on the stored View. onFeedback tests
 * candidate constants against the request with BundleFactory.hasFlag in a fixed order. It passes
 * the first match to View.performHapticFeedback, and does nothing when none match. kind selects
 * between two branches whose checks are the same, so any kind value produces the same effects.
 */
package app.ui.haptics;

import app.net.tls.BundleFactory;

import app.platform.UiResult;

import android.view.View;

public final class HapticFeedbackListener implements FeedbackSink {
    public final int kind;
    /**
     * The View that receives performHapticFeedback. It is held in a final field for the listener's
     * lifetime.
     */
    public final View view;

    public HapticFeedbackListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onFeedback(int feedback) {
        switch (this.kind) {
            case 0:
                // The order sets priority: 16 is tried first and 1 last. So if hasFlag is true for
                // both 6 and 3, only 6 is performed. Reordering the chain changes which effect
                // wins when several match.
                boolean hasFlag = BundleFactory.hasFlag(feedback, 16);
                View view = this.view;
                if (hasFlag) {
                    view.performHapticFeedback(16);
                } else if (BundleFactory.hasFlag(feedback, 6)) {
                    view.performHapticFeedback(6);
                } else if (BundleFactory.hasFlag(feedback, 13)) {
                    view.performHapticFeedback(13);
                } else if (BundleFactory.hasFlag(feedback, 23)) {
                    view.performHapticFeedback(23);
                } else if (BundleFactory.hasFlag(feedback, 3)) {
                    view.performHapticFeedback(3);
                } else if (BundleFactory.hasFlag(feedback, 0)) {
                    view.performHapticFeedback(0);
                } else if (BundleFactory.hasFlag(feedback, 17)) {
                    view.performHapticFeedback(17);
                } else if (BundleFactory.hasFlag(feedback, 27)) {
                    view.performHapticFeedback(27);
                } else if (BundleFactory.hasFlag(feedback, 26)) {
                    view.performHapticFeedback(26);
                } else if (BundleFactory.hasFlag(feedback, 9)) {
                    view.performHapticFeedback(9);
                } else if (BundleFactory.hasFlag(feedback, 22)) {
                    view.performHapticFeedback(22);
                } else if (BundleFactory.hasFlag(feedback, 21)) {
                    view.performHapticFeedback(21);
                } else {
                    // Last candidate: without a match for 1 the method returns and no haptic runs.
                    if (!BundleFactory.hasFlag(feedback, 1)) {
                        return;
                    }
                    view.performHapticFeedback(1);
                }
                return;
            // Repeats the case-0 chain with the same constants in the same order. A change to one
            // chain must be copied to the other, or the two kinds will start to differ.
            default:
                boolean hasFlag2 = BundleFactory.hasFlag(feedback, 16);
                View view2 = this.view;
                if (hasFlag2) {
                    view2.performHapticFeedback(16);
                } else if (BundleFactory.hasFlag(feedback, 6)) {
                    view2.performHapticFeedback(6);
                } else if (BundleFactory.hasFlag(feedback, 13)) {
                    view2.performHapticFeedback(13);
                } else if (BundleFactory.hasFlag(feedback, 23)) {
                    view2.performHapticFeedback(23);
                } else if (BundleFactory.hasFlag(feedback, 3)) {
                    view2.performHapticFeedback(3);
                } else if (BundleFactory.hasFlag(feedback, 0)) {
                    view2.performHapticFeedback(0);
                } else if (BundleFactory.hasFlag(feedback, 17)) {
                    view2.performHapticFeedback(17);
                } else if (BundleFactory.hasFlag(feedback, 27)) {
                    view2.performHapticFeedback(27);
                } else if (BundleFactory.hasFlag(feedback, 26)) {
                    view2.performHapticFeedback(26);
                } else if (BundleFactory.hasFlag(feedback, 9)) {
                    view2.performHapticFeedback(9);
                } else if (BundleFactory.hasFlag(feedback, 22)) {
                    view2.performHapticFeedback(22);
                } else if (BundleFactory.hasFlag(feedback, 21)) {
                    view2.performHapticFeedback(21);
                } else {
                    if (!BundleFactory.hasFlag(feedback, 1)) {
                        return;
                    }
                    view2.performHapticFeedback(1);
                }
                return;
        }
    }

}
