/*
 * Groups static pass-through calls to newer Android APIs: typed Bundle.getParcelable, the
 * AccessibilityNodeInfo unique-id and text-selectable queries, and back-callback registration on
 * an OnBackInvokedDispatcher. Registration and unregistration use the same null guards, so a pair
 * that is skipped on register is skipped on unregister too.
 */
package app.compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import f.ParcelableType;
import p1.ReportStartedEvent;

public abstract class NodeInfoCompat {
    public static Object getParcelableCompat(String str, Bundle bundle) {
        // Uses the getParcelable overload that takes a Class, so the lookup for str is typed
        // against ParcelableType.
        return bundle.getParcelable(str, ParcelableType.class);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(ReportStartedEvent reportStartedEvent, c.ReportStartedEvent reportStartedEvent2) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // Returns without doing anything when the callback is null or when
        // findOnBackInvokedDispatcher yields no dispatcher.
        if (reportStartedEvent2 == null || (findOnBackInvokedDispatcher = reportStartedEvent.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        // Registers at a fixed priority of 1000000; the dispatcher gives callbacks with a higher
        // priority the back event first.
        findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, reportStartedEvent2);
    }

    public static final void unregisterBackCallback(ReportStartedEvent reportStartedEvent, c.ReportStartedEvent reportStartedEvent2) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        if (reportStartedEvent2 == null || (findOnBackInvokedDispatcher = reportStartedEvent.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(reportStartedEvent2);
    }
}
