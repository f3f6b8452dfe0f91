/*
 * Builds ready-to-invoke composable lambdas for a contact screen and its list and tab pieces, so
 * callers can pass finished content around as values. The contact scaffold keeps the chosen
 * category, the message text and an expanded flag in remembered state. It derives whether the form
 * may be submitted and resolves every colour once from the theme mode. It then hands that state,
 * the colours and the callbacks to the top bar and form composables. The row and tab builders only
 * lay out an icon and a label, styled from their arguments.
 */
package app.pelsanex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.contact.ContactFormState
import app.ui.tabs.TabItemColors
import app.ui.theme.ColorPalette
import app.ui.theme.LocalThemeState
import app.ui.theme.ThemeMode

/**
 * The remembered state lives inside the returned lambda, so it starts empty each time that lambda
 * enters composition. The same MutableState objects are passed to ContactUsForm, which can change
 * them. A new value there recomposes this lambda and recomputes the flags. For example, with a
 * category picked and a 201-character message, isTooLong is true, so canSubmit and submitEnabled
 * are both false. With 200 characters and isSending true, canSubmit is true but submitEnabled is
 * false.
 */
fun contactUsScaffold(
    onBack: () -> Unit,
    formState: ContactFormState,
    onSubmit: (ContactCategory, String) -> Unit,
    isSending: Boolean
): @Composable () -> Unit = {
    val selectedCategory = remember { mutableStateOf<ContactCategory?>(null) }
    val message = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }

    // Messages longer than 200 characters cannot be sent
    val isTooLong = message.value.length > 200
    val canSubmit = selectedCategory.value != null && !isTooLong
    val submitEnabled = canSubmit && !isSending

    val isDark = when (LocalThemeState.current.state.value) {
        // An explicit DARK or LIGHT choice overrides the device setting, so every colour below is
        // picked from that one Boolean.
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        // SYSTEM reads the device setting during composition, so the colours follow it whenever
        // this lambda recomposes.
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }

    val backgroundColor = if (isDark) ColorPalette.DarkBackground else ColorPalette.LightBackground
    val textPrimaryColor = if (isDark) ColorPalette.DarkTextPrimary else ColorPalette.LightTextPrimary
    val surfaceColor = if (isDark) ColorPalette.DarkSurface else ColorPalette.LightSurface
    val textSecondaryColor = if (isDark) ColorPalette.DarkTextSecondary else ColorPalette.LightTextSecondary
    val accentColor = if (isDark) ColorPalette.DarkAccent else ColorPalette.LightAccent
    val fieldBackgroundColor = if (isDark) ColorPalette.DarkFieldBackground else ColorPalette.LightFieldBackground
    val fieldBorderColor = if (isDark) ColorPalette.DarkFieldBorder else ColorPalette.LightFieldBorder
    val fieldTextColor = if (isDark) ColorPalette.DarkFieldText else ColorPalette.LightFieldText
    val buttonColor = if (isDark) ColorPalette.DarkButtonBackground else ColorPalette.LightButtonBackground
    val buttonTextColor = if (isDark) ColorPalette.DarkButtonText else ColorPalette.LightButtonText
    val disabledButtonColor =
        if (isDark) ColorPalette.DarkButtonDisabledBackground else ColorPalette.LightButtonDisabledBackground
    val disabledButtonTextColor =
        if (isDark) ColorPalette.DarkButtonDisabledText else ColorPalette.LightButtonDisabledText

    val scrollState = rememberScrollState()

    Scaffold(
        topBar = { ContactTopBar(onBack, backgroundColor, textPrimaryColor, accentColor) },
        snackbarHost = { AppSnackbarHost() },
        containerColor = backgroundColor
    ) { innerPadding ->
        ContactUsForm(
            innerPadding,
            formState,
            scrollState,
            surfaceColor,
            textSecondaryColor,
            textPrimaryColor,
            fieldBackgroundColor,
            fieldBorderColor,
            fieldTextColor,
            isSending,
            isTooLong,
            accentColor,
            selectedCategory,
            expanded,
            message,
            buttonColor,
            buttonTextColor,
            disabledButtonColor,
            disabledButtonTextColor,
            canSubmit,
            onSubmit,
            submitEnabled,
            onBack
        )
    }
}

/**
 * Lays out a full-width row with a leading icon, a label that takes the leftover width through
 * weight(1f), an optional badge and a trailing arrow. isDark only affects the badge colours; both
 * icons take their tint from the MaterialTheme scheme.
 */
fun contactOptionRowContent(
    icon: ImageVector,
    label: String,
    badge: String?,
    isDark: Boolean
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services rely
        // on the label text instead.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.width(10.dp))

        // Main label
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium
        )

        // Badge (only if provided)
        if (badge != null) {
            // The modifier order matters here. Clipping comes before background, so the fill is
            // drawn with rounded corners. Padding comes after background, so the 8dp by 2dp inset
            // sits inside the coloured area.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isDark) ColorPalette.DarkBadgeBackground else ColorPalette.LightBadgeBackground)
                    .padding(horizontal = 8.dp, vertical = 2.dp)
            ) {
                // The text colour uses the same isDark test as the badge background, keeping the
                // two paired in both themes.
                Text(
                    text = badge,
                    color = if (isDark) {
                        ColorPalette.DarkBadgeText
                    } else {
                        ColorPalette.LightBadgeText
                    },
                    fontSize = 12.sp
                )
            }
            // This spacer sits inside the null check, so a row without a badge has no extra gap
            // before the arrow.
            Spacer(Modifier.width(8.dp))
        }

        // Icon
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Centres a 32dp icon above its label in a full-width column with 8dp between them. The selected
 * flag alone decides the colours and the font weight. When unselected, the icon and the text both
 * use colors.unselectedColor.
 */
fun tabItemContent(
    colors: TabItemColors,
    icon: ImageVector,
    label: String,
    selected: Boolean
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = if (selected) colors.selectedIconColor else colors.unselectedColor
        )
        // copy keeps the other attributes of bodyMedium and changes only the size to 13sp. The
        // explicit color and fontWeight arguments then take precedence over the style.
        Text(
            text = label,
            color = if (selected) colors.selectedTextColor else colors.unselectedColor,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 13.sp)
        )
    }
}
