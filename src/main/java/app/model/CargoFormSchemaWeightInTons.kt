/*
 * Only a lower weight bound is kept, together with its error message.
 */
package app.model

data class CargoFormSchemaWeightInTons(
    val min: Double,
    val minErrorMessage: String?
)
