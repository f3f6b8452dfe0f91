package com.bt.barex.feature.profile.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.fleet.ListNavigationAction
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

/** The "account/update" destination: the first commit's app-update screen (UpdateScreens.c, f_2.c), back by popping. */
@Composable
internal fun UpdateComposable(controller: NavController) {
    // The first commit's click handler (ListNavigationAction's pops, 15 to 22 and 24).
    @Suppress("UNCHECKED_CAST")
    val onBack = remember(controller) { ListNavigationAction(controller, 16) as () -> Unit }
    UpdateScreens.c(onBack, null, currentComposer, 0)
}
