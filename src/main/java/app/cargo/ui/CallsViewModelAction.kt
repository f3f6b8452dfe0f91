package app.cargo.ui

/**
 * The content-type getter that compiled lazy lists hand to items() (app/fleet/VehicleListContent kind 2,
 * app/cargo/ui/CargoLazyRowBuilder kind 0): no file holds it under this name; it is ListItemGetter, which reads the
 * item (a bounds check) and gives no content type.
 */
fun CallsViewModelAction(kind: Int, items: List<*>): (Any?) -> Any? = ListItemGetter(items, kind)
