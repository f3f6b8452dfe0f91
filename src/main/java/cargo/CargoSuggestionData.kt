/*
 * Pairs a cargo id with a suggestion id as an immutable value.
 */
package cargo

data class CargoSuggestionData(
    val cargoId: String,
    val suggestionId: String
)
