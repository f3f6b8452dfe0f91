package app.cargo2

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The home page's colour set for the resolved theme (drawDashboard): page background, bar/card overlay, text, accent and progress. */
class HomeColors(isDark: Boolean) {
    val background: Color = packed(if (isDark) AppColors.BackgroundDark else AppColors.BackgroundLight)
    val content: Color = packed(if (isDark) AppColors.TextPrimaryDark else AppColors.TextPrimaryLight)
    val overlay: Color = packed(if (isDark) AppColors.CardDark else AppColors.CardLight)
    val text: Color = packed(if (isDark) AppColors.TextPrimaryDark else AppColors.TextPrimaryLight)
    val secondary: Color = packed(if (isDark) AppColors.PrimaryDark else AppColors.PrimaryLight)
    val progress: Color = packed(if (isDark) AppColors.PrimaryDark else AppColors.PrimaryLight)
}
