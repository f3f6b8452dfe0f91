/*
 * Registers the nested "auth" navigation graph, which starts at the login screen. After login the
 * graph moves to identity verification; that screen and the two routes after it get the
 * NavController itself. The vehicle-information route reads a boolean fromAccount query argument.
 */
package com.bt.barex.feature.auth.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import cargo.FeatureEntry
import androidx.hilt.navigation.compose.hiltViewModel
import app.vehicle.ui.LoginScreen

class AuthFeatureEntry : FeatureEntry {

    override fun NavGraphBuilder.registerGraph(
        navController: NavController,
    ) {
        // Callers navigate to the route "auth" to enter the graph at its start destination.
        navigation(
            startDestination = "auth/login",
            route = "auth",
        ) {
            // Each hiltViewModel() call here binds to its own back stack entry, so screens share
            // no view model.
            composable("auth/login") {
                LoginScreen(
                    onLoggedIn = {
                        navController.navigate("auth/identity_verification")
                    },
                    model = hiltViewModel()
                )
            }
            composable("auth/identity_verification") {
                IdentityVarificationScreen(navController = navController, viewModel = hiltViewModel())
            }

            composable("auth/identity_verification_success") {
                IdentityVerificationSuccessScreen(navController = navController, viewModel = hiltViewModel())
            }
            // Callers fill fromAccount in the route string, e.g.
            // auth/vehicle_info?fromAccount=true.
            composable(
                route = "auth/vehicle_info?fromAccount={fromAccount}",
                arguments = listOf(navArgument("fromAccount") { type = NavType.BoolType })
                ) {
                VehicleInformationScreen(navController = navController, viewModel = hiltViewModel())
            }
        }
    }
}
