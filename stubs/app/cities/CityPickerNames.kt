// Names app.cities' city list (CityListContentLambda, CityItemContentLambda) and ReportSheetContent's city kinds
// use for built classes: SelectedCity is MidaRexCitySelection (its id the cityId), ShowMessageEvent the city
// row's click, MidaRexResultSheet, CargoTypeListContent the commodity list, EmptyStateListContent, BodyType's bodyTypeId/bodyTypeName its id/name, and CityListContent the list
// content, CityListContentLambda, with the packed colours and state types ReportSheetContent hands on.
package app.cities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.model.BodyType
import app.model.City

typealias SelectedCity = MidaRexCitySelection

typealias ShowMessageEvent = MidaRexResultSheet

val MidaRexCitySelection.id: String get() = cityId

val BodyType.bodyTypeId: String get() = id

val BodyType.bodyTypeName: String get() = name

@Suppress("UNCHECKED_CAST")
fun CityListContent(
    resultState: State<Any?>, query: MutableState<Any?>, highlightColor: Long, onClick: Function0<Any?>?, textColor: Long,
    selectedState: MutableState<Any?>, kind: Int,
): (LazyListScope) -> Unit = CityListContentLambda(
    resultState as MutableState<List<City>>, query as MutableState<String>, Color(highlightColor.toULong()), { onClick?.invoke() },
    Color(textColor.toULong()), selectedState as MutableState<SelectedCity?>, kind,
)

@Suppress("UNCHECKED_CAST")
fun CargoTypeListContent(
    resultState: State<Any?>, query: MutableState<Any?>, emptyColor: Long, onClick: Function0<Any?>?, textColor: Long,
    highlightColor: Long, selectedState: MutableState<Any?>,
): (LazyListScope) -> Unit = EmptyStateListContent(
    resultState as MutableState<List<app.model.TruckTypeInfo>>, query as MutableState<String>, Color(emptyColor.toULong()), { onClick?.invoke() },
    Color(textColor.toULong()), Color(highlightColor.toULong()), selectedState as MutableState<app.model.TruckTypeInfo?>,
)
