package app.cargo2

/** Which end of the route a location filter applies to (MyLoadsViewModel.applyLocationFilter). */
enum class FilterDirection { Origin, Destination }
