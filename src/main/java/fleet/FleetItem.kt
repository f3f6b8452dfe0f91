package fleet

/** A chosen fleet (truck) type, matched by [id] against a catalogue truck type (app.cargo.ui.ItemListContent kind 1); no file holds its body. */
class FleetItem(val id: String)
