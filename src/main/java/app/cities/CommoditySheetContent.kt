/*
 * Builds the body of a sheet for choosing a truck type: a drag handle, a title, a search field, a
 * list of rows and a confirm button, stacked in one column. Typing reaches onQueryChange through
 * QueryChangeHandler, with the text held in searchText, and the rows come from commodities through
 * CommodityListContent. selectedItem is shared with the rows and read by the button, which passes
 * it to onSelect through SelectCommodityAction. All three states belong to the caller.
 */
package app.cities

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui.SelectCommodityAction
import app.model.TruckTypeInfo
import app.search.SearchField
import app.theme.ButtonContentColor

/**
 * The receiver is ColumnScope, so this is called from inside a Column. focusRequester belongs to
 * the hidden one-dp box below, while searchFocusRequester goes to SearchField.
 */
@Composable
fun ColumnScope.CommoditySheetContent(
    sheetColor: Color,
    focusRequester: FocusRequester,
    titleColor: Color,
    accentColor: Color,
    subtitleColor: Color,
    onDismiss: () -> Unit,
    buttonColor: Color,
    enabled: Boolean,
    onSelect: (TruckTypeInfo) -> Unit,
    onQueryChange: (String) -> Unit,
    textColorMain: Color,
    labelColor: Color,
    searchFocusRequester: FocusRequester,
    searchText: MutableState<String>,
    commodities: MutableState<List<TruckTypeInfo>>,
    selectedItem: MutableState<TruckTypeInfo?>
) {
    // imePadding lifts the content by the on-screen keyboard's height, so the list and button stay
    // visible while searching.
    Column(modifier = Modifier.fillMaxWidth().background(sheetColor).imePadding()) {
        // Invisible focus target so the search field does not take focus on its own
        Box(modifier = Modifier.size(1.dp).focusRequester(focusRequester).focusable())
        // A centered 22 by 3 dp rounded bar in accentColor, drawn as the handle at the top of the
        // sheet.
        Box(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), contentAlignment = Alignment.Center) {
            Box(modifier = Modifier.width(22.dp).height(3.dp).background(accentColor, RoundedCornerShape(4.dp)))
        }
        // The same label text serves as the bold 22 sp title here and as the 12 sp caption above
        // the search field.
        Text("نوع بارگیر", modifier = Modifier.fillMaxWidth().padding(top = 16.dp), color = titleColor, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
        HorizontalDivider(thickness = 1.dp, color = accentColor)
        Spacer(modifier = Modifier.height(9.dp))
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text("نوع بارگیر", modifier = Modifier.fillMaxWidth(), color = subtitleColor, fontSize = 12.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start)
            Spacer(modifier = Modifier.height(8.dp))
            // remember keyed on onQueryChange keeps one QueryChangeHandler across recompositions;
            // a new onQueryChange builds a new handler, which is given the same searchText.
            SearchField(
                searchText.value,
                remember(onQueryChange) { QueryChangeHandler(onQueryChange, searchText, 0) },
                textColorMain,
                accentColor,
                titleColor,
                labelColor,
                searchFocusRequester
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(thickness = 1.dp, color = accentColor)
        // The list has a fixed 400 dp height no matter how many rows it holds.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().height(400.dp),
            content = remember(subtitleColor, onDismiss, titleColor, buttonColor) {
                // onDismiss is passed as the row click callback and subtitleColor as the list
                // color, so the empty placeholder is drawn in subtitleColor too.
                CommodityListContent(commodities, subtitleColor, onDismiss, titleColor, buttonColor, selectedItem)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button is disabled while selectedItem is null; it then shows fixed gray colors and
        // onClick does not fire.
        Button(
            onClick = remember(onSelect) { SelectCommodityAction(selectedItem, onSelect, 1) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(42.dp),
            enabled = selectedItem.value != null,
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor,
                contentColor = ButtonContentColor,
                disabledContainerColor = Color(0xFFC7C7C7),
                disabledContentColor = Color(0xFF595959)
            ),
            content = SelectButtonContent
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
