/*
 * Immutable snapshot of a cargo form being filled in. Every field has a default, so
 * CreateCargoDraft() is an empty draft and copy() produces each edited state.
 */
package app.model

data class CreateCargoDraft(
    val isComboMode: Boolean = false,
    val bodyRequirements: List<BodyRequirementDraft> = emptyList(),
    // The picked packaging (a PackagingDto) or null; part of equals, hashCode and toString, not of the requests
    val selectedPackaging: Any? = null,
    val capacity: CapacityDraft = CapacityDraft(null, null),
    val freight: FreightDraft = FreightDraft(null, ""),
    val description: String = "",
    val requiredFleetCount: Int? = null,
    val origin: CitySelection? = null,
    val destination: CitySelection? = null,
    val originSearchQuery: String? = null,
    val destinationSearchQuery: String? = null,
    val commodity: GarroDorSelection? = null,
    val contactPhone: String? = null
) {
    /**
     * Recomputed on each read. It is true only when there is at least one body requirement, a
     * capacity mode and a pricing model are set, and both origin and destination are chosen.
     * Description, fleet count, commodity, phone, packaging and combo mode do not affect it.
     */
    val isReadyToSubmit: Boolean
        get() = bodyRequirements.isNotEmpty() &&
                capacity.mode != null &&
                freight.pricingModel != null &&
                origin != null &&
                destination != null
}
