/*
 * Holds one loaded HomePage; toString labels it Success(data=...).
 */
package app.cargo2

import app.model.HomePage

data class SuccessResult(val data: HomePage) {
    override fun toString(): String {
        return "Success(data=$data)"
    }
}
