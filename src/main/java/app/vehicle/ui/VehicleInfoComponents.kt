/*
 * Compose building blocks for a vehicle-information flow: a full-width info dialog, tappable
 * option cards, a shimmer-style loading skeleton, a step progress header, selectable cards, and
 * the screen entry point that wires them to the view model. Several of them work out dark mode
 * from the theme mode in LocalThemeState, with SYSTEM falling back to isSystemInDarkTheme. The
 * screen collects the view model's uiState and shows any error message in a snackbar. It then
 * passes the palette, state and callbacks to VehicleInfoContent inside a right-to-left layout.
 * JvmMultifileClass lets this file share the VehicleInfoComponents facade class with other files
 * that declare the same JvmName.
 */
@file:JvmName("VehicleInfoComponents")
@file:JvmMultifileClass

package app.vehicle.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.snackbar.rememberSnackbarController
import app.snackbar.SnackbarController
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

// Letters that may appear on a vehicle licence plate.
private val plateLetters = listOf(
    "\u0628", "\u062c", "\u062f", "\u0633", "\u0635", "\u0637", "\u0642", "\u0639", "\u0644",
    "\u0645", "\u0646", "\u0648", "\u0647", "\u06cc",
)

/**
 * Kotlin callers still use the name InfoDialog. Turning off usePlatformDefaultWidth lets
 * InfoDialogContent set its own width instead of the platform's dialog width.
 */
@Composable
@JvmName("InfoCard") // the name its restart lambda ActionWithParams.java calls
fun InfoDialog(
    onDismiss: () -> Unit,
    backgroundColor: Color,
    titleColor: Color,
    textColor: Color,
    buttonColor: Color,
    buttonTextColor: Color,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The arguments are positional and in a different order from this function's parameters,
        // and most are Colors, so swapping two would still compile but mix up the colours.
        InfoDialogContent(backgroundColor, titleColor, onDismiss, buttonColor, textColor, buttonTextColor)
    }
}

/**
 * Renders one full-width tappable row whose content gets an isDark flag, followed by a 6dp gap, so
 * stacked cards are spaced apart and the last one also leaves 6dp below it.
 */
@Composable
@JvmName("InfoField") // the name its restart lambda TextAction.java calls
fun OptionCard(
    title: String,
    icon: ImageVector,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    val themeState = LocalThemeState.current
    val systemDark = isSystemInDarkTheme()
    // For example, SYSTEM on a phone in dark mode gives true, while LIGHT gives false whatever the
    // system setting is.
    val isDark = when (themeState.mode.value) {
        ThemeMode.SYSTEM -> systemDark
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
    ) {
        OptionCardContent(icon, title, subtitle, isDark)
    }
    // The spacer sits outside the Surface, so the gap is not part of the click target.
    Spacer(Modifier.height(6.dp))
}

/**
 * Draws a placeholder column with every shape painted by the one brush passed in: a half-width
 * title bar, a 2 by 2 grid of 120dp cards, a shorter bar, three 52dp rows, four equal 56dp boxes,
 * a 50dp bar and 32dp of bottom space.
 */
@Composable
fun VehicleInfoSkeleton(
    brush: Brush,
    cardColor: Color,
    borderColor: Color,
    modifier: Modifier,
) {
    // verticalScroll comes before padding, so the 16dp and 12dp padding is inside the scrolled
    // content and scrolls with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier
                .fillMaxWidth(0.5f)
                .height(20.dp)
                .background(brush, RoundedCornerShape(8.dp))
        )
        repeat(2) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                repeat(2) {
                    // weight(1f) splits what is left of the row after the 12dp gap evenly between
                    // the two cards.
                    SkeletonCard(brush, cardColor, borderColor, Modifier.weight(1f), 120.dp)
                }
            }
        }
        Box(
            Modifier
                .fillMaxWidth(0.4f)
                .height(18.dp)
                .background(brush, RoundedCornerShape(8.dp))
        )
        repeat(3) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .background(brush, RoundedCornerShape(12.dp))
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(4) {
                Box(
                    Modifier
                        .weight(1f)
                        .height(56.dp)
                        .background(brush, RoundedCornerShape(10.dp))
                )
            }
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(brush, RoundedCornerShape(12.dp))
        )
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Draws three progress bars and a step label under them. It draws nothing for FORM.
 */
@Composable
@JvmName("StageHeader") // the name its restart lambda ToggleAction.java calls
fun VehicleInfoStepIndicator(
    step: VehicleInfoStep,
    modifier: Modifier,
    isDark: Boolean,
) {
    // This return comes before any colour or layout work, so FORM costs nothing to compose.
    if (step == VehicleInfoStep.FORM) return

    // The AppColors values are converted to the packed ULong form that this Color constructor
    // takes.
    val activeColor = Color((if (isDark) AppColors.StepActiveDark else AppColors.StepActiveLight).toULong())
    val inactiveColor = Color((if (isDark) AppColors.StepInactiveDark else AppColors.StepInactiveLight).toULong())
    val labelColor = Color((if (isDark) AppColors.StepLabelDark else AppColors.StepLabelLight).toULong())

    // Alignment.End follows the layout direction, so under right-to-left the label and bars sit on
    // the left edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = VehicleInfoDimens.stepPaddingVertical),
        verticalArrangement = Arrangement.spacedBy(VehicleInfoDimens.stepSpacing),
        horizontalAlignment = Alignment.End,
    ) {
        Row(
            modifier = Modifier.width(VehicleInfoDimens.progressWidth),
            horizontalArrangement = Arrangement.spacedBy(VehicleInfoDimens.progressSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An enum ordinal is never negative, so the first bar is active for every step that
            // gets past the FORM check.
            val firstReached = step.ordinal >= 0
            Box(
                Modifier
                    .weight(1f)
                    .height(VehicleInfoDimens.progressHeight)
                    .clip(RoundedCornerShape(VehicleInfoDimens.progressCornerRadius))
                    .background(if (firstReached) activeColor else inactiveColor)
            )
            // With ordinal 1, the first two bars are active and the third is not; the third lights
            // only for BODY_FEATURE.
            val secondReached = step.ordinal >= 1
            Box(
                Modifier
                    .weight(1f)
                    .height(VehicleInfoDimens.progressHeight)
                    .clip(RoundedCornerShape(VehicleInfoDimens.progressCornerRadius))
                    .background(if (secondReached) activeColor else inactiveColor)
            )
            val thirdReached = step == VehicleInfoStep.BODY_FEATURE
            Box(
                Modifier
                    .weight(1f)
                    .height(VehicleInfoDimens.progressHeight)
                    .clip(RoundedCornerShape(VehicleInfoDimens.progressCornerRadius))
                    .background(if (!thirdReached) inactiveColor else activeColor)
            )
        }
        // The label is chosen by ordinal. Ordinal 3 shows empty text, and any higher ordinal
        // throws at composition time.
        val label = when (step.ordinal) {
            0 -> "\u0645\u0631\u062d\u0644\u0647 \u0627\u0648\u0644 : \u0646\u0648\u0639 \u06a9\u0627\u0645\u06cc\u0648\u0646"
            1 -> "\u0645\u0631\u062d\u0644\u0647 \u062f\u0648\u0645 : \u0646\u0648\u0639 \u0628\u0627\u0631\u06af\u06cc\u0631"
            2 -> "\u0645\u0631\u062d\u0644\u0647 \u0633\u0648\u0645 : \u0648\u06cc\u0698\u06af\u06cc \u0628\u0627\u0631\u06af\u06cc\u0631"
            3 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        Text(
            text = label,
            color = labelColor,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = VehicleInfoDimens.stepLabelFontSize,
                fontWeight = FontWeight.Medium,
            ),
        )
    }
}

/**
 * Entry point of the screen. It resolves dark mode, builds the palette, obtains the Hilt-injected
 * view model and forwards everything to VehicleInfoContent.
 */
@Composable
fun VehicleInfoScreen(
    onBack: () -> Unit = {},
    onContinue: () -> Unit = {},
    isEditMode: Boolean = false,
) {
    val themeMode = LocalThemeState.current.mode.value
    val isDark = when (themeMode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // The palette is keyed on isDark, so it is rebuilt only when the resolved theme flips, not on
    // every recomposition.
    val colors = remember(isDark) { VehicleInfoColors(isDark) }
    val background = colors.background

    val viewModel: VehicleInfoViewModel = hiltViewModel()
    // Reading uiState.value makes this composable recompose on each new state. The State object
    // itself, not a snapshot of it, is passed down.
    val uiState = viewModel.uiState.collectAsState()
    val snackbar = rememberSnackbarController()

    // The catalog and the saved vehicle load once (the view model ignores later calls).
    LaunchedEffect(isEditMode) {
        viewModel.load(false)
    }
    // Keyed on the message text, so the effect runs again only when it changes. Null or empty
    // messages are skipped, and consumeMessages is called only after showError.
    LaunchedEffect(uiState.value.errorMessage) {
        val message = uiState.value.errorMessage
        if (!message.isNullOrEmpty()) {
            SnackbarController.showError(snackbar, message)
            viewModel.consumeMessages()
        }
    }

    val primary = colors.primary
    val onPrimary = colors.onPrimary
    val surface = colors.surface
    val cardBackground = colors.cardBackground
    val border = colors.border
    val textPrimary = colors.textPrimary
    val textSecondary = colors.textSecondary
    val divider = colors.divider
    val hint = colors.hint

    // The whole screen is laid out right-to-left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Seventeen positional arguments, many of them Colors. Their order must match
        // VehicleInfoContent's parameters exactly, because a wrong order still compiles.
        VehicleInfoContent(
            isEditMode,
            onContinue,
            uiState,
            background,
            surface,
            cardBackground,
            border,
            textPrimary,
            textSecondary,
            divider,
            hint,
            viewModel,
            onBack,
            primary,
            isDark,
            snackbar,
            onPrimary,
        )
    }
}

/**
 * A card with a fixed height, a 1dp border and 16dp corners. Its inner placeholder content is
 * drawn with the given brush.
 */
@Composable
@JvmName("ProgressBar") // the name its restart lambda SizedAction.java calls
fun SkeletonCard(
    brush: Brush,
    containerColor: Color,
    borderColor: Color,
    modifier: Modifier,
    height: Dp,
) {
    Card(
        modifier = modifier.height(height),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = BorderStroke(1.dp, borderColor),
    ) {
        SkeletonCardContent(brush)
    }
}

/**
 * A tappable, full-width card with a fixed height from VehicleInfoDimens and no elevation. Its
 * container, text and accent colours come from the light or dark AppColors pair chosen by isDark.
 */
@Composable
fun SelectableCard(
    title: String,
    subtitle: String,
    description: String,
    badge: String,
    onClick: () -> Unit,
    modifier: Modifier,
    isDark: Boolean,
) {
    val containerColor = Color((if (isDark) AppColors.CardBackgroundDark else AppColors.CardBackgroundLight).toULong())
    val textColor = Color((if (isDark) AppColors.CardTextDark else AppColors.CardTextLight).toULong())
    val accentColor = Color((if (isDark) AppColors.CardAccentDark else AppColors.CardAccentLight).toULong())
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(VehicleInfoDimens.cardHeight),
        shape = RoundedCornerShape(VehicleInfoDimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The accent colour goes with the badge, and the text colour is passed for the title,
        // subtitle and description.
        SelectableCardContent(accentColor, badge, title, textColor, subtitle, description)
    }
}
