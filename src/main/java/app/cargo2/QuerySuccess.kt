/*
 * Success outcome of a query build, holding the built filter request.
 */
package app.cargo2

import request.CargoFilterRequest

data class QuerySuccess(val query: CargoFilterRequest) : BuildQueryResult {
    /**
     * Prints as Ok(...), matching a result-style name rather than the class name.
     */
    override fun toString(): String = "Ok(query=$query)"
}
