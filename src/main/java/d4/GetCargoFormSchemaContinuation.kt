/*
 * Returns the cargo form schema, keeping it in the repository's cache field after a successful
 * fetch.
 */
package d4

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import app.model.CargoFormSchema
import result.CargoResult
import result.Failure
import result.Success
import schema.toFormSchema

suspend fun CargosRepositoryImpl.getCargoFormSchema(forceRefresh: Boolean): CargoResult<CargoFormSchema> {
    // Serve the cached schema unless a refresh is forced.
    if (!forceRefresh) {
        cache?.let { return Success(it) }
    }

    return try {
        val dto = api.getCargoFormSchema()
        val schema = dto.toFormSchema()
        // The cache is written only on success, so a failed refresh leaves any earlier schema in
        // place for later non-forced calls.
        cache = schema
        Success(schema)
    } catch (t: Throwable) {
        Failure(CargosRepositoryImpl.mapError(this, t))
    }
}
