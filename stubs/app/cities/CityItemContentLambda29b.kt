// CityItemContentLambda in the compiled shape app/fleet/VehicleListContent hands to items(): the row content
// over packed colours, as a LazyItemScope.(index) body, handing on to the app.cities composable.
package app.cities

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

fun CityItemContentLambda(cities: List<*>, onClick: Any, textColor: Long, selectedColor: Long, selectedCodes: MutableState<*>, caseIndex: Int):
    @Composable LazyItemScope.(Int) -> Unit = { index ->
        CityItemContentLambda(cities, onClick, Color(textColor.toULong()), Color(selectedColor.toULong()), selectedCodes, caseIndex, index)
    }
