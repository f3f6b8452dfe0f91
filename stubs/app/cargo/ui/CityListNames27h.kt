// Names app.cities.CityListContentLambda / CityItemContentLambda call on app.cargo.ui in shapes the built classes
// lack: SelectionToggleAction over a MutableState<*>, and the
// empty-list item, EmptyStateContent's kinds 22 and 23 (excluded app/cargo/ui/EmptyStateContent.kt, a 27-kind
// compiled lambda class), drawn as that kind's centred 14sp "no city found" text; it goes when that file builds.
package app.cargo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.BodyType

@Suppress("UNCHECKED_CAST")
fun SelectionToggleAction(clearAll: Boolean, option: BodyType, state: MutableState<*>, kind: Int) =
    SelectionToggleAction(clearAll, option, state as MutableState<Any?>, kind)

@Composable
fun EmptyStateContent(contentColor: Color, index: Int) {
    Text(
        "شهری یافت نشد",
        Modifier.fillMaxWidth().padding(32.dp),
        color = contentColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
