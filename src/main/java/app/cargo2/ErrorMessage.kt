/*
 * Wraps one error text; toString prints it under the label Error.
 */
package app.cargo2

data class ErrorMessage(val message: String) {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
