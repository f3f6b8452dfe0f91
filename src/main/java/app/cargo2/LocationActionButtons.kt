/*
 * Supplies reusable Compose content lambdas for buttons and one list row. Most take a RowScope
 * receiver, which matches the content slot of Material buttons, so a caller can pass them directly
 * as button content. ListItemContent instead takes LazyItemScope and goes inside a LazyColumn
 * item. Each lambda only draws labels, icons or a spinner; click handling and enabled state come
 * from whichever button hosts it.
 */
package app.cargo2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.R

/**
 * محتوای دکمه‌ها و آیتم بارگذاری لیست
 */
object LocationActionButtons {

    /**
     * Copying titleSmall keeps the theme's font family and other attributes and forces only the
     * size to 14sp.
     */
    val ConfirmButton: @Composable RowScope.() -> Unit = {
        Text(
            "تأیید",
            style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp),
        )
    }

    val ChooseNavigatorButton: @Composable RowScope.() -> Unit = {
        Text(
            "انتخاب ناوگان",
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
        )
    }

    val GrantAccessButton: @Composable RowScope.() -> Unit = {
        Text("دسترسی می‌دهم")
    }

    val EnableLocationButton: @Composable RowScope.() -> Unit = {
        Text("روشن کردن مکان‌یاب")
    }

    val UnderstoodButton: @Composable RowScope.() -> Unit = {
        Text("متوجه شدم")
    }

    val RetryButton: @Composable RowScope.() -> Unit = {
        Text("تلاش مجدد")
    }

    /**
     * Uses the same copy approach as ConfirmButton, but starts from titleMedium at 16sp.
     */
    val ContactOwnerButton: @Composable RowScope.() -> Unit = {
        Text(
            "تماس با صاحب بار",
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp),
        )
    }

    val ConfirmAndContinueButton: @Composable RowScope.() -> Unit = {
        Text(
            "تأیید و ادامه",
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
        )
    }

    val CancelButton: @Composable RowScope.() -> Unit = {
        Text(
            "لغو",
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
        )
    }

    /**
     * Within RowScope the icon, spacer and text lay out from start to end. A null
     * contentDescription leaves the icon unannounced by accessibility services, so the text alone
     * labels the button.
     */
    val OpenSettingsButton: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_key),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "رفتن به تنظیمات",
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
        )
    }

    val CloseButton: @Composable RowScope.() -> Unit = {
        Text(
            "بستن",
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
        )
    }

    val SelectTruckButton: @Composable RowScope.() -> Unit = {
        Text(
            "انتخاب کامیون",
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
        )
    }

    /**
     * Shares the label of ContactOwnerButton but uses 13sp at weight W700 instead of the 16sp
     * titleMedium style.
     */
    val ContactOwnerSecondaryButton: @Composable RowScope.() -> Unit = {
        Text(
            "تماس با صاحب بار",
            fontSize = 13.sp,
            fontWeight = FontWeight.W700,
        )
    }

    // Loading indicator shown as a list item
    val ListItemContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
        ) {
            // The full-width Box with 12dp vertical padding gives the spinner its own row height,
            // and align centers it both horizontally and vertically.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    /**
     * Renders the same label as RetryButton without custom styling, as a separate lambda instance.
     */
    val RetryFallbackButton: @Composable RowScope.() -> Unit = {
        Text("تلاش مجدد")
    }
}
