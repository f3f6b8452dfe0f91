// Stand-in for the merged class f_2 while its own file (src/main/java/com/google/crypto/tink/shaded/protobuf/f_2.kt) cannot compile: q, r, i, m, the app-update screen's parts that AppUpdateContent calls (up-to-date card, update-available card, error card, store dialog); l, the store badge that app/vehicle/ui/VehicleInfoBody draws, in their compiled form with that file's parameters, drawn plainly with Material 3; and A, the camera-output uri the KYC camera handlers call, as that file writes it; it goes when the file compiles.
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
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
import androidx.core.content.FileProvider
import app.account.MarketTarget
import app.account.ReleaseNote
import app.ui4.unchecked
import java.io.File

object f_2 {
    @JvmStatic
    fun A(context: Context): Uri {
        // Uri for camera output
        val photoFile = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", photoFile)
    }

    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

    private fun color(packed: Long) = Color(packed.toULong())

    /** The store badge's icon (32 dp box, 24 dp icon; its drawable is missing here: one solid placeholder shape). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l(store: MarketTarget, composer: Composer, changed: Int) = compose(composer) {
        androidx.compose.foundation.layout.Box(Modifier.size(32.dp)) {
            androidx.compose.foundation.layout.Box(Modifier.size(24.dp).background(Color.Gray, RoundedCornerShape(4.dp)))
        }
    }

    @Composable
    private fun Card(containerColor: Long, content: @Composable () -> Unit) {
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = color(containerColor)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
        }
    }

    /** Release notes, newest first: version, title, then each change. */
    @Composable
    private fun Notes(notes: List<*>, titleColor: Long, secondaryColor: Long) {
        notes.forEach { item ->
            val note = item as ReleaseNote
            Text(listOfNotNull(note.version, note.title).joinToString(" - "), color = color(titleColor), fontWeight = FontWeight.Bold, fontSize = 14.sp)
            note.changes.forEach { Text("\u2022 $it", color = color(secondaryColor), fontSize = 13.sp) }
        }
    }

    /** Up to date: the version and its notes. */
    @JvmStatic
    fun q(
        version: String, notes: List<*>, containerColor: Long, titleColor: Long, secondaryColor: Long, badgeColor: Long,
        dividerColor: Long, badgeBackground: Long, composer: Composer, changed: Int,
    ) = compose(composer) {
        Card(containerColor) {
            Text(version, color = color(badgeColor), fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Notes(notes, titleColor, secondaryColor)
        }
    }

    /** Update available: the new version, its notes and the update button. */
    @JvmStatic
    fun r(
        heading: String, version: String, notes: List<*>, containerColor: Long, titleColor: Long, secondaryColor: Long,
        badgeColor: Long, dividerColor: Long, badgeBackground: Long, onUpdate: () -> Unit, composer: Composer, changed: Int,
    ) = compose(composer) {
        Card(containerColor) {
            Text(version, color = color(badgeColor), fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Text(
                "\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0648 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0647\u0627\u06cc \u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632 \u062c\u062f\u06cc\u062f",
                color = color(titleColor), fontSize = 14.sp,
            )
            Notes(notes, titleColor, secondaryColor)
            Button(onClick = onUpdate, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = color(badgeColor))) {
                Text("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", color = Color.White)
            }
        }
    }

    /** The load failed: the message and a retry button. */
    @JvmStatic
    fun i(
        message: String, containerColor: Long, titleColor: Long, messageColor: Long, accentColor: Long, onRetry: () -> Unit,
        composer: Composer, changed: Int,
    ) = compose(composer) {
        Card(containerColor) {
            Text(
                "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0631\u062e \u062f\u0627\u062f.",
                color = color(titleColor), fontWeight = FontWeight.Bold, fontSize = 14.sp,
            )
            Text(message, color = color(messageColor), fontSize = 13.sp)
            Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = color(accentColor))) {
                Text("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", color = Color.White)
            }
        }
    }

    /** The store dialog: one row per store; a pick goes to onSelect, dismissing to onDismiss. */
    @JvmStatic
    fun m(
        stores: List<*>, containerColor: Long, contentColor: Long, handleColor: Long, borderColor: Long,
        onDismiss: () -> Unit, onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = compose(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            containerColor = color(containerColor),
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismiss) { Text("\u0628\u0633\u062a\u0646", color = color(contentColor)) } },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    stores.forEach { store ->
                        val target = store as MarketTarget
                        Text(
                            target.storeName, color = color(contentColor), fontSize = 15.sp,
                            modifier = Modifier.fillMaxWidth().clickable { onSelect(target) }.padding(vertical = 12.dp),
                        )
                    }
                }
            },
        )
    }

    // a: the driver's loads screen's agreement sheet (loaded / not carried), handed on to load.AgreedLoadDialog.
    @Composable
    fun a(payload: app.cargo.notification.PendingAgreementPayload, accent: Long, onDismiss: () -> Unit, onAccept: () -> Unit, onReject: () -> Unit) =
        load.AgreedLoadDialog(payload, color(accent), onDismiss, onAccept, onReject)
}
