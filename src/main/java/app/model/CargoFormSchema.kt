/*
 * Groups the per-field rules for a cargo form with a version string; any field's rules may be
 * absent.
 */
package app.model

data class CargoFormSchema(
    val version: String?,
    val weightInTons: CargoFormSchemaWeightInTons?,
    val freightAmount: CargoFormSchemaFreightAmount?,
    val requiredFleetCount: CargoFormSchemaRequiredFleetCount?,
    val description: CargoFormSchemaDescription?
)
