package com.bt.barex.feature.list.navigation

import android.net.Uri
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cargo2.LoadCardUiModel
import app.cargo2.SuggestedCargosAction
import com.bt.barex.feature.list.SuggestedCargosViewModel
import ui.ErrorState
import ui.LoadedState

/**
 * Route "home/suggested_cargos": the suggested cargos page by page (the view model refreshes on
 * creation); reaching the list's end loads the next page, a tap opens the cargo's details.
 */
@Composable
fun createSuggestedCargosComposable(controller: NavController, viewModel: SuggestedCargosViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // Retry (0) refreshes, 1 loads the next page; one action object each across recompositions.
    val retry = remember(viewModel) { SuggestedCargosAction(viewModel, 0) }
    val loadMore = remember(viewModel) { SuggestedCargosAction(viewModel, 1) }
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = { controller.popBackStack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u0628\u0627\u0632\u06af\u0634\u062a")
        }
        Text(
            text = "بــارهای زیر بر اساس آخرین جستجو ها و همچنین جستجوهای پرتکرار شما مرتب شده اند",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
        when (val s = state) {
            is LoadedState -> if (s.items.isEmpty()) {
                Text("باری برای نمایش وجود ندارد", Modifier.fillMaxWidth().padding(32.dp), textAlign = TextAlign.Center)
            } else {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 50.dp)) {
                    items(s.items, key = { it.id }) { item ->
                        SuggestedCargoCard(item) {
                            controller.navigate("home/cargo_details?cargoId=" + Uri.encode(item.id))
                        }
                    }
                    // The footer is composed only when the list is scrolled to its end.
                    if (s.hasMore) item {
                        LaunchedEffect(s.items.size) { loadMore() }
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
            is ErrorState -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(s.message)
                Button(onClick = { retry() }, modifier = Modifier.padding(bottom = 32.dp)) {
                    Text("لطفاً دوباره تلاش کنید")
                }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** One suggested cargo: route, capacity and price as the view model formats them. */
@Composable
private fun SuggestedCargoCard(item: LoadCardUiModel, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text("${item.sourceCity}، ${item.sourceProvince} ← ${item.destCity}، ${item.destProvince}")
            Text("${item.categoryTitle} · ${item.weightText} · ${item.distanceText}", fontSize = 13.sp)
            item.priceText?.let { Text(it, fontSize = 13.sp) }
        }
    }
}
