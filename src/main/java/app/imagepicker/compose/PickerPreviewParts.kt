package app.imagepicker.compose

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.cargo.ui.CargoSheetContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bt.barex.R

/** The KYC review's top bar: its title and a back action. */
@Composable
internal fun PickerTopBar(backgroundColor: Color, contentColor: Color, onBack: () -> Unit) {
    Surface(color = backgroundColor, contentColor = contentColor, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.kyc_back), color = contentColor) }
            Text(stringResource(R.string.kyc_review_title), Modifier.padding(horizontal = 12.dp))
        }
    }
}

/** The KYC review's bottom bar: submit, enabled once both images are there; it raises the waiting overlay. */
@Composable
internal fun PickerBottomBar(hasImages: Boolean, color: Color, showOverlay: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (showOverlay.value) Text(stringResource(R.string.kyc_in_progress))
        Button(
            onClick = { showOverlay.value = true },
            enabled = hasImages && !showOverlay.value,
            colors = ButtonDefaults.buttonColors(containerColor = color),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.kyc_submit)) }
    }
}

/**
 * The KYC review's body: the first commit's app.cargo.ui.CargoSheetContent, kind 4 (its Uri constructor, the same
 * arguments in order): "3 of 3", "sent for review", and the id card and the selfie, each under its caption.
 */
@Composable
internal fun PickerPreviewBody(
    innerPadding: PaddingValues,
    contentColor: Color,
    sourceUri: Uri?,
    cardColor: Color,
    iconColor: Color,
    thumbUri: Uri?,
    borderColor: Color,
) {
    CargoSheetContent(packed(contentColor), sourceUri, packed(cardColor), packed(iconColor), thumbUri, packed(borderColor))
        .invoke(innerPadding, currentComposer, 0)
}

private fun packed(color: Color) = color.value.toLong()
