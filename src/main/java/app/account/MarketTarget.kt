/*
 * Immutable value pairing a URI with a web fallback, with defaulted store fields.
 */
package app.account

data class MarketTarget(
    val label: String,
    val packageName: String = "com.farsitel.bazaar",
    val uri: String,
    val webFallback: String,
    val storeName: String = "کافه\u200cبازار",
    val installed: Boolean
)
