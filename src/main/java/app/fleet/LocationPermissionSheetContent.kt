package app.fleet

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The location-access sheet in plain Compose (LocationPermissionSheet.kt holds it at compiled level
 * and stays out of the build): variants 0 and 2 ask for access, 1 and any other value send the user
 * to the app's settings. Colours come packed (Color.value), as ColorPalette holds them.
 */
@Composable
fun LocationPermissionSheet(
    backgroundColor: Long,
    accentColor: Long,
    contentColor: Long,
    textColor: Long,
    onConfirmClick: () -> Unit,
    buttonColor: Long,
    buttonContentColor: Long,
    onDismissClick: () -> Unit,
    variant: Int,
) {
    val request = variant == 0 || variant == 2
    val text = Color(textColor.toULong())
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(backgroundColor.toULong())).padding(horizontal = 24.dp).padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(5.dp))
        Text(
            if (request) "دسترسی به موقعیت مکانی" else "دسترسی مکان‌یابی غیرفعال است",
            color = text, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 20.dp),
        )
        Text(
            if (request) "برای نمایش بارهای اطراف شما، نیاز به دسترسی موقعیت مکانی داریم. این دسترسی فقط برای یافتن بارهای نزدیک به شما استفاده می‌شود."
            else "برای استفاده از این قابلیت، لطفاً از تنظیمات برنامه، دسترسی موقعیت مکانی را فعال کنید.",
            color = text.copy(alpha = 0.7f), fontSize = 14.sp, lineHeight = 22.sp, textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 12.dp),
        )
        Button(
            onClick = onConfirmClick,
            modifier = Modifier.padding(top = 28.dp).fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(buttonColor.toULong()), contentColor = Color(buttonContentColor.toULong())),
        ) { Text(if (request) "تأیید و ادامه" else "رفتن به تنظیمات", fontSize = 16.sp, fontWeight = FontWeight.Bold) }
        OutlinedButton(
            onClick = onDismissClick,
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = text),
            border = BorderStroke(1.dp, Color(accentColor.toULong())),
        ) { Text(if (request) "لغو" else "بستن", fontSize = 16.sp, fontWeight = FontWeight.Bold) }
    }
}
