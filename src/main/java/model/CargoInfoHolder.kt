package model

/**
 * The base freight that app.cargo.ui.CreateCargoContent's base-freight sheet shows: [customBaseFreight] when set,
 * else [baseFreight].
 */
data class CargoInfoHolder(val baseFreight: Long, val customBaseFreight: Long? = null)
