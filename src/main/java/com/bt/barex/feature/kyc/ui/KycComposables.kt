package com.bt.barex.feature.kyc.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.fleet.DeviceFlowNavigationAction
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel
import com.google.crypto.tink.shaded.protobuf.KycReviewScreens
import com.bt.barex.app.KycScreens
import com.google.crypto.tink.shaded.protobuf.KycSteps

/** The first commit's click handler for the KYC steps' routes (DeviceFlowNavigationAction's cases 8 to 15). */
@Suppress("UNCHECKED_CAST")
private fun flow(controller: NavController, case: Int): () -> Unit = DeviceFlowNavigationAction(controller, case) as () -> Unit

/** The view model the KYC steps share, scoped to the "account/kyc" graph entry. */
@Composable
private fun kycFlowViewModel(controller: NavController): KycFlowViewModel =
    hiltViewModel(remember(controller) { controller.getBackStackEntry("account/kyc") })

/** Intro: the first commit's KycSteps.j (moved out of f_2); continue goes into the "account/kyc" graph. */
@Composable
fun AuthenticationIntroComposable(controller: NavController) {
    val onContinue = remember(controller) { flow(controller, 8) }
    KycSteps.j(onContinue, currentComposer, 0)
}

/** Id card step: KycScreens.KycFlowScreen (the first commit's KycFlowContent, mode 0); next goes to the selfie. */
@Composable
fun IdentityInfoComposable(controller: NavController, vm: KycFlowViewModel = kycFlowViewModel(controller)) {
    KycScreens.KycFlowScreen(flow(controller, 9), flow(controller, 11), vm)
}

/** Selfie step: the first commit's KycSteps.k (moved out of f_2); next goes to the review. */
@Composable
fun SelfieUploadComposable(controller: NavController, vm: KycFlowViewModel = kycFlowViewModel(controller)) {
    val onBack = remember(controller) { flow(controller, 12) }
    val onNext = remember(controller) { flow(controller, 13) }
    KycSteps.k(onBack, onNext, vm, currentComposer, 0)
}

/** Review: the first commit's KycReviewScreens.KycReviewScreen (both images, submit, the in-progress overlay); once done, both images are uploaded, then back to "account". */
@Composable
fun AuthenticatingInProgressComposable(
    controller: NavController,
    vm: KycFlowViewModel = kycFlowViewModel(controller),
    upload: UploadViewModel = hiltViewModel(),
) {
    val onBack = remember(controller) { flow(controller, 14) }
    val onDone: () -> Unit = remember(controller, vm, upload) {
        { uploadPicked(upload, listOfNotNull(vm.idCardUri, vm.selfieWithIdUri), flow(controller, 15)) }
    }
    KycReviewScreens.KycReviewScreen(onBack, onDone, vm, currentComposer, 0)
}

