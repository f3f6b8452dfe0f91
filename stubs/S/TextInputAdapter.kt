// Stand-in for a Compose foundation class under R8's shrunk name S.e (its legacy text-input adapter, internal there), with the
// one member app.cargo.ui.ValueUpdateAction's other kinds read: i(), its stylus-handwriting trigger, a flow that a Unit is
// emitted into. Nothing here makes one; ValueUpdateAction's built caller (CargoActionBar) uses kind 0 only.
package S

import kotlinx.coroutines.flow.MutableSharedFlow

abstract class e_2 {
    abstract fun i(): MutableSharedFlow<Unit>?
}
