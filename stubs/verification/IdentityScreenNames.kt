// What the national id screen (com.google.crypto.tink.shaded.protobuf.IdentityVerificationScreens, moved out of
// ArrayDecoders) names under the decompiler's names and no file declares, each handing on to the first commit's own
// pieces or to the real API: VerificationUiState (app.verification.ui.ViewStateHolder; error, event and code are its
// errorMessage, infoMessage and nationalId), SuccessEffect (DataSyncCoroutine), SyncFieldEffect (TitleSyncCoroutine),
// VerificationContent (VerificationFormContent), IndexedAction kind 13 (the error sheet's dismiss: the view model's
// clearError), BottomSheets (ModalBottomSheet and its state), Scaffolds (Scaffold), TextRanges/TextFieldValue,
// CompositionLocals (focus manager, keyboard); ErrorSheetContent (the error sheet's body, which no file holds: the
// error and the "log in with another number" button, ActionButtonContent.RETRY_BUTTON) and VerificationParts.topBar
// (the Scaffold's fourth slot, its snackbar host, which no file holds: empty; the form draws its own snackbar host).
package verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snackbar.SnackbarController
import app.ui4.unchecked
import app.verification.ui.ActionButtonContent
import app.verification.ui.DataSyncCoroutine
import app.verification.ui.TitleSyncCoroutine
import app.verification.ui.VerificationFormContent
import app.verification.ui.ViewStateHolder
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel

typealias VerificationUiState = ViewStateHolder

val ViewStateHolder.error: String? get() = errorMessage
val ViewStateHolder.event: String? get() = infoMessage
val ViewStateHolder.code: String get() = nationalId

private fun color(packed: Long) = Color(packed.toULong())
private fun compose(composer: Composer, block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

fun SuccessEffect(state: ViewStateHolder, host: SnackbarController, onSuccess: () -> Unit, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    DataSyncCoroutine(state, host, onSuccess)

fun SyncFieldEffect(state: ViewStateHolder, field: MutableState<*>, @Suppress("UNUSED_PARAMETER") continuation: Any?) =
    TitleSyncCoroutine(state, unchecked(field))

fun VerificationContent(
    surface: Long, host: SnackbarController, dark: Boolean, complete: Boolean, state: ViewStateHolder, primary: Long, fieldBorder: Long,
    primaryVariant: Long, focusManager: FocusManager?, keyboard: SoftwareKeyboardController?, viewModel: IdentityVerificationViewModel,
    screenBackground: Long, muted: Long, outline: Long, outlineVariant: Long, field: MutableState<*>,
) = VerificationFormContent(
    surface, host, dark, complete, state, primary, fieldBorder, primaryVariant, focusManager!!, keyboard!!, viewModel, screenBackground,
    muted, outline, outlineVariant, unchecked(field),
)

/** R8's merged click (kind 13: the error sheet's dismiss, the view model's clearError). */
class IndexedAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (target as IdentityVerificationViewModel).clearError()
        }
    }
}

/** The error sheet's body: the error, then the button that goes back to log in with another number. */
class ErrorSheetContent(
    private val state: ViewStateHolder, private val textColor: Long, @Suppress("UNUSED_PARAMETER") primary: Long,
    private val buttonTextColor: Long, @Suppress("UNUSED_PARAMETER") viewModel: IdentityVerificationViewModel,
    private val onChangeNumber: () -> Unit, private val buttonColor: Long,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(state.errorMessage.orEmpty(), color = color(textColor), fontSize = 14.sp)
            Button(
                onClick = onChangeNumber, modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(color(buttonColor), color(buttonTextColor)),
                content = unchecked<@Composable RowScope.() -> Unit>(ActionButtonContent.RETRY_BUTTON),
            )
        }
    }
}

object VerificationParts {
    @JvmField val topBar: @Composable () -> Unit = {}
}

@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    /** rememberModalBottomSheetState(skipPartiallyExpanded); the confirm callback is left at its default (the mask). */
    @JvmStatic fun rememberSheetState(skipPartiallyExpanded: Boolean, confirmValueChange: Any?, composer: Composer, changed: Int, default: Int): SheetState =
        unchecked<(Composer, Int) -> SheetState>(@Composable { rememberModalBottomSheetState(skipPartiallyExpanded) }).invoke(composer, 0)

    /** ModalBottomSheet(onDismissRequest, sheetState, containerColor, dragHandle, content); the other arguments at their defaults. */
    @JvmStatic fun modalBottomSheet(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, gesturesEnabled: Boolean, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?, properties: Any?,
        content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compose(composer) {
        ModalBottomSheet(
            onDismissRequest = onDismiss, modifier = modifier ?: Modifier, sheetState = sheetState, containerColor = color(containerColor),
            dragHandle = dragHandle?.let { unchecked<@Composable () -> Unit>(it) },
            content = unchecked<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

object Scaffolds {
    /** Scaffold(snackbarHost, containerColor, contentColor, content); the slots the mask marks are left at their defaults. */
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, windowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = topBar?.let { unchecked<@Composable () -> Unit>(it) } ?: {},
            bottomBar = bottomBar?.let { unchecked<@Composable () -> Unit>(it) } ?: {},
            snackbarHost = snackbarHost?.let { unchecked<@Composable () -> Unit>(it) } ?: {},
            containerColor = color(containerColor), contentColor = color(contentColor),
            content = unchecked<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}

object TextRanges {
    @JvmStatic fun textRange(start: Int, end: Int): TextRange = TextRange(start, end)
}

/** TextFieldValue(text, selection); the composition is left at its default (the mask). */
fun TextFieldValue(text: String, selection: TextRange, default: Int) = androidx.compose.ui.text.input.TextFieldValue(text, selection)

object CompositionLocals {
    @JvmField val LocalFocusManager = androidx.compose.ui.platform.LocalFocusManager
    @JvmField val LocalSoftwareKeyboardController = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}
