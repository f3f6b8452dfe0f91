// Stand-in for the merged class f_2 while its own file (src/main/java/com/google/crypto/tink/shaded/protobuf/f_2.kt) cannot compile: q, r, i, m, the app-update screen's parts that AppUpdateContent calls (up-to-date card, update-available card, error card, store dialog), and l, the store badge that app/vehicle/ui/VehicleInfoBody also draws, handed on to that file's own bodies, moved to UpdateScreens; and A, the camera-output uri the KYC camera handlers call, handed on to that file's own body, moved to CameraOutputUri; it goes when the file compiles.
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.MarketTarget
import app.account.ReleaseNote
import app.ui4.unchecked

object f_2 {
    /** f, a release note's row of the update screen, as the first commit's restart lambda WriteDispatchLambda (kind 0) calls it: UpdateScreens.f. */
    @JvmStatic
    fun f(note: ReleaseNote, lineColor: Long, titleColor: Long, composer: Composer, changed: Int) =
        UpdateScreens.f(note, lineColor, titleColor, composer, changed)

    /** A, the camera output uri the KYC camera handlers call: the first commit's body, moved to CameraOutputUri. */
    @JvmStatic
    fun A(context: Context): Uri = CameraOutputUri.A(context)

    /** The selfie step, as its restart lambda app.imagepicker.compose.KycScreenFunction (kind 2) calls it: KycSteps.k (internal, so JvmName keeps the name for Java). */
    @JvmStatic
    @JvmName("k")
    internal fun k(
        onBack: () -> Unit, onNext: () -> Unit, vm: com.bt.barex.feature.list.account.kyc.KycFlowViewModel, composer: Composer, changed: Int,
    ) = KycSteps.k(onBack, onNext, vm, composer, changed)

    /** The update screen's divider, as its restart lambda app.account.ProtoTimestampWriter calls it: UpdateScreens.h. */
    @JvmStatic
    fun h(color: Long, thickness: Float, composer: Composer, changed: Int) = UpdateScreens.h(color, thickness, composer, changed)

    /** The app-update cards and store dialog, as AppUpdateContent calls them here: the first commit's bodies, moved to UpdateScreens. */
    @JvmStatic
    fun q(
        version: String, notes: List<*>, containerColor: Long, titleColor: Long, secondaryColor: Long, badgeColor: Long,
        dividerColor: Long, badgeBackground: Long, composer: Composer, changed: Int,
    ) = UpdateScreens.q(version, notes, containerColor, titleColor, secondaryColor, badgeColor, dividerColor, badgeBackground, composer, changed)

    @JvmStatic
    fun r(
        heading: String, version: String, notes: List<*>, containerColor: Long, titleColor: Long, secondaryColor: Long,
        badgeColor: Long, dividerColor: Long, badgeBackground: Long, onUpdate: () -> Unit, composer: Composer, changed: Int,
    ) = UpdateScreens.r(heading, version, notes, containerColor, titleColor, secondaryColor, badgeColor, dividerColor, badgeBackground, onUpdate, composer, changed)

    @JvmStatic
    fun i(
        message: String, containerColor: Long, titleColor: Long, messageColor: Long, accentColor: Long, onRetry: () -> Unit,
        composer: Composer, changed: Int,
    ) = UpdateScreens.i(message, containerColor, titleColor, messageColor, accentColor, onRetry, composer, changed)

    @JvmStatic
    fun m(
        stores: List<*>, containerColor: Long, contentColor: Long, handleColor: Long, borderColor: Long,
        onDismiss: () -> Unit, onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = UpdateScreens.m(stores, containerColor, contentColor, handleColor, borderColor, onDismiss, onSelect, composer, changed)

    @JvmStatic
    fun l(store: app.account.MarketTarget, composer: Composer, changed: Int) = UpdateScreens.l(store, composer, changed)

    /** n: the update screen's store button, which TaskAction's last mode restarts. */
    @JvmStatic
    fun n(
        store: app.account.MarketTarget, background: Long, textColor: Long, nameColor: Long, borderColor: Long, onClick: () -> Unit,
        composer: Composer, changed: Int,
    ) = UpdateScreens.n(store, background, textColor, nameColor, borderColor, onClick, composer, changed)

    private fun color(packed: Long) = Color(packed.toULong())

    // a: the driver's loads screen's agreement sheet (loaded / not carried), handed on to load.AgreedLoadDialog.
    @Composable
    fun a(payload: app.cargo.notification.PendingAgreementPayload, accent: Long, onDismiss: () -> Unit, onAccept: () -> Unit, onReject: () -> Unit) =
        load.AgreedLoadDialog(payload, color(accent), onDismiss, onAccept, onReject)
}
