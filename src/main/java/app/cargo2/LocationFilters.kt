package app.cargo2

/** Origin filter by province (MyLoadsViewModel.originFilter). */
data class ProvinceOption(val provinceId: String) : Layout2

/** Origin filter by a city of a province. */
data class CityOption(val provinceId: String, val cityId: String) : Layout2

/** Destination filter by province (MyLoadsViewModel.destinationFilter). */
data class ProvinceChoice(val provinceId: String) : Renderer

/** Destination filter by a city of a province. */
data class CityChoice(val provinceId: String, val cityId: String) : Renderer
