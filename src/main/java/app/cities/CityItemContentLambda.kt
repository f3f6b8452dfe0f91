/*
 * Renders one list entry whose kind depends on caseIndex. For cases 0 and 1, the untyped
 * parameters cities, onClick and selectedCodes are cast to City, a click callback and a
 * SelectedCity state. For any other case they are cast to BodyType, a name prefix string and a set
 * of selected ids. Each click or toggle handler object is built inside remember, so it is reused
 * across recompositions until its keys change. Passing a caseIndex that does not match the
 * argument types fails with a ClassCastException at the cast.
 */
package app.cities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cargo.detail.SelectableTruckRow
import app.cargo.detail.stripLeadingPrefix
import app.cargo.ui.SelectionToggleAction
import app.model.BodyType
import app.model.City
import app.net.tls.SelectableCityRow
import app.net.tls.routeCard

/**
 * Row content for the list entry at [index].
 *
 * Cases 0 and 1 show a selectable city row, marked selected when its id
 * equals the id of the selected city in [selectedCodes]. Otherwise a body
 * type row is shown, checked when its id is in the selected set, followed
 * by a divider.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CityItemContentLambda(
    cities: List<*>,
    onClick: Any,
    textColor: Color,
    selectedColor: Color,
    selectedCodes: MutableState<*>,
    caseIndex: Int,
    index: Int,
) {
    when (caseIndex) {
        0 -> {
            val city =
                cities[index] as City
            // When the state holds null, the safe call gives null, so the comparison succeeds only
            // if city.id is also null.
            val isSelected =
                (selectedCodes.value as SelectedCity?)?.id == city.id
            val onCityClick = onClick as () -> Unit
            // Keyed on the callback and the city, so a new ShowMessageEvent is built only when
            // either changes; selectedCodes and the case number 0 are captured when it is created.
            val rowClick =
                remember(onCityClick, city) {
                    ShowMessageEvent(onCityClick, city, selectedCodes, 0)
                }
            SelectableCityRow(
                item = city,
                isSelected = isSelected,
                onClick = rowClick,
                textColor = textColor,
                selectedColor = selectedColor,
            )
        }
        1 -> {
            val city =
                cities[index] as City
            val isSelected =
                (selectedCodes.value as SelectedCity?)?.id == city.id
            val onCityClick = onClick as () -> Unit
            val rowClick =
                remember(onCityClick, city) {
                    ShowMessageEvent(onCityClick, city, selectedCodes, 1)
                }
            // Case 1 differs from case 0 only in rendering through routeCard and passing 1 to
            // ShowMessageEvent.
            routeCard(
                item = city,
                isSelected = isSelected,
                onClick = rowClick,
                textColor = textColor,
                selectedColor = selectedColor,
            )
        }
        else -> {
            val item =
                cities[index] as BodyType
            // Membership is tested on bodyTypeId, so the selected set is expected to hold ids
            // rather than BodyType objects.
            val isChecked =
                (selectedCodes.value as Set<*>).contains(item.bodyTypeId)
            // In this branch onClick carries a prefix string instead of a callback, and it is
            // passed to stripLeadingPrefix to produce the displayed name.
            val cleanName =
                stripLeadingPrefix(
                    fullName = item.bodyTypeName,
                    prefix = onClick as String,
                )
            // Keyed on isChecked and the item, so the toggle action is rebuilt every time the
            // checked state flips and always carries the current state.
            val toggle =
                remember(isChecked, item) {
                    SelectionToggleAction(isChecked, item, selectedCodes, 1)
                }
            SelectableTruckRow(
                name = cleanName,
                isChecked = isChecked,
                isPending = false,
                onClick = toggle,
                textColor = textColor,
                checkedColor = selectedColor,
            )
            // Only body type rows get a divider, drawn in the selection colour.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = selectedColor,
            )
        }
    }
}
