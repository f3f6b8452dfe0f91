/*
 * Static helpers over EdgeEffect, Location and Notification.Action.Builder. The EdgeEffect helpers
 * try the newer platform call first. On any Throwable, such as a missing-method error, they fall
 * back to an older constructor or method, or return 0.
 */
package app.compat.edge;

import android.app.Notification;
import android.content.Context;
import android.location.Location;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static final EdgeEffect createEdgeEffect(final Context context) {
        // The two-argument constructor is given a null attribute set. If it throws, the
        // one-argument constructor is used instead.
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static final float getDistance(final EdgeEffect edgeEffect) {
        float distance;
        try {
            distance = edgeEffect.getDistance();
        } catch (Throwable e) {
            // Reports 0 when the distance cannot be read.
            distance = 0.0f;
        }

        return distance;
    }

    public static final boolean isMock(final Location location) {
        return location.isMock();
    }

    public static final float onPullDistance(final EdgeEffect edgeEffect, final float displacement, final float displacementX) {
        float pullDistance;
        try {
            pullDistance = edgeEffect.onPullDistance(displacement, displacementX);
        } catch (Throwable e) {
            // The fallback still applies the pull through onPull, but reports 0 as the consumed
            // distance.
            edgeEffect.onPull(displacement, displacementX);
            pullDistance = 0.0f;
        }

        return pullDistance;
    }

    public static final void setAuthenticationRequired(final Notification.Action.Builder builder) {
        // Always sets authentication required to false, whatever the builder held before.
        builder.setAuthenticationRequired(false);
    }


}
