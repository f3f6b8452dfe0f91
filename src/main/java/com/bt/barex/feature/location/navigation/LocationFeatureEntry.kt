package com.bt.barex.feature.location.navigation

import androidx.navigation.F_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.pelsanex.ui.ComposableRouteGraph
import navigation.NavigationFeatureEntry

class LocationFeatureEntry : NavigationFeatureEntry {
    override fun NavGraphBuilder.registerGraph(featureDestination: F_2) {
        // Only the "location" route is registered, and it shows ComposableRouteGraph.
        composable(route = "location") { app.pelsanex.ui.ComposableRouteGraph() }
    }
}
