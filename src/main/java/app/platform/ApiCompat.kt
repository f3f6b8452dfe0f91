package app.platform

import android.app.Notification
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Insets
import android.net.Uri
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession

/**
 * Thin wrappers around newer framework APIs (content capture, cursor notification URIs,
 * insets and notification builders). Each method calls the framework API directly.
 */
object ApiCompat {

    /**
     * Returns the [ContentCaptureSession] for the given [view], or null if it has none.
     */
    fun contentCaptureSessionOf(view: View): ContentCaptureSession? {
        // None of these wrappers checks the SDK level. Each framework call here exists only from
        // API 29, so callers must guard with Build.VERSION.SDK_INT before reaching them.
        return view.getContentCaptureSession()
    }

    /**
     * Returns notification [Uri]s set for the given [cursor].
     */
    fun notificationUrisOf(cursor: Cursor): List<Uri> {
        // The platform returns null when no notification URIs are registered on the cursor: that
        // case gives an empty list.
        return cursor.getNotificationUris() ?: emptyList()
    }

    /**
     * Returns the op package name for the given [context].
     */
    fun opPackageNameOf(context: Context): String {
        return context.getOpPackageName()
    }

    /**
     * Creates an [AutofillId] for a virtual child of [hostAutofillId] on the given [session].
     */
    fun createAutofillId(session: ContentCaptureSession, hostAutofillId: AutofillId, childId: Long): AutofillId? {
        return session.newAutofillId(hostAutofillId, childId)
    }

    /**
     * Creates a [ViewStructure] for a virtual view under the given [session].
     */
    fun createVirtualViewStructure(session: ContentCaptureSession, parentAutofillId: AutofillId, virtualId: Long): ViewStructure? {
        return session.newVirtualViewStructure(parentAutofillId, virtualId)
    }

    /**
     * Notifies [session] that a virtual view [structure] appeared.
     */
    fun notifyViewAppeared(session: ContentCaptureSession, structure: ViewStructure) {
        session.notifyViewAppeared(structure)
    }

    /**
     * Notifies [session] that a virtual view with [childAutofillId] disappeared.
     */
    fun notifyViewDisappeared(session: ContentCaptureSession, childAutofillId: AutofillId) {
        session.notifyViewDisappeared(childAutofillId)
    }

    /**
     * Notifies [session] that text on a virtual view changed.
     */
    fun notifyViewTextChanged(session: ContentCaptureSession, childAutofillId: AutofillId, text: String?) {
        session.notifyViewTextChanged(childAutofillId, text)
    }

    /**
     * Notifies [session] that virtual views were removed.
     */
    fun notifyViewsDisappeared(session: ContentCaptureSession, parentAutofillId: AutofillId, virtualIds: LongArray) {
        session.notifyViewsDisappeared(parentAutofillId, virtualIds)
    }

    /**
     * Wraps [Insets.of].
     */
    fun insetsOf(left: Int, top: Int, right: Int, bottom: Int): Insets? {
        return Insets.of(left, top, right, bottom)
    }

    /**
     * Clears the bubble metadata of the given notification [builder].
     */
    fun clearBubbleMetadata(builder: Notification.Builder) {
        // Passing null removes any bubble metadata set earlier on this builder.
        builder.setBubbleMetadata(null)
    }

    /**
     * Wraps [Notification.Builder.setAllowSystemGeneratedContextualActions].
     */
    fun allowSystemGeneratedContextualActions(
        builder: Notification.Builder, allowed: Boolean
    ) {
        builder.setAllowSystemGeneratedContextualActions(allowed)
    }

    /**
     * Marks the given notification action as not contextual.
     */
    fun markNonContextual(actionBuilder: Notification.Action.Builder) {
        actionBuilder.setContextual(false)
    }

    /**
     * Wraps [Cursor.setNotificationUris].
     */
    fun registerNotificationUris(
        cursor: Cursor,
        cr: ContentResolver,
        uris: List<Uri>
    ) {
        cursor.setNotificationUris(cr, uris)
    }
}
