package app.fleet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo2.CargoListData
import app.cargo2.ErrorState
import app.messages.MessageHost
import com.bt.barex.feature.list.MyLoadsViewModel

private fun packed(value: Long) = Color(value.toULong())

/** The around-me/search pages' top bar (SearchScreenContent's "main" page). */
@Composable
fun SearchTopBar(primary: Long, onBack: () -> Unit, content: Color) {
    Column(Modifier.fillMaxWidth().background(packed(primary)).padding(8.dp)) {
        TextButton(onClick = onBack) { Text("بازگشت", color = content) }
        Text("بارهای اطراف من", color = content, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    }
}

/**
 * SearchScreenContent's "main" page: origin (around me once a fix came), destination and vehicle types, each
 * opening its page on [route]; the search hands the view model's filters to [onSearch] (RouteBuilder); the
 * loads around the fix, or of the filters, below.
 */
@Composable
fun SearchMainContent(
    padding: PaddingValues,
    snackbarHostState: SnackbarHostState,
    background: Color,
    content: Color,
    accent: Long,
    truckName: String,
    route: MutableState<String>,
    cardContent: Long,
    onPrimary: Long,
    primary: Long,
    dark: Boolean,
    vm: MyLoadsViewModel,
    onSearch: (Any?, Any?, Any?) -> Unit,
    origin: MutableState<*>,
    destination: MutableState<*>,
    vehicleTypes: MutableState<List<String>>,
    isLoading: MutableState<Boolean>,
) {
    val uiState = vm.uiState.collectAsState().value
    val aroundMe = origin.value == "__around_me__"
    Box(Modifier.padding(padding).fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "\u0645\u0628\u062f\u0623: " + (if (aroundMe) "اطراف من" else origin.value ?: placeName(vm.originSelectionToken) ?: "همه"),
                Modifier.fillMaxWidth().clickable { route.value = "origin" }.padding(12.dp),
                color = content,
            )
            Text(
                "\u0645\u0642\u0635\u062f: " + (destination.value ?: placeName(vm.destinationSelectionToken) ?: "همه"),
                Modifier.fillMaxWidth().clickable { route.value = "dest" }.padding(12.dp),
                color = content,
            )
            Text(
                "نوع ناوگان: " + (if (vehicleTypes.value.isEmpty()) "همه" else "${vehicleTypes.value.size} نوع"),
                Modifier.fillMaxWidth().clickable { route.value = "vehicle" }.padding(12.dp),
                color = content,
            )
            Button(
                onClick = {
                    onSearch(vm.originSelectionToken, vm.destinationSelectionToken?.takeUnless { it == "__all_cities__" }, vehicleTypes.value)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("جستجو") }
            when {
                (aroundMe || vm.isSearching()) && uiState is CargoListData -> LoadCards(uiState, content, cardContent, accent)
                uiState is ErrorState -> Text(uiState.message, color = content, modifier = Modifier.padding(24.dp))
            }
        }
        MessageHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        if (isLoading.value) LocationLoadingCard(background, content, packed(accent))
    }
}

/** The loads of [state], one card each. */
@Composable
private fun LoadCards(state: CargoListData, content: Color, cardContent: Long, accent: Long) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items(state.items, key = { it.id }) { item ->
            Column(
                Modifier.fillMaxWidth()
                    .background(packed(cardContent), RoundedCornerShape(12.dp))
                    .padding(12.dp),
            ) {
                Text("${item.sourceCity} ← ${item.destCity}", color = content, fontWeight = FontWeight.Bold)
                Text(item.categoryTitle, color = content)
                Text("${item.weightText}  ${item.distanceText}", color = content, fontSize = 13.sp)
                item.priceText?.let { Text(it, color = packed(accent)) }
            }
        }
    }
}

/**
 * The place a location filter's token names ("provinceId:name", then "|cityId:name" for a city), for the labels when
 * the picked row carries no subtitle (the first commit's province rows); the "__…__" tokens name none.
 */
private fun placeName(token: String?): String? =
    token?.takeUnless { it.startsWith("__") }?.substringAfterLast(':')
