package app.cargo.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.BodyFeature
import app.model.BodyType
import app.ui4.unchecked

/**
 * The rows of the body-types step's list (LazyItemsContent2 draws one body type, then its features), under the
 * names that list calls; their compiled bodies are in no file. Each row is the item's name with a check box that
 * shows [isSelected]; a tap on the row runs onToggle. Colours come packed, as the list hands them on.
 */
object CreateCargoScreenKt {
    fun BodyTypeRow(
        item: BodyType,
        bodyTypeName: String,
        isSelected: Boolean,
        onToggle: Function0<Unit>,
        textColor: Long,
        selfColor: Long,
        dividerColor: Long,
        composer: Composer,
        changed: Int,
    ) = unchecked<(Composer, Int) -> Unit>(
        @Composable { CheckRow(item.name, isSelected, onToggle, textColor, selfColor, 0.dp) },
    ).invoke(composer, 0)

    fun BodyFeatureRow(
        feature: BodyFeature,
        isSelected: Boolean,
        onToggle: Function0<Unit>,
        textColor: Long,
        selfColor: Long,
        selectedColor: Long,
        dividerColor: Long,
        composer: Composer,
        changed: Int,
    ) = unchecked<(Composer, Int) -> Unit>(
        @Composable { CheckRow(feature.name, isSelected, onToggle, textColor, selectedColor, 24.dp) },
    ).invoke(composer, 0)
}

@Composable
private fun CheckRow(name: String, isSelected: Boolean, onToggle: () -> Unit, textColor: Long, checkedColor: Long, indent: androidx.compose.ui.unit.Dp) {
    Row(
        Modifier.fillMaxWidth().clickable { onToggle() }.padding(start = indent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = isSelected,
            onCheckedChange = { onToggle() },
            colors = CheckboxDefaults.colors(checkedColor = Color(checkedColor.toULong())),
        )
        Text(name, color = Color(textColor.toULong()))
    }
}
