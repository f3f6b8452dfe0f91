/*
 * Shows the suggested cargos list under a top bar with a back button. The view model's state flow
 * is mapped to the content's ui state, and the screen is coloured by the theme mode. The
 * navigation target for a tapped cargo is built here and handed to SuggestedCargosContent, and
 * that content then runs inside the Scaffold's padding.
 */
package com.bt.barex.feature.list.navigation

import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.cargo2.LoadCardUiModel
import app.cargo2.SuggestedCargosContent
import app.cargo2.ThemeColors
import app.cargo2.backgroundColor
import app.cargo2.toUiState
import com.bt.barex.feature.list.SuggestedCargosViewModel
import theme.LocalThemeState
import theme.ThemeMode

/**
 * Route "home/suggested_cargos": the first commit's body, app.cargo2.SuggestedCargosContent, under a top bar with
 * back; the view model refreshes on creation, reaching the list's end loads the next page, a card opens the
 * cargo's details, its call button the dialer.
 */
@Composable
fun createSuggestedCargosComposable(controller: NavController, viewModel: SuggestedCargosViewModel = hiltViewModel()) {
    // Collecting the flow as state makes each new emission recompose this function.
    val state by viewModel.uiState.collectAsState()
    // A new MutableState holding state.toUiState() is made only when state changes. Between
    // emissions the content keeps reading the same holder.
    val uiState = remember(state) { mutableStateOf(state.toUiState()) }
    // SYSTEM follows the device setting, while DARK and LIGHT override it. For example, SYSTEM on
    // a device in night mode gives dark = true.
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // ThemeColors is rebuilt only when dark flips, not on every recomposition.
    val colors = remember(dark) { ThemeColors(dark) }
    // The shimmer is a light-grey gradient with alphas 0.6, 0.2 and 0.6, so its middle is the
    // faintest. It is rebuilt on each recomposition.
    val shimmer = Brush.linearGradient(listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)))
    // The navigate lambda casts the tapped item to LoadCardUiModel. It passes the id through
    // Uri.encode, so an id containing "&" or "?" stays inside the cargoId query value.
    val content = SuggestedCargosContent(
        colors,
        shimmer,
        // The view model keeps no record of calls.
        { Unit },
        LocalContext.current,
        { item -> controller.navigate("home/cargo_details?cargoId=" + Uri.encode((item as LoadCardUiModel).id)) },
        viewModel,
        rememberLazyListState(),
        uiState,
    )
    // The content lambda gets the Scaffold's padding, so the list starts below the top bar.
    Scaffold(
        topBar = {
            IconButton(onClick = { controller.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u0628\u0627\u0632\u06af\u0634\u062a")
            }
        },
        containerColor = colors.backgroundColor,
    ) { padding -> content(padding) }
}
