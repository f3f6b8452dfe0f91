/*
 * Builds the body of a commodity picker inside a column: a title, a search box, a fixed-height
 * result area and a confirm button. Typing updates searchQuery and restarts a debounced search in
 * scope, storing its Job in searchJob so the next keystroke can cancel it; searchCommodities then
 * fills commodities and flips isSearching. The result area shows a spinner while isSearching is
 * true, otherwise the list built by commodityItems. The confirm button stays disabled until
 * selectedCommodity holds a value and then passes it to onMessageClick. All state lives in
 * MutableState objects owned by the caller.
 */
package app.cargo.ui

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.GarroDor
import app.model.GarroDorSelection
import app.ui.theme.ButtonContentLight as ButtonContentColor
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * As a ColumnScope extension it can only be called inside a Column's content; the caller supplies
 * the colours, the focus requester, the coroutine scope and every piece of state, and the function
 * keeps none of its own.
 */
@Composable
internal fun ColumnScope.CommoditySelectionSheet(
    backgroundColor: Color,
    focusRequester: FocusRequester,
    dividerColor: Color,
    hintColor: Color,
    onCommodityClick: () -> Unit,
    messageTextColor: Color,
    accentColor: Color,
    showMessageAction: Boolean,
    onMessageClick: (GarroDorSelection) -> Unit,
    scope: CoroutineScope,
    getRoadCommoditiesUseCase: GetRoadCommoditiesUseCase,
    textFieldColor: Color,
    textColor: Color,
    searchQuery: MutableState<String>,
    searchJob: MutableState<Job?>,
    allCommodities: MutableState<List<GarroDor>>,
    commodities: MutableState<List<GarroDor>>,
    isSearching: MutableState<Boolean>,
    selectedCommodity: MutableState<GarroDorSelection?>
) {
    // imePadding insets the whole sheet by the soft keyboard's height, and the 1dp focusable box
    // at its top gives focusRequester a target that is not the search field.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .imePadding()
    ) {
        // Invisible 1dp focus target
        Box(
            modifier = Modifier
                .size(1.dp)
                .focusRequester(focusRequester)
                .focusable(enabled = true, interactionSource = null)
        )

        // The title and divider sit in their own unpadded column so the divider spans edge to
        // edge, unlike the padded search column below.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Title
            Text(
                text = "انتخاب کالا",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, 16.dp),
                color = messageTextColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = dividerColor
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Description
            Text(
                text = "کالا مورد نظر خود را انتخاب کنید",
                modifier = Modifier.padding(bottom = 8.dp),
                color = hintColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )

            // Search input
            CommoditySearchInput(
                searchQuery.value,
                { query: String ->
                    searchQuery.value = query
                    // Cancelling the previous job first means only the latest keystroke's search
                    // can write results; typing "ab" quickly cancels the "a" search during its 500
                    // ms delay.
                    searchJob.value?.cancel()
                    // The new Job is stored at launch, before it finishes, so a later keystroke
                    // can find and cancel it.
                    searchJob.value = scope.launch {
                        searchCommodities(
                            getRoadCommoditiesUseCase,
                            query,
                            isSearching,
                            commodities,
                            allCommodities
                        )
                    }
                },
                textFieldColor,
                dividerColor,
                messageTextColor,
                textColor
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = dividerColor
        )

        // Results list
        if (isSearching.value) {
            // The spinner and the list share the 400dp height so the sheet does not change size
            // when isSearching toggles.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    color = accentColor
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(400.dp)
            ) {
                // commodityItems is handed the selectedCommodity holder itself, which is the same
                // state the confirm button below reads.
                commodityItems(
                    commodities,
                    hintColor,
                    onCommodityClick,
                    messageTextColor,
                    accentColor,
                    dividerColor,
                    selectedCommodity
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The let skips the callback when nothing is selected, matching the enabled flag; a 1000dp
        // corner radius yields a fully rounded pill at 42dp height.
        Button(
            onClick = { selectedCommodity.value?.let(onMessageClick) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(42.dp),
            enabled = selectedCommodity.value != null,
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = ButtonContentColor,
                disabledContainerColor = Color(0xFFC7C7C7),
                disabledContentColor = Color(0xFF595959)
            )
        ) {
            Text(text = "تایید")
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
