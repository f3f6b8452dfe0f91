// Stand-in under the decompiler's name `components.UiHelpers` (R8's merged statics, which no file declares): the two
// members the restart lambdas app.cargo.ui.ComposableForwarder (variant 1, a city row) and TextForwarder (variant 1,
// a text field) call, handing on to the rows and field written under app.net.tls.
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.model.City
import app.net.tls.SelectableCityRow
import app.net.tls.searchField

object UiHelpers {
    @JvmStatic
    @JvmName("CommodityRow")
    @Composable
    fun CommodityRow(item: City, isSelected: Boolean, onClick: () -> Any?, textColor: Color, selectedColor: Color) =
        SelectableCityRow(item, isSelected, onClick, textColor, selectedColor)

    @JvmStatic
    fun CityPickerField(text: String?, onChange: Function1<Any?, Any?>, c1: Long, c2: Long, c3: Long, c4: Long, composer: Composer, changed: Int) =
        searchField(text, onChange, c1, c2, c3, c4, composer, changed)
}
