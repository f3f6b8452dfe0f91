// Stand-in for R8's merged composable singleton `input.WeightInput` (declared nowhere) that the create-
// cargo list's weight item (CargoListItemContent variant 2) calls in its compiled shape: the tonnage as a
// number field (the information step's InputField frame without the keyboard's Done).
package input

import androidx.compose.runtime.Composer
import app.cargo.ui.InputField

object WeightInput {
    @JvmStatic
    fun weightInputField(
        value: String, onValueChange: Function1<*, *>, containerColor: Long, borderColor: Long, labelColor: Long, textColor: Long,
        composer: Composer, changed: Int,
    ) = InputField(value, onValueChange, containerColor, borderColor, labelColor, textColor, {}, composer, changed)
}
