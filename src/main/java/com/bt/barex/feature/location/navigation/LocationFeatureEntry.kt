package com.bt.barex.feature.location.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cargo.FeatureEntry

class LocationFeatureEntry : FeatureEntry {
    override fun NavGraphBuilder.registerGraph(featureDestination: NavController) {
        // Only the "location" route is registered, and it shows LocationScreen.
        composable(route = "location") { LocationScreen() }
    }
}
