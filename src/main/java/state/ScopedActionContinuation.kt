/*
 * Collects the action channel's flow with a CollectorAdapter built from this state, 4 and the
 * scope, suspending while collection runs.
 */
package state

import app.cargo.ui.CollectorAdapter
import kotlinx.coroutines.CoroutineScope

suspend fun ActionState.scopedAction(scope: CoroutineScope) {
    actionChannel.flow.collect(CollectorAdapter(this, 4, scope))
}
