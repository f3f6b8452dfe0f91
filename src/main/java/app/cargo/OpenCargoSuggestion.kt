/*
 * Event asking to open a suggestion within a cargo. Equality and hash include the creation time,
 * so two instances are equal only when both ids match and they were made in the same millisecond.
 */
package app.cargo

data class OpenCargoSuggestion(val cargoId: String, val suggestionId: String): CargoUiEvent {

	val createdAt: Long = System.currentTimeMillis()
	override val id: Long
		get() = createdAt

	override fun hashCode(): Int {
		return suggestionId.hashCode() + (cargoId.hashCode() + createdAt.hashCode() * 31) * 31
	}

	override fun toString(): String {
		return "OpenCargoSuggestion(id=$createdAt, cargoId=$cargoId, suggestionId=$suggestionId)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenCargoSuggestion) {
			return false
		}
		if (createdAt != other.createdAt) {
			return false
		}
		if (cargoId != other.cargoId) {
			return false
		}
		return suggestionId == other.suggestionId
	}
}
