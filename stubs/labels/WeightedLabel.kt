// The decompiler's name `labels.WeightedLabel` (app/vehicle/ui/CardContentLambda's detail column): the app's
// CargoDetailComponents.WeightedLabel in compiled form (drawable id, text, modifier, selected, composer, changed).
package labels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cargo.detail.CargoDetailComponents
import app.ui4.unchecked

fun WeightedLabel(icon: Int, text: String, modifier: Modifier?, selected: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    unchecked<(Composer, Int) -> Unit>(@Composable { CargoDetailComponents.WeightedLabel(icon, text, modifier, selected) }).invoke(composer, 0)
