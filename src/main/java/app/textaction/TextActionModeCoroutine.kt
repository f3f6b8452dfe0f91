/*
 * Starts a floating action mode with a menu populator, which populatorTransform may replace, then
 * calls selection.c(). Whether that returns or throws, the finally block calls restrictedApi.a(),
 * finishes the mode, removes any posted runnable and clears actionMode.
 */
package app.textaction

import android.os.Looper
import android.view.ActionMode
import I7.n_2

/**
 * Shows the text action mode and waits on [TextActionCallbacks.selection]; afterwards the
 * mode and any posted runnable are torn down.
 */
internal suspend fun ProvinceFormatter.runTextActionMode(textClassifier: Q.f_2) {
    val callbacks = TextActionCallbacks()
    val view = dispatchFilter
    var actionModePopulator =
        TextActionMenuPopulator(
            callbacks,
            LazyValueSupplier(this, textClassifier, 0),
            LazyValueSupplier(
                this,
                textClassifier, 1
            ),
            view
        )
    val transformed = populatorTransform?.invoke(actionModePopulator)
    if (transformed != null) {
        actionModePopulator = transformed
    }
    // Away from the view's looper thread, the start is posted as a runnable that is stored for
    // reuse. On that thread, a null result from startActionMode returns before the try block, so
    // neither the wait nor the cleanup runs.
    if (Looper.myLooper() != view.handler?.looper) {
        val runnable = postedRunnable
            ?: n_2(this, actionModePopulator, callbacks, 2)
                .also { postedRunnable = it }
        view.post(runnable)
    } else {
        actionMode = view.startActionMode(TextActionModeCallback(actionModePopulator), ActionMode.TYPE_FLOATING) ?: return
    }
    try {
        callbacks.selection.c()
    } finally {
        restrictedApi.a()
        actionMode?.finish()
        postedRunnable?.let { dispatchFilter.removeCallbacks(it) }
        actionMode = null
    }
}
