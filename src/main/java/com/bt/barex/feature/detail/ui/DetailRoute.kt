package com.bt.barex.feature.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/** The cargoId argument of the destination being composed ("...?cargoId={cargoId}"), "" when absent. */
@Composable
internal fun routeCargoId(controller: NavController): String {
    val entry = LocalViewModelStoreOwner.current as? NavBackStackEntry ?: controller.currentBackStackEntry
    return entry?.arguments?.getString("cargoId").orEmpty()
}

/** A details page: a back button and a title over scrolling content. */
@Composable
internal fun DetailPage(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("بازگشت") }
                Text(title, style = MaterialTheme.typography.titleMedium)
            }
            content()
        }
    }
}

/** One labelled line; nothing when the value is missing. */
@Composable
internal fun DetailLine(label: String, value: String?) {
    if (value.isNullOrBlank()) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** "City (Province)", or whichever of the two is known. */
internal fun place(city: String?, province: String?): String? = when {
    city.isNullOrBlank() -> province
    province.isNullOrBlank() || province == city -> city
    else -> "$city ($province)"
}

/** Capacity as the cargo lists show it: free tonnage, or the weight in tons. */
internal fun capacityText(isFreeTon: Boolean, weightInTons: Double?): String? = when {
    isFreeTon -> "تناژ آزاد"
    weightInTons != null -> "${weightInTons.toString().removeSuffix(".0")} تن"
    else -> null
}
