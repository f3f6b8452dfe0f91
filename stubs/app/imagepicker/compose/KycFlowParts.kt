// Stand-ins for what KycFlowContent (the first commit's KYC step scaffold) creates and no built file declares: its top bar
// (PageContent, handing on to the first commit's app/fleet/PageContent, kinds 3 and 5: the step's title and a back button),
// and KycBottomBar, KycScreenBody and ImageSourceSheet, declared nowhere and written from their callers: the bottom bar's next
// button (with no image yet it opens the source sheet, else onSubmit), the step's body (the selfie step's title, guide
// card and guide line: KycSteps p, o and d; the picked image: ImageCardContent) and the source sheet (gallery:
// DialogDismissAction, camera: CameraPermissionLauncher; their labels PickerButtonContent's).
package app.imagepicker.compose

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.KycSteps

private fun c(packed: Long) = Color(packed.toULong())
private fun compose(composer: Composer, block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

/** KycFlowContent's top bar: the first commit's app.fleet.PageContent (kind 3, the id card step's; 5, the selfie's). */
class PageContent(private val kind: Int, private val containerColor: Long, private val contentColor: Long, private val onBack: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        app.fleet.PageContent(kind, c(containerColor), c(contentColor), onBack)()
    }
}

class KycBottomBar(
    private val actionColor: Long, private val onSubmit: () -> Unit, private val formState: MutableState<*>,
    private val sheetVisible: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Button(
            { if (formState.value != null) onSubmit() else sheetVisible.value = true },
            Modifier.fillMaxWidth().padding(16.dp), colors = ButtonDefaults.buttonColors(c(actionColor)),
        ) { PickerButtonContent.NextButtonPrimary(this, currentComposer, 0) }
    }
}

class KycScreenBody private constructor(
    private val surface: Long, private val headerContent: Long, private val header: Long, private val secondaryText: Long,
    private val actionColor: Long, private val formState: MutableState<*>, private val context: Context, private val selfie: Boolean,
) : (PaddingValues, Composer, Int) -> Unit {
    /** The id card step's body (KycFlowContent mode 0). */
    constructor(surface: Long, headerContent: Long, header: Long, secondaryText: Long, actionColor: Long, formState: MutableState<*>, context: Context) :
        this(surface, headerContent, header, secondaryText, actionColor, formState, context, false)

    /** The selfie step's body (KycFlowContent's other modes). */
    constructor(surface: Long, headerContent: Long, header: Long, secondaryText: Long, context: Context, actionColor: Long, formState: MutableState<*>) :
        this(surface, headerContent, header, secondaryText, actionColor, formState, context, true)

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = compose(composer) {
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (selfie) {
                KycSteps.p(headerContent, actionColor, currentComposer, 0)
                KycSteps.o(surface, secondaryText, currentComposer, 0)
            }
            ImageCardContent(200.dp, formState.value as Uri?, c(secondaryText), context)
        }
    }
}

class ImageSourceSheet(
    private val context: Context, private val cameraLauncher: ActivityResultLauncher<*>, private val permissionLauncher: ActivityResultLauncher<*>,
    private val galleryLauncher: ActivityResultLauncher<*>, private val sheetVisible: MutableState<Boolean>, private val uriState: MutableState<*>,
    private val awaitingPermission: MutableState<Boolean>, private val mode: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton({ DialogDismissAction(galleryLauncher, sheetVisible, mode).invoke() }, Modifier.fillMaxWidth()) {
                PickerButtonContent.GalleryOutlinedButtonPrimary(this, currentComposer, 0)
            }
            Button({ CameraPermissionLauncher(context, cameraLauncher, permissionLauncher, sheetVisible, uriState, awaitingPermission, mode).invoke() }, Modifier.fillMaxWidth()) {
                PickerButtonContent.CameraButtonPrimary(this, currentComposer, 0)
            }
        }
    }
}
