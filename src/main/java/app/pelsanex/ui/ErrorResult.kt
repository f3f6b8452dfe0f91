/*
 * Wraps an ApiError as a UiResult whose equality and hash code follow the wrapped error alone.
 */
package app.pelsanex.ui

import result.ApiError

class ErrorResult(val error: ApiError) : UiResult {
    override fun equals(other: Any?): Boolean = this === other || (other is ErrorResult && error == other.error)
    override fun hashCode(): Int = error.hashCode()
    override fun toString(): String = "Error(error=$error)"
}
