package app.imagepicker.compose

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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

/** The KYC review's body: the id card and the selfie, each in a bordered card. */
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
    val context = LocalContext.current
    Column(Modifier.padding(innerPadding).padding(16.dp).verticalScroll(rememberScrollState())) {
        for ((title, uri) in listOf(R.string.kyc_id_card_title to sourceUri, R.string.kyc_selfie_title to thumbUri)) {
            Text(
                stringResource(title) + ": " + stringResource(if (uri != null) R.string.kyc_picked else R.string.kyc_not_picked),
                color = contentColor,
            )
            Surface(color = cardColor, border = BorderStroke(1.dp, borderColor), modifier = Modifier.padding(vertical = 8.dp)) {
                ImageCardContent(180.dp, uri, iconColor, context)
            }
        }
    }
}
