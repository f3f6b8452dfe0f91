package app.cargo.ui2

/**
 * A shipper's cargo detail screen state (MyCargoDetailViewModel): IdleState until the first load,
 * then SuccessResult with the detail, or UiResult (its error text) when that first load fails.
 */
interface CargoDetailState

/** Nothing loaded yet. */
object IdleState : CargoDetailState

/** The first load failed; [message] is the error's text, if it has one. */
data class UiResult(val message: String?) : CargoDetailState
