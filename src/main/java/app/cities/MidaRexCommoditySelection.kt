/*
 * Pairs a commodity's id with its name for selection.
 */
package app.cities

data class MidaRexCommoditySelection(
    val id: String,
    val name: String
)
