/*
 * Event asking to open one cargo's details, stamped with its creation time so that repeated
 * requests for the same cargo stay distinct.
 */
package app.cargo

data class OpenCargoDetails(val cargoId: String): CargoUiEvent {

	/**
	 * copy() runs this initializer again, so a copy gets a new timestamp and is not equal to its
	 * source.
	 */
	val createdAt: Long = System.currentTimeMillis()
	override val id: Long
		get() = createdAt

	override fun hashCode(): Int {
		return cargoId.hashCode() + createdAt.hashCode() * 31
	}

	override fun toString(): String {
		return "OpenCargoDetails(id=$createdAt, cargoId=$cargoId)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OpenCargoDetails) {
			return false
		}
		if (createdAt != other.createdAt) {
			return false
		}
		return cargoId == other.cargoId
	}
}
