package com.bt.barex.feature.kyc.ui

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.imagepicker.compose.BooleanUriHandler
import app.imagepicker.compose.CameraCaptureHandler
import app.imagepicker.compose.CameraPermissionLauncher
import app.imagepicker.compose.DialogDismissAction
import app.imagepicker.compose.IdCardUriSupplier
import app.imagepicker.compose.ImageCardContent
import app.imagepicker.compose.PickerButtonContent
import app.imagepicker.compose.UriResultHandler
import com.bt.barex.R
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel
import com.google.crypto.tink.shaded.protobuf.KycReviewScreens

/** The view model the KYC steps share, scoped to the "account/kyc" graph entry. */
@Composable
private fun kycFlowViewModel(controller: NavController): KycFlowViewModel =
    hiltViewModel(remember(controller) { controller.getBackStackEntry("account/kyc") })

/** Intro: what the flow asks for and a start button into the "account/kyc" graph. */
@Composable
fun AuthenticationIntroComposable(controller: NavController) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.kyc_intro_title))
        Text(stringResource(R.string.kyc_intro_text))
        Button(onClick = { controller.navigate("account/kyc") }) { Text(stringResource(R.string.kyc_start)) }
        TextButton(onClick = { controller.popBackStack() }) { Text(stringResource(R.string.kyc_back)) }
    }
}

/** Id card step: the picked or captured image becomes the view model's id card; next goes to the selfie. */
@Composable
fun IdentityInfoComposable(controller: NavController, vm: KycFlowViewModel = kycFlowViewModel(controller)) {
    KycImageStep(R.string.kyc_id_card_title, idCard = true, vm, { controller.popBackStack() }) {
        controller.navigate("account/kyc/selfie")
    }
}

/** Selfie step: the picked or captured image becomes the view model's selfie; next goes to the review. */
@Composable
fun SelfieUploadComposable(controller: NavController, vm: KycFlowViewModel = kycFlowViewModel(controller)) {
    KycImageStep(R.string.kyc_selfie_title, idCard = false, vm, { controller.popBackStack() }) {
        controller.navigate("account/kyc/review")
    }
}

/** Review: the first commit's KycReviewScreens.KycReviewScreen (both images, submit, the in-progress overlay); once done, both images are uploaded, then back to "account". */
@Composable
fun AuthenticatingInProgressComposable(
    controller: NavController,
    vm: KycFlowViewModel = kycFlowViewModel(controller),
    upload: UploadViewModel = hiltViewModel(),
) {
    val onBack: () -> Unit = remember(controller) { { controller.popBackStack() } }
    val onDone: () -> Unit = remember(controller, vm, upload) {
        { uploadPicked(upload, listOfNotNull(vm.idCardUri, vm.selfieWithIdUri)) { controller.popBackStack("account", false) } }
    }
    KycReviewScreens.KycReviewScreen(onBack, onDone, vm, currentComposer, 0)
}

@Composable
private fun ImageState(title: Int, uri: Uri?) {
    Text(stringResource(title) + ": " + stringResource(if (uri != null) R.string.kyc_picked else R.string.kyc_not_picked))
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun KycImageStep(title: Int, idCard: Boolean, vm: KycFlowViewModel, onBack: () -> Unit, onNext: () -> Unit) {
    val context: Context = LocalContext.current
    // The buttons' labels are the first commit's PickerButtonContent (gallery, camera, next).
    // The handlers' modes: UriResultHandler 0 and IdCardUriSupplier / BooleanUriHandler 0 mean the id card.
    val image = remember(vm) { IdCardUriSupplier(vm, if (idCard) 0 else 1).invoke() as MutableState<Uri?> }
    val pending = remember { mutableStateOf<Uri?>(null) }
    val awaitingPermission = remember { mutableStateOf(false) }
    val sheetVisible = remember { mutableStateOf(false) }
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        UriResultHandler(vm, image, if (idCard) 0 else 2).invoke(it)
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        BooleanUriHandler(pending, vm, image, if (idCard) 0 else 1).invoke(it)
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        CameraCaptureHandler(context, camera, awaitingPermission, pending, 1).invoke(it)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ImageState(title, image.value)
        ImageCardContent(200.dp, image.value, MaterialTheme.colorScheme.onSurface, context)
        Button(onClick = { DialogDismissAction(gallery, sheetVisible, 0).invoke() }) { PickerButtonContent.GalleryOutlinedButtonPrimary(this, currentComposer, 0) }
        Button(onClick = {
            CameraPermissionLauncher(context, camera, permission, sheetVisible, pending, awaitingPermission, 1).invoke()
        }) { PickerButtonContent.CameraButtonPrimary(this, currentComposer, 0) }
        Button(onClick = onNext, enabled = image.value != null) { PickerButtonContent.NextButtonPrimary(this, currentComposer, 0) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.kyc_back)) }
    }
}
