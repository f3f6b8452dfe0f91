/*
 * Bridges one View's text field editing state to the Android input method. Start, stop, show and
 * hide requests are queued and run later by a single FlushRunnable posted through the
 * Choreographer executor, so calls made close together share one scheduled run. updateState keeps
 * the stored value and live sessions in step; depending on what changed, it either restarts input
 * or pushes selection and extracted text to the input method. updateInputState stores state and
 * bounds under the callbacks lock and dispatches only when monitoring or a pending request asks
 * for it.
 */
package app.text.input

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.BaseInputConnection
import app.account.ui.StateUpdateLambda
import app.cargo.ui3.roundFloatToInt
import app.collection.iter.MutableVector
import app.geometry.FloatRect
import app.platform.ViewInputHelper
import app.support.TextInputState
import app.support.TextRange
import app.view.FlushRunnable
import app.view.PlatformCallbacks
import com.google.crypto.tink.shaded.protobuf.r0_2
import java.lang.ref.WeakReference

internal class LegacyTextInputAdapter(
    private val view: View,
    platformCallbacks: PlatformCallbacks
) : PlatformTextInputService {

    private val inputMethodManager = ViewInputHelper(view)
    private val executor = ChoreographerExecutor(Choreographer.getInstance())
    private var onImeAction: (ImeAction) -> Unit = {}
    private var onEditCommand: StateUpdateLambda = {}

    /**
     * Starts as an empty value with the default selection; startInput and updateState replace it.
     */
    private var value = TextFieldValue("", TextRange.Default)
    private var imeOptions = ImeOptions.Default
    /**
     * Sessions are held weakly, so an entry whose session has been collected yields null and is
     * skipped.
     */
    private val sessions = ArrayList<WeakReference<TextInputSession>>()
    private var isActive = false

    /**
     * Built on first use; LazyThreadSafetyMode.NONE adds no locking around that creation.
     */
    private val baseInputConnection by lazy(LazyThreadSafetyMode.NONE) { BaseInputConnection(view, false) }
    private val callbacks = TextInputCallbacks(platformCallbacks, inputMethodManager)
    /**
     * Queued requests wait here, in a vector that starts with 16 slots, until the scheduled flush
     * runs.
     */
    private val requestQueue = MutableVector<ReportFinishedEvent>(arrayOfNulls<ReportFinishedEvent>(16))
    /**
     * Non-null while a flush is scheduled; enqueueRequest checks it so that it posts only one
     * runnable while a batch is pending.
     */
    private var pendingFlush: FlushRunnable? = null
    private var cursorRect: Rect? = null

    override fun updateInputState(
        state: TextFieldValue,
        request: RequestUpdate,
        inputState: TextInputState,
        imeActionHandler: (ImeAction) -> Unit,
        innerBounds: FloatRect,
        decorationBounds: FloatRect
    ) {
        // All six fields are written under the lock, so code holding the same lock never sees a
        // mix of old and new values.
        synchronized(callbacks.lock) {
            callbacks.state = state
            callbacks.request = request
            callbacks.inputState = inputState
            callbacks.imeActionHandler = imeActionHandler
            callbacks.innerBounds = innerBounds
            callbacks.decorationBounds = decorationBounds
            // Dispatch happens only when monitoring is on or an update was requested; otherwise
            // the values wait for a later request.
            if (callbacks.monitorEnabled || callbacks.updateRequested) {
                callbacks.dispatchUpdate()
            }
        }
    }

    override fun startInput() {
        enqueueRequest(ReportFinishedEvent.StartInput)
    }

    override fun updateState(
        oldValue: TextFieldValue?,
        newValue: TextFieldValue
    ) {
        // Both flags compare against the stored value before it is overwritten, not against the
        // caller's oldValue.
        val selectionChanged = value.selection != newValue.selection
        val compositionChanged = value.composition != newValue.composition
        value = newValue
        sessions.forEach { ref ->
            val session =  ref.get()
            session?.value = newValue
        }

        // Clears the snapshot from updateInputState, so stale state and bounds are not dispatched
        // after the value changes.
        synchronized(callbacks.lock) {
            callbacks.state = null
            callbacks.request = null
            callbacks.inputState = null
            callbacks.imeActionHandler = {}
            callbacks.innerBounds = null
            callbacks.decorationBounds = null
        }
        // Equal old and new values mean there was no edit: a selection or composition change
        // relative to the stored value is still reported, and then nothing else happens. For
        // example, stored cursor 2 with new cursor 5 sends updateSelection(5, 5, -1, -1).
        if (oldValue == newValue) {
            if (selectionChanged || compositionChanged) {
                notifySelectionChanged(newValue)
            }
            return
        }

        // A text change, or a composition change with the same selection, restarts the IME. Going
        // from "ab" to "abc" restarts, while moving only the cursor from 1 to 2, or a null
        // oldValue, takes the else branch.
        if (oldValue != null &&
            (oldValue.text.text != newValue.text.text || (oldValue.selection == newValue.selection && oldValue.composition != newValue.composition))) {
            inputMethodManager.manager.restartInput(inputMethodManager.view)
        } else {
            sessions.forEach { ref ->
                val session = ref.get() ?: return@forEach
                // Only active sessions get the new value and a selection notice; extracted text
                // goes only to sessions that asked for it.
                if (session.isActive) {
                    session.value = newValue
                    if (session.requestedExtractedText) {
                        val extractedText =  r0_2.a0(newValue)
                        inputMethodManager.manager.updateExtractedText(inputMethodManager.view, session.token, extractedText)
                    }
                    notifySelectionChanged(newValue)
                }
            }
        }
    }

    private fun notifySelectionChanged(state: TextFieldValue) {
        val selectionStart = TextRange.startOf(state.selection.packed)
        val selectionEnd = TextRange.endOf(state.selection.packed)
        // A missing composition is sent as -1 for both ends; a selection packed as (3, 7) yields
        // start 3 and end 7.
        val compositionStart = state.composition?.let { TextRange.startOf(it.packed) } ?: -1
        val compositionEnd = state.composition?.let { TextRange.endOf(it.packed) } ?: -1

        inputMethodManager.manager.updateSelection(
            inputMethodManager.view,
            selectionStart,
            selectionEnd,
            compositionStart,
            compositionEnd
        )
    }

    /**
     * Handlers become no-ops and the cursor rect is dropped before the stop is queued, so later
     * IME actions or edits reach nothing.
     */
    override fun stopInput() {
        isActive = false
        onImeAction = {}
        onEditCommand = {it: TextFieldValue -> Unit }
        cursorRect = null
        enqueueRequest(ReportFinishedEvent.StopInput)
    }

    override fun showKeyboard() {
        enqueueRequest(ReportFinishedEvent.ShowKeyboard)
    }

    override fun hideKeyboard() {
        enqueueRequest(ReportFinishedEvent.HideKeyboard)
    }

    override fun updateCursorRect(rect: FloatRect) {
        cursorRect = Rect(
            roundFloatToInt(rect.left),
            roundFloatToInt(rect.top),
            roundFloatToInt(rect.right),
            roundFloatToInt(rect.bottom)
        )
        // With no sessions, the view itself is asked to bring a copy of the rounded rect on
        // screen.
        if (sessions.isEmpty()) {
            cursorRect?.let { view.requestRectangleOnScreen(Rect(it)) }
        }
    }

    override fun startInput(
        state: TextFieldValue,
        imeOptions: ImeOptions,
        onImeAction: (ImeAction) -> Unit,
        onEditCommand: StateUpdateLambda
    ) {
        // The new state and handlers are stored before the start request is queued, so they are in
        // place when the flush runs.
        isActive = true
        value = state
        this.imeOptions = imeOptions
        this.onImeAction =onImeAction
        this.onEditCommand = onEditCommand
        enqueueRequest(ReportFinishedEvent.StartInput)
    }

    // Requests are queued and handled together by a single runnable scheduled on the executor.
    private fun enqueueRequest(request: ReportFinishedEvent) {
        // Only the first request in a batch posts a FlushRunnable; later requests just join the
        // queue while pendingFlush is non-null.
        requestQueue.add(request)
        if (pendingFlush == null) {
            val flushRunnable = FlushRunnable(14, this)
            executor.execute(flushRunnable)
            pendingFlush = flushRunnable
        }
    }
}
