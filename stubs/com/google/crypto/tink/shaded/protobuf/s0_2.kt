// Stand-in for the shrunk merged-statics class s0_2 (R8 put unrelated statics under this name): j(context) collects DeviceInfo for DeviceRepositoryImpl from android.os.Build and the package manager; u(value) is value.sp as the packed TextUnit that compiled Compose calls pass on; L(error) is the shared ApiError-to-text mapper the view models call; d, h, a are the settings screen's section title, theme option card and notifications switch row in their compiled form (SettingsColors palette, composer and changed last), drawn plainly with Material 3; g, e the loading skeleton's rows (ListItemBinder).
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import android.os.Build
import device.DeviceInfo
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.account.SettingsColors
import app.ui4.unchecked
import result.ApiError

object s0_2 {
    @JvmStatic
    fun j(context: Context): DeviceInfo = DeviceInfo(
        hardware = DeviceInfo.Hardware(DeviceInfo.Product(brand = Build.BRAND, model = Build.MODEL)),
        software = DeviceInfo.Software(
            osVersion = Build.VERSION.RELEASE,
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
        ),
    )

    /** value.sp, packed as Compose packs a TextUnit (type Sp = 1 in the high word, the float's bits in the low word). */
    /** E(modifier): the agreed-load bar's trailing icon modifier (TitledRowContent); what R8 merged here is not known, so the modifier passes as given. */
    @JvmStatic fun E(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    @JvmStatic fun u(value: Number): Long = app.ui4.J2_2.packSp(value.toFloat())

    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

    private fun color(packed: Long) = Color(packed.toULong())

    /** g and e: the loading skeleton's rows (ListItemBinder's modes 0 and 1), the first commit's skeleton card (app.cargo.ui2.SkeletonCard) in its detailed and plain forms. */
    @JvmStatic
    fun g(brush: androidx.compose.ui.graphics.Brush, containerColor: Long, borderColor: Long, composer: Composer, changed: Int) =
        compose(composer) { app.cargo.ui2.SkeletonCard(brush, color(containerColor), color(borderColor), 0) }

    @JvmStatic
    fun e(brush: androidx.compose.ui.graphics.Brush, containerColor: Long, borderColor: Long, composer: Composer, changed: Int) =
        compose(composer) { app.cargo.ui2.SkeletonCard(brush, color(containerColor), color(borderColor), 1) }

    /** Section title. */
    @JvmStatic
    fun d(title: String, palette: SettingsColors, composer: Composer, changed: Int) = compose(composer) {
        Text(title, color = color(palette.onSurface), fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }

    /** Theme option: icon and label in a card, bordered when selected. */
    @JvmStatic
    fun h(label: String, icon: ImageVector, selected: Boolean, onClick: Function0<*>, palette: SettingsColors, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) {
            val shape = RoundedCornerShape(12.dp)
            Column(
                modifier.clip(shape)
                    .border(1.dp, color(if (selected) palette.selectedBorder else palette.gray300), shape)
                    .clickable { onClick.invoke() }
                    .semantics { this.selected = selected; role = Role.RadioButton }
                    .padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Icon(icon, contentDescription = null, tint = color(if (selected) palette.primary else palette.gray600))
                Text(label, color = color(palette.onSurface), fontSize = 13.sp)
            }
        }

    /** Notifications switch: on only while the stored choice is on and the system permission is granted; on each resume (back from the system's notification settings) the permission is read again (onResume, SettingsViewModel.refreshPermissionState). */
    @JvmStatic
    fun a(enabled: Boolean, hasPermission: Boolean, onChange: Function1<*, *>, onResume: Function0<*>, palette: SettingsColors, composer: Composer, changed: Int) =
        compose(composer) {
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume.invoke() }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = enabled && hasPermission,
                    onCheckedChange = { unchecked<(Boolean) -> Unit>(onChange).invoke(it) },
                    modifier = Modifier.testTag("notifications_switch"),
                )
            }
        }

    /** The text shown for a failed request: the server's message where there is one, else a fixed text (as WaybillListViewModel.mapErrorMessage). */
    @JvmStatic fun L(error: ApiError): String = when (error) {
        is ApiError.HttpError -> error.message
        is ApiError.AuthError -> "لطفاً مجدداً وارد شوید"
        is ApiError.BadRequestError -> error.message
        is ApiError.NetworkError -> "خطا در اتصال به اینترنت"
        is ApiError.UnknownError, is ApiError.UnknownDataError -> "خطای نامشخص"
        is ApiError.ForbiddenError, is ApiError.NotFoundError -> error.message ?: "خطای نامشخص"
    }
}
