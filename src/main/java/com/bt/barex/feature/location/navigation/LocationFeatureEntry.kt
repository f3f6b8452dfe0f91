package com.bt.barex.feature.location.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.pelsanex.ui.ComposableRouteGraph
import cargo.FeatureEntry

class LocationFeatureEntry : FeatureEntry {
    override fun NavGraphBuilder.registerGraph(featureDestination: NavController) {
        // Only the "location" route is registered, and it shows ComposableRouteGraph.
        composable(route = "location") { app.pelsanex.ui.ComposableRouteGraph() }
    }
}
