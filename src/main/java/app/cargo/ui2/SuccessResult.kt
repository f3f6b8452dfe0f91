/*
 * Wraps a loaded MyCargoDetail as the successful CargoDetailState.
 */
package app.cargo.ui2

import app.model.MyCargoDetail

data class SuccessResult(val detail: MyCargoDetail) : CargoDetailState {
    override fun toString(): String = "Success(detail=$detail)"
}
