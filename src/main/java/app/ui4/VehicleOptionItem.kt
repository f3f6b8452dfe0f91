package app.ui4

/** A vehicle option as app.pelsanex.ui.CallDetailsItemLambda draws its row (its title); no file holds it, written from that caller. */
class VehicleOptionItem(val title: String)
