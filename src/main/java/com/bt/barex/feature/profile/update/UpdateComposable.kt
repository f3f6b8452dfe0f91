package com.bt.barex.feature.profile.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

/** The "account/update" destination: the first commit's app-update screen (UpdateScreens.c, f_2.c), back by popping. */
@Composable
internal fun UpdateComposable(controller: NavController) {
    val onBack: () -> Unit = remember(controller) { { controller.popBackStack() } }
    UpdateScreens.c(onBack, null, currentComposer, 0)
}
