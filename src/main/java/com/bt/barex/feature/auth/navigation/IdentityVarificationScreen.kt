package com.bt.barex.feature.auth.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import app.fleet.DeviceFlowNavigationAction
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import com.google.crypto.tink.shaded.protobuf.IdentityVerificationScreens

/**
 * The national id screen as the auth graph names it: the first commit's IdentityVerificationScreen (moved out of
 * ArrayDecoders into IdentityVerificationScreens), with the first commit's click handlers: on to the success screen,
 * or back to log in with another number. Its view model comes from the route's owner, as the body resolves it.
 */
@Composable
fun IdentityVarificationScreen(navController: NavController, @Suppress("UNUSED_PARAMETER") viewModel: IdentityVerificationViewModel) {
    @Suppress("UNCHECKED_CAST")
    val onSuccess = DeviceFlowNavigationAction(navController, 22) as () -> Unit
    @Suppress("UNCHECKED_CAST")
    val onChangeNumber = DeviceFlowNavigationAction(navController, 23) as () -> Unit
    IdentityVerificationScreens.IdentityVerificationScreen({ navController.popBackStack() }, onSuccess, null, onChangeNumber, currentComposer, 0)
}
