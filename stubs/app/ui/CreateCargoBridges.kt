// The create-cargo information step's pieces in their compiled shape (explicit Composer, packed
// colours, defaults mask), as CreateCargoComposablesKt calls them, handed on to their bodies in
// app.ui3.ScreenComposables: CargoTopBar is AppTopBar, StepIndicator StepProgressIndicator and
// CapacityDialog WeightSelectionSheet.
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.CapacityMode
import app.ui3.ScreenComposables
import app.ui4.unchecked

private fun color(packed: Long) = Color(packed.toULong())

private fun Composer.draw(block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(this, 0)

fun CargoTopBar(
    title: String, onBack: Function0<*>, backgroundColor: Long, contentColor: Long, dividerColor: Long,
    icon: ImageVector?, backContentDescription: String?, actions: Any?, composer: Composer, changed: Int, default: Int,
) = composer.draw {
    if (icon != null) {
        ScreenComposables.AppTopBar(title, unchecked(onBack), color(backgroundColor), color(contentColor), color(dividerColor), icon)
    } else {
        ScreenComposables.AppTopBar(title, unchecked(onBack), color(backgroundColor), color(contentColor), color(dividerColor))
    }
}

fun StepIndicator(currentStep: Int, activeColor: Long, inactiveColor: Long, modifier: Modifier?, composer: Composer, changed: Int) =
    composer.draw {
        ScreenComposables.StepProgressIndicator(currentStep, color(activeColor), color(inactiveColor), modifier ?: Modifier)
    }

fun CapacityDialog(
    capacityMode: CapacityMode?, weightInTons: Double?, onDismiss: Function0<*>, onSelect: Function2<*, *, *>,
    containerColor: Long, contentColor: Long, accentColor: Long, surfaceColor: Long, composer: Composer, changed: Int,
) = composer.draw {
    ScreenComposables.WeightSelectionSheet(
        capacityMode, weightInTons, unchecked(onDismiss), unchecked(onSelect),
        color(containerColor), color(contentColor), color(accentColor), color(surfaceColor),
    )
}
