package cargo

import app.model.DriverCargo
import app.model.DriverCargoMeta

/** One page of the driver's suggested or filtered cargos with its paging meta. */
data class DriverCargosResult(
    val cargos: List<DriverCargo>,
    val meta: DriverCargoMeta,
)

/** Whether the driver has agreed loads waiting for a delivery outcome. */
data class DriverCargoPendingAgreements(
    val hasData: Boolean,
)
