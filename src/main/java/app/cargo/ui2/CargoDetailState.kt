package app.cargo.ui2

/**
 * A shipper's cargo detail screen state (MyCargoDetailViewModel): IdleState until the first load,
 * then SuccessResult with the detail.
 */
interface CargoDetailState

/** Nothing loaded yet. */
object IdleState : CargoDetailState
