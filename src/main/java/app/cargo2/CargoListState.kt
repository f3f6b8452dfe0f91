package app.cargo2

/**
 * The driver's loads list (MyLoadsViewModel._ui): EmptyRenderer before a load, [Loading] while the
 * first page loads, CargoListData with the rows, ErrorState with a message.
 */
interface CargoListState {
    object Loading : CargoListState {
        override fun toString(): String = "Loading"
    }
}
