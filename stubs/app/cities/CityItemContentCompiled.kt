// CityItemContentLambda in the compiled shape app/fleet/VehicleListContent hands to items(): the row content
// over packed colours, as a plain (LazyItemScope, index, Composer, changed) function (a composable lambda would fail
// ComposableLambda's arity check), handing on to the app.cities composable.
package app.cities

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

fun CityItemContentLambda(cities: List<*>, onClick: Any, textColor: Long, selectedColor: Long, selectedCodes: MutableState<*>, caseIndex: Int) =
    { _: LazyItemScope, index: Int, composer: Composer, _: Int ->
        unchecked<(Composer, Int) -> Unit>(@Composable {
            CityItemContentLambda(cities, onClick, Color(textColor.toULong()), Color(selectedColor.toULong()), selectedCodes, caseIndex, index)
        }).invoke(composer, 0)
    }
